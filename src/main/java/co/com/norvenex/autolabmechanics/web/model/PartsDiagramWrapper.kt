/*
 * Gson target for a response whose diagram_parts key holds the diagram entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class PartsDiagramWrapper {
    @SerializedName("diagram_parts")
    var data: List<PartsDiagram>? = null
}
