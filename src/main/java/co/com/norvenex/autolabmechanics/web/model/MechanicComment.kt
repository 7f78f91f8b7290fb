/*
 * Represents one mechanic comment that Gson parses from JSON and that can be passed between
 * Android components as a Parcelable. The Parcel constructor assigns through the public setters,
 * which store into the same private fields Gson fills. It reads the four values in writeToParcel's
 * order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MechanicComment() : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        commentType = parcel.readValue(Int::class.java.classLoader) as? Int
        parentCommentId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) { _id = value }

    @SerializedName("description")
    private var _description: String? = null
    var description: String?
        get() = _description
        set(value) { _description = value }

    /**
     * The JSON key type is exposed to callers as commentType.
     */
    @SerializedName("type")
    private var _type: Int? = null
    var commentType: Int?
        get() = _type
        set(value) { _type = value }

    @SerializedName("parent_comment_id")
    private var _parentCommentId: Long? = null
    var parentCommentId: Long?
        get() = _parentCommentId
        set(value) { _parentCommentId = value }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls, so a comment written with no parent id comes back with
        // parentCommentId null.
        parcel.writeValue(id)
        parcel.writeString(description)
        parcel.writeValue(commentType)
        parcel.writeValue(parentCommentId)
    }

    companion object CREATOR : Parcelable.Creator<MechanicComment> {

        /**
         * Two type codes kept on the creator object, reachable as MechanicComment.cause and
         * MechanicComment.comment.
         */
        const val cause = 1
        const val comment = 2

        override fun createFromParcel(parcel: Parcel): MechanicComment {
            return MechanicComment(parcel)
        }

        override fun newArray(size: Int): Array<MechanicComment?> {
            return arrayOfNulls(size)
        }
    }
}
