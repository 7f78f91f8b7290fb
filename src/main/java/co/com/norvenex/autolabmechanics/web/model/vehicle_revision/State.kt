/*
 * Models one state from the web API: risk details, flags for which evidence is mandatory (video,
 * photo, image for analysis), linked template ids and a list of StateComment entries. Gson fills
 * it from JSON, and Parcelable moves it between Android components.
 * convertStateWebModelToStateDatabaseLocalModel copies part of it into a StateModel for local
 * storage. The Parcel constructor and writeToParcel share a strict field order and mirror each
 * other's read and write calls. Changing one without the other shifts every later field.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.StateModel

import com.google.gson.annotations.SerializedName

class State() : Parcelable {

    @SerializedName("affects_tech_revision")
    var affectsTechRevision:Boolean? =null

    @SerializedName("affects_travel")
    var affectsTravel: Boolean? = null

    @SerializedName("has_optimal_recomendation")
    var hasOptimalRecomendation: Boolean? = null

    @SerializedName("icon")
    var icon:Int? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("local_id")
    var localId: Long? = null

    @SerializedName("value")
    var value: String? =null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("comment")
    var comment: String? =null

    @SerializedName("risk")
    var risk: String?=null

    @SerializedName("risk_level")
    var riskLevelName: String? = null

    @SerializedName("vehicle_sub_system_part_attribute_risk_level_template")
    var vehicleSubSystemPartAttributeRiskLevelTemplateId: Long? = null

    @SerializedName("vehicle_sub_system_part_attribute_template")
    var vehicleSubSystemPartAttributeTemplateId: Long? = null

    @SerializedName("checked")
    var isChecked: Boolean? = null

    @SerializedName("is_client_problem_root_cause")
    var clientProblemRootCause: String? = null

    /**
     * Parcelled as a typed list; a null list is read back as null.
     */
    @SerializedName("state_comments")
    var stateComments: List<StateComment>? = null

    @SerializedName("is_video_mandatory")
    var isVideoMandatory: Boolean? = null

    /**
     * Defaults to false, where the other flags default to null.
     */
    @SerializedName("ia_analyzer_img_mandatory")
    var iaAnalyzerImgMandatory: Boolean? = false

    @SerializedName("is_photo_mandatory")
    var isPhotoMandatory: Boolean? = null

    @SerializedName("evidence_server_id")
    var evidenceServerId: Long? = null

    /**
     * Reads in the write order. Because writeToParcel writes null flags as false and a null icon
     * or ids as 0, the rebuilt copy holds non-null values there: a state with id null comes back
     * with id 0. Among the numbers and flags, only type and evidenceServerId can come back null,
     * because they are written with writeValue and no default.
     */
    constructor(parcel: Parcel) : this() {
        affectsTechRevision = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        affectsTravel = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        hasOptimalRecomendation = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        icon = parcel.readInt()
        id = parcel.readLong()
        localId = parcel.readLong()
        value = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        comment = parcel.readString()
        risk = parcel.readString()
        riskLevelName = parcel.readString()
        vehicleSubSystemPartAttributeRiskLevelTemplateId = parcel.readLong()
        vehicleSubSystemPartAttributeTemplateId = parcel.readLong()
        isChecked = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        clientProblemRootCause = parcel.readString()
        // Passes the StateComment companion as the Creator for each element.
        stateComments = parcel.createTypedArrayList(StateComment)
        isVideoMandatory = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        iaAnalyzerImgMandatory = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isPhotoMandatory = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        evidenceServerId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nulls are written as false or 0 here, which lets the reader use readInt and readLong for
        // those fields.
        dest.writeValue(affectsTechRevision ?: false)
        dest.writeValue(affectsTravel ?: false)
        dest.writeValue(hasOptimalRecomendation ?: false)
        dest.writeInt(icon ?: 0)
        dest.writeLong(id ?: 0L)
        dest.writeLong(localId ?: 0L)
        dest.writeString(value)
        dest.writeValue(type)
        dest.writeString(comment)
        dest.writeString(risk)
        dest.writeString(riskLevelName)
        dest.writeLong(vehicleSubSystemPartAttributeRiskLevelTemplateId ?: 0L)
        dest.writeLong(vehicleSubSystemPartAttributeTemplateId ?: 0L)
        dest.writeValue(isChecked ?: false)
        dest.writeString(clientProblemRootCause)
        dest.writeTypedList(stateComments)
        dest.writeValue(isVideoMandatory ?: false)
        dest.writeValue(iaAnalyzerImgMandatory ?: false)
        dest.writeValue(isPhotoMandatory ?: false)
        dest.writeValue(evidenceServerId)
    }

    /**
     * Copies affectsTechRevision, affectsTravel, id as stateId, value, type, comment and the three
     * mandatory flags. Other fields, such as localId, the risk data, icon and stateComments, are
     * not copied. Each call returns a new StateModel.
     */
    fun convertStateWebModelToStateDatabaseLocalModel(): StateModel {
        val stateModelLocalConverted = StateModel()

        stateModelLocalConverted.affectsTechRevision = this.affectsTechRevision
        stateModelLocalConverted.affectsTravel = this.affectsTravel
        stateModelLocalConverted.stateId = this.id
        stateModelLocalConverted.value = this.value
        stateModelLocalConverted.type = this.type
        stateModelLocalConverted.comment = this.comment
        stateModelLocalConverted.isVideoMandatory = this.isVideoMandatory
        stateModelLocalConverted.iaAnalyzerImgMandatory = this.iaAnalyzerImgMandatory
        stateModelLocalConverted.isPhotoMandatory = this.isPhotoMandatory

        return stateModelLocalConverted
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
