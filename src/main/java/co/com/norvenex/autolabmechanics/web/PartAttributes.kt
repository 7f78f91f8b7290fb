package co.com.norvenex.autolabmechanics.web

import com.google.gson.annotations.SerializedName

/**
 * Class used for parsing the result attributes list
 */
class PartAttributes {

    /**
     * Every field stays null when its key is missing from the response.
     */
    @SerializedName("part_id")
    var partId: Long? = null

    @SerializedName("id")
    var id:Long? = null

    @SerializedName("name")
    var name:String? = null
}
