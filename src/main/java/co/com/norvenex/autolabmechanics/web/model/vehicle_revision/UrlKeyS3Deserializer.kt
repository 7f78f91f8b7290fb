/*
 * Gson deserializer for a key field sent either as one string or as an array of strings. It hands
 * back a list in both cases, so callers deal with a single shape.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UrlKeyS3Deserializer : JsonDeserializer<List<String>?> {
    /**
     * Deserialize The next JsonElement format.
     * {"profile_backup_key_s3": "user_profile_backup.backup"} => List<String> ["user_profile_backup.backup"]
     *
     * {"profile_backup_key_s3": ["user_profile_backup.backup","user_profile_backup2.backup","user_profile_backup3.backup"]} => List<String> ["user_profile_backup.backup","user_profile_backup2.backup","user_profile_backup3.backup"]
     *
     * {"profile_backup_key_s3": null} => null
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<String>? {
        when {
            json == null || json.isJsonNull -> return null
            // An empty array gives an empty list, not null. Elements that are not strings, such as
            // numbers, objects or JSON nulls, are skipped, so ["a", 3, null] becomes ["a"].
            json.isJsonArray -> {
                val list = mutableListOf<String>()
                json.asJsonArray.forEach { element ->
                    if (element != null) {
                        if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                            list.add(element.asString)
                        }
                    }
                }
                return list
            }
            // A number or boolean primitive falls through here, and a JSON object matches no
            // branch, so both end at the null below.
            json.isJsonPrimitive -> {
                if (json.asJsonPrimitive.isString)
                    return listOf(json.asString)
            }
        }
        return null
    }
}
