/*
 * Gson root holding the diagram_types_clasifications list as DiagramTypeClassification entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class DiagramTypeClassificationWrapper {
    @SerializedName("diagram_types_clasifications")
    var data: List<DiagramTypeClassification>? = null
}
