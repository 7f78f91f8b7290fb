/*
 * Holds revision data from the web: ids of a vehicle revision and a scheduler job, an order, a
 * state, a list of S3 URL keys and a list of attribute ids to exclude. Gson fills it from JSON,
 * and Parcelable lets it pass between Android components. The conversion method maps the numeric
 * fields into a RevisionTemplateModel. The Parcel constructor must read fields in the same order
 * that writeToParcel writes them.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class RevisionsData() : Parcelable {

    @SerializedName("vehicle_revision")
    var vehicleRevisionId: Long? =null

    @SerializedName("scheduler_job")
    var schedulerJobId: Long? =null

    @SerializedName("order")
    var order:Int? =null

    @SerializedName("vehicle_revision_state")
    var vehicleRevisionState: Int? = null

    /**
     * Gson reads this key through UrlKeyS3Deserializer instead of its default list handling.
     */
    @SerializedName("url_key_s3")
    @JsonAdapter(UrlKeyS3Deserializer::class)
    var urlKeyS3s: List<String>? = null

    @SerializedName("attribute_ids_to_exclude")
    var attributeIdsToExclude: List<String>? =null

    /**
     * Both string lists are read into fresh mutable lists, so after reading neither one is null.
     */
    constructor(parcel: Parcel) : this() {
        vehicleRevisionId = parcel.readValue(Long::class.java.classLoader) as? Long
        schedulerJobId = parcel.readValue(Long::class.java.classLoader) as? Long
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        vehicleRevisionState = parcel.readValue(Int::class.java.classLoader) as? Int
        urlKeyS3s = mutableListOf<String>().apply {
            parcel.readStringList(this)
        }
        attributeIdsToExclude = mutableListOf<String>().apply {
            parcel.readStringList(this)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(vehicleRevisionId)
        parcel.writeValue(schedulerJobId)
        parcel.writeValue(order)
        parcel.writeValue(vehicleRevisionState)
        parcel.writeStringList(urlKeyS3s)
        parcel.writeStringList(attributeIdsToExclude)
    }

    /**
     * Copies only the revision, job, order and state fields. The URL keys and the exclusion list
     * are not carried into the database model. Each call returns a new model.
     */
    fun convertRevisionTemplateWebModelToRevisionTemplateDatabaseModel() : RevisionTemplateModel? {

        val revisionTemplateConverted: RevisionTemplateModel = RevisionTemplateModel()
        revisionTemplateConverted.vehicleRevisionId = this.vehicleRevisionId
        revisionTemplateConverted.schedulerJobId = this.schedulerJobId
        revisionTemplateConverted.order = this.order
        revisionTemplateConverted.vehicleRevisionState = this.vehicleRevisionState

        return revisionTemplateConverted
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevisionsData> {
        override fun createFromParcel(parcel: Parcel): RevisionsData {
            return RevisionsData(parcel)
        }

        override fun newArray(size: Int): Array<RevisionsData?> {
            return arrayOfNulls(size)
        }
    }

}
