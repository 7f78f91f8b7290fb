/*
 * Holds the display text and step state for one job detail item. Text goes in live data, and the
 * buttons and step progress are plain fields. setData fills time, parts, symptoms and comment from
 * a SchedulerJobChunk. The getters return "-" while a value is unset, and setData uses that "-" to
 * tell the first entry of a list from later ones. Parts and symptoms are appended to whatever text
 * is already held, so calling setData again adds lines rather than replacing them.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.widget.ImageButton
import androidx.lifecycle.ViewModel
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

class JobDetailItemFragmentLayoutViewModel : ViewModel() {
    val partsMutableLiveData = MutableLiveDataString()
    val timeMutableLiveData = MutableLiveDataString()
    val symptomsMutableLiveData = MutableLiveDataString()
    val commentMutableLiveData = MutableLiveDataString()
    var photosButton: ImageButton? = null
    var symptomsButton: ImageButton? = null
    var sopButton: ImageButton? = null
    var hasSOP: Boolean = true
    var hasSymptomStep: Boolean = true
    var photoCount: Int = 0
    var isSymptomCompleted: Boolean = false
    var symptomStepFinished: Boolean = false
    var sopStarted: Boolean = false
    var sopFinished: Boolean = false

    /**
     * Returns "-" when the live data holds null. setData relies on that placeholder to decide
     * whether to replace the text or add a new line.
     */
    var parts: String
        get() = partsMutableLiveData.value ?: "-"
        set(value) {
            partsMutableLiveData.value = value
        }

    var time: String
        get() = timeMutableLiveData.value ?: "-"
        set(value) {
            timeMutableLiveData.value = value
        }

    var symptoms: String
        get() = symptomsMutableLiveData.value ?: "-"
        set(value) {
            symptomsMutableLiveData.value = value
        }

    var comment: String
        get() = commentMutableLiveData.value ?: "-"
        set(value) {
            commentMutableLiveData.value = value
        }

    fun setData(schedulerJobChunk: SchedulerJobChunk?) {
        val duration = (schedulerJobChunk?.length ?: 0).toLong()
        // Hours come from Long division and are truncated, so a length of 90 gives "90 min (1
        // hr)".
        time = "${schedulerJobChunk?.length} min (${duration / 60} hr)"

        schedulerJobChunk?.parts?.forEach {
            if (parts == "-") {
                // A null count shows as 1. The first part replaces the "-" placeholder and later
                // parts follow a newline, so parts A (null) and B (2) give "- A (1)\n- B (2)".
                parts = "- ${it.name} (${it.count ?: 1})"
            } else {
                parts = "$parts\n- ${it.name} (${it.count ?: 1})"
            }
        }

        schedulerJobChunk?.symptoms?.forEach {
            val symptomText = "- ${it.symptomDescription()}"
            if (symptoms == "-") {
                symptoms = symptomText
            } else {
                symptoms = "${symptoms}\n$symptomText"
            }
        }

        // The appointment comment replaces any earlier comment. The reception line below is then
        // appended after it, giving "Cita: …\nRecepción: …" when both exist.
        schedulerJobChunk?.appointmentComment?.let {
            comment = "Cita: ${schedulerJobChunk?.appointmentComment}"
        }

        schedulerJobChunk?.receptionComments?.let {
            val receptionCommentText = "Recepción: ${schedulerJobChunk.receptionComments}"
            if (comment == "-") {
                comment = receptionCommentText
            } else {
                comment = "${comment}\n$receptionCommentText"
            }
        }

    }
}
