/*
 * Keeps a list of structured symptoms in LiveData and, once bound, redraws the dialog's container
 * with one inflated row for each symptom every time the list changes. The add button forwards
 * clicks to a callback held through a weak reference, so clicks go nowhere once the listener has
 * been collected. onBind needs a non-null lifecycle owner, and setStructuredSymptom may run before
 * or after binding because LiveData hands its latest value to a new observer.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.FragmentDialogPendingSymptomsBinding
import co.com.norvenex.autolabmechanics.fragment.ShowPendingSymptomsDialogFragment
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import java.lang.ref.WeakReference

class PendingSymptomDialogFragmentLayoutViewModel: BaseViewModel<FragmentDialogPendingSymptomsBinding,ShowPendingSymptomsDialogFragment>() {

    /**
     * Held weakly: after the listener is collected, callback returns null and add clicks are
     * dropped.
     */
    private var _listener: WeakReference<Callback>? = null
    private val _structuredSymptoms = MutableLiveData<List<StructuredSymptom>>()
    val callback: Callback?
        get() = _listener?.get()

    val structuredSymptom:List<StructuredSymptom>?
        get() = _structuredSymptoms.value


    fun setCallback(listener: Callback?){
        _listener = if(listener != null){
            listener.let { WeakReference(listener)  }
        }else{
            null
        }
    }

    fun setStructuredSymptom(symptoms: List<StructuredSymptom>?){
        // Uses setValue, so it must run on the main thread; a null list clears the container on
        // the next redraw and adds no rows.
        _structuredSymptoms.value = symptoms
    }

    override fun onBind(
        databinding: FragmentDialogPendingSymptomsBinding,
        lifeCycleOwner: ShowPendingSymptomsDialogFragment?
    ) {

        databinding.addButton.setOnClickListener { callback?.onAddClicked() }
        // The observer follows the fragment's lifecycle, so redraws stop when it is destroyed; a
        // null owner throws here.
        _structuredSymptoms.observe(lifeCycleOwner!!, Observer { symptoms ->
            with(databinding.container){
                // Clearing first keeps rows from piling up when the list is set again.
                removeAllViews()
                symptoms?.forEach { symptom ->
                    LayoutInflater.from(this@PendingSymptomDialogFragmentLayoutViewModel.view.context).apply {
                        // With attachToRoot false the row itself is returned, so its text is set
                        // before addView.
                        inflate(R.layout.item_symptom_dialog_fragment, this@with, false).also {
                            it.findViewById<TextView>(R.id.textView).text = "\u25ba ${symptom?.symptomDescription()}"
                            addView(it)
                        }
                    }
                }
            }
        })
    }


    interface Callback{
        fun onAddClicked()
    }
}
