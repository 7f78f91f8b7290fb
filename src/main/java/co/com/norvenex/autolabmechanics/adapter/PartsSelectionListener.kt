/*
 * Reacts to the part chosen in a job's spinner, whose positions line up with partsId, where -1
 * means no part. A real choice marks only that part among the mutually obligatory ones
 * (obligatoryType 2) as selected and fills partView with its unit and either a fixed count or a
 * count spinner handled by SinglePartCountItemSelectedListener. Every choice then resets the
 * step's indicator, drops the symptoms and comments items from the adapter's list, and enables
 * continue only if the adapter reports valid selectable parts.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * The job is read through the reference on each callback, so whichever JobType it holds at that
 * moment is the one changed.
 */
class PartsSelectionListener(
    private val job: Ref.ObjectRef<JobType>,
    private val partsId: List<Long?>,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val adapter: NewQuoteRequestRecyclerAdapter,
    val partView: ConstraintLayout
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        job.element.parts?.forEach { part ->
            if (part.obligatoryType == 2) { // mutually obligatory
                part.selected = false
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(partsId[position] == -1L){
            job.element.parts?.forEach { part ->
                if (part.obligatoryType == 2) { // mutually obligatory
                    part.selected = false
                }
            }
        } else {
            // Names are compared with spaces removed and upper-cased, so spacing and case don't
            // matter. For this oil-type job every obligatory part enters the display block below,
            // and since all of them write to the same views, the last one's unit and range stay
            // shown.
            val isOilType: Boolean = job.element.name?.replace(" ", "")?.uppercase(Locale.ROOT)?.contains("NIVELDEACEITEDEMOTOR") == true

            // Before the new choice is applied, parts whose normalized name contains this marker
            // lose both selection flags.
            job.element.parts?.forEach { part ->
                if (part.name?.replace(" ", "")?.uppercase(Locale.ROOT)?.contains("ACEITEDEMOTOR") == true) {
                    part.selected = false
                    part.selectedArthur = false
                }
            }
            job.element.parts?.forEach { part ->
                if (part.obligatoryType == 2) { // mutually obligatory
                    part.selected = part.id == partsId[position]
                    if(part.selected || isOilType){
                        partView.findViewById<TextView>(R.id.units_title_text_view).text = part.unit.toString()
                        // A positive count is fixed, so it is shown as text in place of the
                        // spinner; a null count counts as 0.
                        if(part.count?:0 > 0 && !isOilType){
                            partView.findViewById<Spinner>(R.id.part_count_spinner).visibility = View.INVISIBLE
                            partView.findViewById<TextView>(R.id.count_text_view).visibility = View.VISIBLE
                            partView.findViewById<TextView>(R.id.count_text_view).text = part.count.toString()
                        }else{
                            partView.findViewById<TextView>(R.id.count_text_view).visibility = View.INVISIBLE
                            val partCountSpinner = partView.findViewById<Spinner>(R.id.part_count_spinner)
                            val countList = mutableListOf<String>()
                            // The list is "-" followed by countMin..countMax inclusive: min 1 and
                            // max 3 give -, 1, 2, 3; both null give -, 0; min above max leaves
                            // only "-".
                            countList.add("-")
                            for(i in (part.countMin ?: 0)..(part.countMax ?: 0)){
                                countList.add(i.toString())
                            }
                            val arrayAdapterCount: ArrayAdapter<String> = ArrayAdapter(partView.context, R.layout.custom_simple_dropdown_list, countList)
                            partCountSpinner.adapter = arrayAdapterCount
                            partCountSpinner.onItemSelectedListener = SinglePartCountItemSelectedListener(part, countList, holder, adapter)
                            partCountSpinner.visibility = View.VISIBLE
                        }

                    }
                }
            }
        }

        holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)

        holder.partsBinding?.continueButton?.visibility = View.VISIBLE

        // Each remove drops only one occurrence of that item from the adapter's list.
        if (adapter._items.contains(QuoteItem.SYMPTOMS))
            adapter._items.remove(QuoteItem.SYMPTOMS)
        if (adapter._items.contains(QuoteItem.COMMENTS))
            adapter._items.remove(QuoteItem.COMMENTS)

        if (adapter.validSelectableParts()) {
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.partsBinding?.continueButton?.isEnabled = true
        } else {
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.partsBinding?.continueButton?.isEnabled = false
        }
    }
}
