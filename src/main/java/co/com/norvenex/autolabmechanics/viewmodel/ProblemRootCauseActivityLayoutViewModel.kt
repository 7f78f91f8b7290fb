/*
 * Holds appointment and reception comments, a symptom list and a map of checked states, and on
 * bind renders one checkable row for each symptom plus a fixed "other" option. Each change to the
 * selected-symptoms map rebuilds the whole container from the current symptom list, so assigning
 * symptoms alone redraws nothing until the map is set again. Taps on a symptom row, or on the
 * other option's icon or text, go to a weakly held callback, and checkmarks change only when the
 * map is reassigned.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.ProblemRootCause
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ProblemRootCauseActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataMap
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import java.lang.ref.WeakReference

class ProblemRootCauseActivityLayoutViewModel : BaseViewModel<ProblemRootCauseActivityLayoutDatabinding,ProblemRootCause>() {

    /**
     * Held weakly, so a collected callback makes every tap a no-op.
     */
    private var _callback: WeakReference<Callback>? = null
    /**
     * A plain field, not LiveData: rows are rebuilt from it only when the map observer fires.
     */
    private var _symptoms: List<StructuredSymptom>? =null
    private val _appointmentComment = MutableLiveDataString()
    private val _receptionComment = MutableLiveDataString()
    private val _optionSelected = MutableLiveDataBoolean()
    /**
     * The LiveData holds a HashMap, so changing entries in place notifies no one; the map must be
     * reassigned through selectedSymptomsMap to redraw.
     */
    private var _selectedSymptomsMap = MutableLiveDataMap()
    val  selectedOptionObserver = MutableLiveDataBoolean()


    var appointmentComment: String?
        get() = _appointmentComment.value
        set(value){_appointmentComment.value =value}

    var receptionComment: String?
        get() = _receptionComment.value
        set(value){_receptionComment.value =value}

    var symptoms: List<StructuredSymptom>?
        get() =_symptoms
        set(value){_symptoms =value}

    var optionSelected: Boolean?
        get() =_optionSelected.value
        set(value){_optionSelected.value =value}

    var callback: Callback?
        get() = _callback?.get()
        set(value) { _callback = if(value!=null){WeakReference(value)}else null }

    /**
     * Keys are quoteSymptomId values, and key 0 holds the "other" option.
     */
    var selectedSymptomsMap: HashMap<Long,Boolean>?
        get() =  _selectedSymptomsMap.value
        set(value){ _selectedSymptomsMap.value = value }



    override fun onBind(
        databinding: ProblemRootCauseActivityLayoutDatabinding,
        lifeCycleOwner: ProblemRootCause?
    ) {

        with(databinding){

            setSelectedOption(_optionSelected)
            // Observes with the binding's own lifecycle owner, not the lifeCycleOwner parameter,
            // so the binding must have one set before onBind or this line throws.
            _selectedSymptomsMap.observe(this.lifecycleOwner!!, Observer { map ->
                with(container){
                    // Each rebuild starts from an empty container, which drops the previous rows
                    // and their click listeners.
                    removeAllViews()

                    // With no symptoms the divider is hidden but still takes up its space.
                    if(this@ProblemRootCauseActivityLayoutViewModel.symptoms.isNullOrEmpty()){
                        lineView.visibility = View.INVISIBLE
                    }else{
                        lineView.visibility = View.VISIBLE
                    }

                    symptoms?.forEach {symptom->
                        LayoutInflater.from(root.context).apply {
                            val symptomView = inflate(R.layout.item_check_description,this@with,false)
                            symptomView.findViewById<TextView>(R.id.item_description_text_view)
                                .text = symptom?.symptomDescription()
                            // Passes the symptom itself, while the other option passes null, so
                            // the callback can tell the two apart.
                            symptomView.setOnClickListener {callback?.onSymptomChecked(symptom) }
                            // A symptom missing from the map, or a null map, shows as unchecked;
                            // for example the map {12: true} checks only the row whose
                            // quoteSymptomId is 12.
                            val checked = map?.get(symptom.quoteSymptomId)
                            val checkIcon = symptomView.findViewById<ImageView>(R.id.check_icon_image_view)
                            if(checked != null){
                                if(checked == true){
                                    checkIcon?.setImageResource(R.drawable.ic_check_box_black_24dp)
                                }else{
                                    checkIcon?.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
                                }
                            }else{
                                checkIcon?.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)}

                            addView(symptomView)
                        }
                    }

                    // Key 0 holds the state of the "other" option
                    val selected = map?.get(0L)

                    // Unlike symptom rows, a missing key 0 leaves the other option's icon as it
                    // was instead of resetting it to unchecked.
                    if(selected != null){
                        if(selected == true){
                            checkIconImageView?.setImageResource(R.drawable.ic_check_box_black_24dp)
                        }else{
                            checkIconImageView?.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
                        }
                    }


                }
            })

            // The icon and the text of the other option both report a null symptom, so a tap on
            // either reaches the callback the same way.
            checkIconImageView.setOnClickListener {
                callback?.onSymptomChecked(null)
            }

            itemDescriptionTextView.setOnClickListener {
                callback?.onSymptomChecked(null)
            }
        }

    }


    /**
     * Receives null when the "other" option is tapped and the structured symptom for a row tap.
     */
    interface Callback{
        fun onSymptomChecked(symptom: StructuredSymptom?)
    }
}
