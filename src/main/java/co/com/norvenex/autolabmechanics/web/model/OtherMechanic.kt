/*
 * An immutable id and name pair. As a data class, it compares by value.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

data class OtherMechanic(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
