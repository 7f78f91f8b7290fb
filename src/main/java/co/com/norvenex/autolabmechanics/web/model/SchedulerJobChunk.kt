/*
 * Holds one scheduled job slot for a vehicle, filled by Gson from the keys in each
 * `@SerializedName` and passed between Android components as a `Parcelable`. The parcel
 * constructor reads the fields in exactly the order `writeToParcel` writes them, so the two must
 * change together. The helper methods work from `whenDate`, `length`, `vehicleDescription` and
 * `evidenceType`. They give the display time, minute differences, the plate, a same-day check and
 * the evidence the job needs.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SchedulerJobChunk() : Parcelable {

    @SerializedName(value = "id")
    var id: Long? = null

    @SerializedName(value = "vehicle_description")
    var vehicleDescription: String? = null

    @SerializedName(value = "letter")
    var letter: String? = null

    @SerializedName(value = "job")
    var job: String? = null

    @SerializedName(value = "job_type")
    var jobType: Long? = null

    @SerializedName(value = "when")
    var whenDate: Date? = null

    @SerializedName(value = "length")
    var length: Long? = null

    @SerializedName(value = "started")
    var started: Boolean? = null

    @SerializedName(value = "done")
    var done: Boolean? = null

    @SerializedName(value = "appointment_comment")
    var appointmentComment: String? = null

    @SerializedName(value = "scheduler_job_id")
    var schedulerJobId: Long? = null

    @SerializedName(value = "reception_comments")
    var receptionComments: String? = null

    @SerializedName(value = "is_last_chunk")
    var isLastChunk: Boolean = true

    @SerializedName(value = "sop_started")
    var sopStarted: Boolean? = false

    @SerializedName(value = "scheduler_vehicle_id")
    var schedulerVehicleId: Long? = null

    @SerializedName(value = "type_vehicle")
    var typeVehicle: Int? = null

    @SerializedName(value = "is_fleet")
    var isFleet: Boolean? = false

    @SerializedName(value = "evidence_type")
    var evidenceType: Int? = 1

    @SerializedName(value = "arrived")
    var arrived: Boolean? = false

    @SerializedName(value = "delivery")
    var delivery: Date? = null

    @SerializedName(value = "mechanic_name")
    var mechanicName: String? = null

    /** Lista de repuestos del chunk. */
    @SerializedName(value = "parts")
    var parts: List<SchedulerJobChunkPartDescriptor>? = null

    /** Lista de síntomas estructurados. */
    @SerializedName(value = "symptoms")
    var symptoms: List<StructuredSymptom>? = null

    /** Indica si el chunk corresponde a un diagnóstico. */
    @SerializedName(value = "is_diagnosis")
    var isDiagnosis: Boolean = false

    /**
     * Formats `whenDate` with the `"h:mm a"` formatter in the companion, which every instance
     * shares and which uses the device default locale. When `whenDate` is null the result is an
     * empty string.
     */
    val timeString: String
        get() = this.whenDate?.let {
            dateFormat.format(it)
        } ?: ""

    /**
     * Devuelve la diferencia en minutos entre [timeInMilliseconds] y [whenDate].
     */
    fun timeDiffInMinutes(timeInMilliseconds: Long): Long {
        // Both times are cut down to whole minutes before subtracting, and a null `whenDate`
        // counts as epoch 0. For example, 185000 ms minus a `whenDate` of 60000 ms gives 3 − 1 =
        // 2.
        val now = timeInMilliseconds / 60000
        val whenTime = (whenDate?.time ?: 0) / 60000
        return now - whenTime
    }

    fun remainingTimeInMinutes(timeInMilliseconds: Long): Long {
        // The end minute is the start minute plus `length`, which is taken as minutes, and a null
        // `length` adds nothing. For example, a start at minute 100 with `length` 30 and now at
        // minute 120 leaves 10. The result goes negative once the slot has run past its end.
        val whenTime = (this.whenDate?.time ?: 0) / 60000
        val length = whenTime + (this.length ?: 0)
        val now = timeInMilliseconds / 60000
        return length - now
    }

    /**
     * Reads the parcel written by `writeToParcel`, field by field in the same order. Adding,
     * removing or reordering a field on one side only shifts every read after it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        vehicleDescription = parcel.readString()
        letter = parcel.readString()
        job = parcel.readString()
        jobType = parcel.readValue(Long::class.java.classLoader) as? Long
        // A null date was written as 0, and 0 is read back as null, so a date exactly at the epoch
        // also comes back as null.
        whenDate = parcel.readLong().takeIf { it != 0L }?.let { Date(it) }
        length = parcel.readValue(Long::class.java.classLoader) as? Long
        started = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        done = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        appointmentComment = parcel.readString()
        schedulerJobId = parcel.readValue(Long::class.java.classLoader) as? Long
        receptionComments = parcel.readString()
        // A null list written by `writeTypedList` is read back by `readTypedList` as an empty
        // list, so `parts` and `symptoms` are never null after unparcelling.
        parts = ArrayList<SchedulerJobChunkPartDescriptor>().apply {
            parcel.readTypedList(this, SchedulerJobChunkPartDescriptor.CREATOR)
        }
        symptoms = ArrayList<StructuredSymptom>().apply {
            parcel.readTypedList(this, StructuredSymptom.CREATOR)
        }
        // A hard cast works here because both flags are non-null `Boolean` fields, so a boxed
        // value is always written.
        isDiagnosis = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isLastChunk = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        sopStarted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        schedulerVehicleId = parcel.readValue(Long::class.java.classLoader) as? Long
        typeVehicle = parcel.readValue(Int::class.java.classLoader) as? Int
        // A missing `isFleet` falls back to false, matching its declared default.
        isFleet = (parcel.readValue(Boolean::class.java.classLoader) as? Boolean) ?: false
        evidenceType = parcel.readValue(Int::class.java.classLoader) as? Int
        arrived = (parcel.readValue(Boolean::class.java.classLoader) as? Boolean) ?: false
        // Uses the same 0-means-null encoding as `whenDate`.
        delivery = parcel.readLong().takeIf { it != 0L }?.let { Date(it) }
        mechanicName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(vehicleDescription)
        parcel.writeString(letter)
        parcel.writeString(job)
        parcel.writeValue(jobType)
        parcel.writeLong(whenDate?.time ?: 0)
        parcel.writeValue(length)
        parcel.writeValue(started)
        parcel.writeValue(done)
        parcel.writeString(appointmentComment)
        parcel.writeValue(schedulerJobId)
        parcel.writeString(receptionComments)
        parcel.writeTypedList(parts)
        parcel.writeTypedList(symptoms)
        parcel.writeValue(isDiagnosis)
        parcel.writeValue(isLastChunk)
        parcel.writeValue(sopStarted)
        parcel.writeValue(schedulerVehicleId)
        parcel.writeValue(typeVehicle)
        parcel.writeValue(isFleet)
        parcel.writeValue(evidenceType)
        parcel.writeValue(arrived)
        parcel.writeLong(delivery?.time ?: 0)
        parcel.writeString(mechanicName)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion `CREATOR` exposes the static field that Android looks up to rebuild
     * instances. It also holds the shared time formatter.
     */
    companion object CREATOR : Parcelable.Creator<SchedulerJobChunk> {
        val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

        override fun createFromParcel(parcel: Parcel): SchedulerJobChunk = SchedulerJobChunk(parcel)

        override fun newArray(size: Int): Array<SchedulerJobChunk?> = arrayOfNulls(size)
    }

    /**
     * Extrae la placa desde [vehicleDescription], formato "Marca Modelo / ABC123".
     * Devuelve en mayúsculas, sin espacios, o cadena vacía si no se puede extraer.
     */
    fun plate(): String {
        val desc = vehicleDescription
        // A blank description, or one without `"/"`, yields an empty string.
        if (desc.isNullOrBlank() || !desc.contains("/")) return ""
        // Only the text after the first `"/"` is kept, and all whitespace is removed. For example,
        // `"Brand Model / abc 123"` becomes `"ABC123"`.
        return desc.substringAfter("/")
            .trim()
            .replace(Regex("\\s+"), "")
            .uppercase()
    }

    fun isForToday(): Boolean {
        val today = Calendar.getInstance()
        val chunkCal = Calendar.getInstance().apply {
            // The `return` inside `apply` exits `isForToday` with false when `whenDate` is null.
            time = whenDate ?: return false
        }
        // Both calendars use the default time zone, so "today" means the same calendar year and
        // the same day of that year on the device.
        return today.get(Calendar.YEAR) == chunkCal.get(Calendar.YEAR) &&
               today.get(Calendar.DAY_OF_YEAR) == chunkCal.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Calcula los requerimientos de evidencia según [evidenceType] y las
     * banderas de foto/video obligatorios.
     */
    fun resolveEvidenceRequirement(
        isVideoMandatory: Boolean?,
        isPhotoMandatory: Boolean?
    ): EvidenceRequirement {
        // Under type 2 or 3, either flag alone makes the single allowed kind of evidence required.
        // For example, type 2 with video mandatory and photo not mandatory requires a photo and no
        // video. Any other type, including null, passes each flag through unchanged.
        val anyMandatory = isVideoMandatory == true || isPhotoMandatory == true
        val effectiveType = evidenceType
        return when (effectiveType) {
            2 -> EvidenceRequirement(
                requiresPhoto = anyMandatory,
                requiresVideo = false
            )
            // Tipo 3: solo se pide video.
            3 -> EvidenceRequirement(
                requiresPhoto = false,
                requiresVideo = anyMandatory
            )
            else -> EvidenceRequirement(
                requiresPhoto = isPhotoMandatory == true,
                requiresVideo = isVideoMandatory == true
            )
        }
    }
}
