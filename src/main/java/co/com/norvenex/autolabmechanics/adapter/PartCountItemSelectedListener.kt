/*
 * Reacts to a part-count spinner by writing the chosen count into every part of the shared job
 * whose id matches the given part, then refreshing the parts row's status circle and continue
 * button. The "-" entry resets the count to zero and also drops SYMPTOMS and COMMENTS from the
 * adapter's items. The button is then enabled or disabled by adapter.validSelectableParts(), which
 * runs after the counts are written, so it sees the new selection.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.AdapterView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import kotlin.jvm.internal.Ref

class PartCountItemSelectedListener(
    private val job: Ref.ObjectRef<JobType>,
    private val part: MasterPart,
    private val countRange: List<String?>,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val adapter: NewQuoteRequestRecyclerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // No se Seleccionó el Part
        if (countRange[position] == "-") {
            // Matches by id, so every entry in job.element.parts with the same id is updated,
            // whether or not it is the same object as part.
            job.element.parts?.forEach { p ->
                if (p.id == part.id) {
                    p.count = 0
                }
            }

            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE

            // Quitar los Items SYMPTOMS y COMMENTS
            if (adapter._items.contains(QuoteItem.SYMPTOMS)) {
                adapter._items.remove(QuoteItem.SYMPTOMS)
            }
            if (adapter._items.contains(QuoteItem.COMMENTS)) {
                adapter._items.remove(QuoteItem.COMMENTS)
            }
        } else {
            // Seleccionó el Part y Cambió el count
            job.element.parts?.forEach { p ->
                if (p.id == part.id) {
                    // A label that is not a plain integer, or a null entry, gives a null count
                    // rather than 0; for example "3" gives 3.
                    p.count = countRange[position]?.toIntOrNull()
                }
            }

            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE
        }

        // Valida si por lo menos se seleccionó un part y un count
        if (adapter.validSelectableParts()) {
            // Se habilita el button
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.partsBinding?.continueButton?.isEnabled = true
        } else {
            // Se deshabilita el button
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.partsBinding?.continueButton?.isEnabled = false
        }
    }

    /**
     * Clearing the selection zeroes the count like "-", but leaves the button, circle and adapter
     * items as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        job.element.parts?.forEach { p ->
            if (p.id == part.id) {
                p.count = 0
            }
        }
    }
}
