/*
 * Renders a structured symptom into a dialog as a flat list of text rows and passes the OK click
 * to a weakly held callback. Assigning structuredSymptom sets a LiveData value, and onBind
 * attaches an observer bound to the dialog fragment, so each new value clears the container and
 * rebuilds it. For each present symptom slot the rows go: optional parent, the symptom, then
 * question and answer pairs taken from the sorted answers that match it. Values set before onBind
 * are still drawn, because LiveData delivers its current value to a newly attached observer.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.SymptomFragmentLayoutDataBinding
import co.com.norvenex.autolabmechanics.fragment.ShowSymptomsDialogFragment
import co.com.norvenex.autolabmechanics.web.model.Answer
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import java.lang.ref.WeakReference

class SymptomDialogFragmentLayoutViewModel : BaseViewModel<SymptomFragmentLayoutDataBinding, ShowSymptomsDialogFragment>() {
    private val _structured_symptom = MutableLiveData<StructuredSymptom>()
    /**
     * The setter uses LiveData.setValue, so it must be called on the main thread; once an active
     * observer exists, each assignment redraws the whole dialog, and null yields an empty
     * container.
     */
    var structuredSymptom : StructuredSymptom?
    get() = _structured_symptom.value
    set(value) {
        _structured_symptom.value = value
    }

    var callback: Callback?
        get() = _listener?.get()
        set(value) {
            _listener = if (value == null) null else WeakReference<Callback>(value)
        }
    /**
     * Held weakly: once the callback object is garbage-collected, callback reads null and OK
     * clicks do nothing.
     */
    private var _listener: WeakReference<Callback>? = null

    /**
     * lifeCycleOwner must be non-null, because it is cast to LifecycleOwner when the observer is
     * registered.
     */
    override fun onBind(databinding: SymptomFragmentLayoutDataBinding, lifeCycleOwner: ShowSymptomsDialogFragment?) {

        databinding?.title?.set("Símtomas")
        databinding?.okButton?.setOnClickListener {
            if (_listener?.get() != null)
                _listener?.get()?.onAcceptClicked()
        }
        // The observer is tied to the fragment's lifecycle, so it gets updates only while the
        // fragment is started and is removed when it is destroyed.
        _structured_symptom.observe(lifeCycleOwner as LifecycleOwner, Observer {
            var container = databinding.container

            // Collects up to four answer slots in slot order, skipping null ones.
            val answers = arrayListOf<Answer>()
            if (it?.answer1 != null) {
                answers.add(it?.answer1!!)
            }
            if (it?.answer2 != null) {
                answers.add(it?.answer2!!)
            }
            if (it?.answer3 != null) {
                answers.add(it?.answer3!!)
            }
            if (it?.answer4 != null) {
                answers.add(it?.answer4!!)
            }

            // Sorts ascending by question order, counting a missing order as 0; e.g. orders 3,
            // null, 1 become null(0), 1, 3.
            answers.sortWith(Comparator { one, two ->
                val compare1 = one?.question?.order ?: 0
                val compare2 = two?.question?.order ?: 0

                val compare3 = one?.question?.order ?: 0
                val compare4 = two?.question?.order ?: 0
                when {
                    compare1 > compare2 -> 1
                    compare3 < compare4 -> -1
                    else -> 0
                }
                /*
                It does not matter what it returns,
                as long as it's a positive integer if this is greater,
                a negative integer if the other object is greater and 0 if they're equal.
                * */

            })

            // Clearing first keeps repeated updates from stacking duplicate rows.
            container.removeAllViews()
            if (it?.symptom1 != null) {
                // Rows are inflated with attachToRoot false and then added explicitly, so the
                // order of addView calls fixes the display order.
                val itemView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                var textView = itemView.findViewById<TextView>(R.id.textView)
                textView.text = "► ${it?.symptom1?.description}"
                if (it?.symptom1?.symptomFather != null) {
                    // The parent symptom goes first and the symptom itself is indented below it
                    val fatherView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                    fatherView.findViewById<TextView>(R.id.textView).text = "► ${it?.symptom1?.symptomFather?.description}"
                    container.addView(fatherView)

                    // setPadding takes raw pixels, so the child row is shifted 100 px; it also
                    // loses the arrow marker that its parent row carries.
                    textView.setPadding(100, 0, 0, 0)
                    textView.text = it?.symptom1?.description

                }
                container.addView(itemView)

                // For the first slot, an answer matches when its question's symptomId equals the
                // symptom's id. Each match adds the question row and then an indented answer row,
                // in sorted order, and an answer can match more than one slot.
                for (answer in answers) {
                    if (answer.question?.symptomId == it?.symptom1?.id) {
                        val questionView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = questionView.findViewById<TextView>(R.id.textView)
                        textView.text = answer.question?.description
                        container.addView(questionView)

                        val answerView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = answerView.findViewById<TextView>(R.id.textView)
                        textView.setPadding(100, 0, 0, 0)
                        textView.text = answer.description
                        container.addView(answerView)
                    }
                }
            }
            if (it?.symptom2 != null) {
                val itemView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                var textView = itemView.findViewById<TextView>(R.id.textView)
                // Unlike the first slot, this row never gets the arrow marker, whether or not a
                // parent row is shown.
                textView.text = it?.symptom2?.description
                if (it?.symptom2?.symptomFather != null) {
                    val fatherView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                    fatherView.findViewById<TextView>(R.id.textView).text = "► ${it?.symptom2?.symptomFather?.description}"
                    container.addView(fatherView)

                    textView.setPadding(100, 0, 0, 0)

                }
                container.addView(itemView)

                for (answer in answers) {
                    // Matching here compares subSymptomId on both sides; Kotlin's == treats two
                    // nulls as equal, so when the symptom has no subSymptomId, every answer whose
                    // question lacks one is listed.
                    if (answer.question?.subSymptomId == it?.symptom2?.subSymptomId) {
                        val questionView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = questionView.findViewById<TextView>(R.id.textView)
                        textView.text = answer.question?.description
                        container.addView(questionView)

                        val answerView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = answerView.findViewById<TextView>(R.id.textView)
                        textView.setPadding(100, 0, 0, 0)
                        textView.text = answer.description
                        container.addView(answerView)
                    }
                }
            }
            // The third slot is built the same way as the second, matching answers by
            // subSymptomId.
            if (it?.symptom3 != null) {
                val itemView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                var textView = itemView.findViewById<TextView>(R.id.textView)
                textView.text = it?.symptom3?.description
                if (it?.symptom3?.symptomFather != null) {
                    val fatherView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                    fatherView.findViewById<TextView>(R.id.textView).text = "► ${it?.symptom3?.symptomFather?.description}"
                    container.addView(fatherView)

                    textView.setPadding(100, 0, 0, 0)

                }
                container.addView(itemView)

                for (answer in answers) {
                    if (answer.question?.subSymptomId == it?.symptom3?.subSymptomId) {
                        val questionView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = questionView.findViewById<TextView>(R.id.textView)
                        textView.text = answer.question?.description
                        container.addView(questionView)

                        val answerView = LayoutInflater.from(view.context).inflate(R.layout.item_symptom_dialog_fragment, container, false)
                        textView = answerView.findViewById<TextView>(R.id.textView)
                        textView.setPadding(100, 0, 0, 0)
                        textView.text = answer.description
                        container.addView(answerView)
                    }
                }
            }
        })
    }

    /**
     * Receives the OK button click through the weakly held callback property.
     */
    interface Callback {
        fun onAcceptClicked()
    }
}
