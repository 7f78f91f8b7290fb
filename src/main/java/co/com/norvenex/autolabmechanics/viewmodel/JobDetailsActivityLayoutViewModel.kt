/*
 * Holds state for the job details activity. The title and vehicle description are live data, while
 * the loading flag and next-step text are observable fields that data binding watches. Photos, job
 * requests, other appointment jobs and revision or symptom flags are plain fields that the UI is
 * not notified about. The wrapper properties let callers set plain values while bound views
 * update. No onBind exists here, so whatever uses this class wires these objects to the layout
 * itself.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.VehicleAppointmentOtherJobs

class JobDetailsActivityLayoutViewModel : ViewModel() {

    val titleMutableLiveData = MutableLiveDataString()
    val vehicleDescriptionMutableLiveData = MutableLiveDataString()
    val isLoadingObservable = ObservableBoolean()
    val startedMutableLiveData = MutableLiveDataBoolean()
    val nextTextObservable = ObservableString()

    var title: String?
        get() = titleMutableLiveData.value
        set(value) {
            titleMutableLiveData.value = value
        }

    var vehicleDescription: String?
        get() = vehicleDescriptionMutableLiveData.value
        set(value) {
            vehicleDescriptionMutableLiveData.value = value
        }

    var isLoading: Boolean
        get() = isLoadingObservable.get()
        set(value) {
            isLoadingObservable.set(value)
        }

    /**
     * The init block sits after isLoadingObservable is declared. Kotlin runs initializers in
     * declaration order, so the field already exists when the setter writes to it.
     */
    init {
        isLoading = false
    }

    var started: Boolean
        get() = startedMutableLiveData.value ?: false
        set(value) {
            startedMutableLiveData.value = value
        }

    var revisionStarted: Boolean = false
    var revisionFinished: Boolean = false

    var photos: List<SchedulerJobPhotoModel>? = null

    var jobRequests: List<JobRequestWithPartsAndSymptoms>? = null

    var jobRequestAndSymptoms: List<JobRequestWithPartsAndSymptoms>? = null

    var appointmentOtherJobs: VehicleAppointmentOtherJobs? = null

    var nextText: String?
        get() = nextTextObservable.get()
        set(value) {
            nextTextObservable.set(value)
        }

    var arePhotosVerified: Boolean? = null

    var isSymptomCompleted: Boolean? = null
}
