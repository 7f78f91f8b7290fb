/*
 * Plain holder for an urgency level's id, name and value, all of them nullable.
 */
package co.com.norvenex.autolabmechanics.web.model

data class UrgencyLevel(
    var id: Long? = null,
    var name: String? = null,
    var value: String? = null
)
