/*
 * Pairs a server id with a local_id as Gson reads or writes them. Both are nullable, so either one
 * may be absent.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class PartStatus {
    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) { _id = value }

    @SerializedName("local_id")
    private var _localId: Long? = null
    var localId: Long?
        get() = _localId
        set(value) { _localId = value }
}
