package co.com.norvenex.autolabmechanics.web

import com.google.gson.annotations.SerializedName

/**
 * Class used for parsing the result attributes list with their status
 */
class AttributesWithStatusWrapper {

    /**
     * Stays null when the response has no "attributes" key.
     */
    @SerializedName("attributes")
    var attributes: List<PartAttributes>? = null

    /**
     * Stays null when the response has no "status" key.
     */
    @SerializedName("status")
    var status: List<AttributeStatus>? = null

}
