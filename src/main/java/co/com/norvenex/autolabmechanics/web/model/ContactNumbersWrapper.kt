/*
 * Gson root for a response whose contact_numbers key holds ContactNumbers entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class ContactNumbersWrapper {
    @SerializedName("contact_numbers")
    var data: List<ContactNumbers>? = null
}
