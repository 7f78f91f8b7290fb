/*
 * Holds one part as Gson reads it, with quantity bounds, unit, selection flags and lists of
 * related job type names and ids. The public properties pass straight through to the private
 * fields, except selected, whose getter also honors the obligatory flag. Unlike JobType, it is not
 * Parcelable.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class MasterPart() {
    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) {
            _id = value
        }

    @SerializedName("name")
    private var _name: String? = null
    var name: String?
        get() = _name
        set(value) {
            _name = value
        }

    @SerializedName("count")
    private var _count: Int? = null
    var count: Int?
        get() = _count
        set(value) {
            _count = value
        }

    @SerializedName("count_min")
    private var _countMin: Int? = null
    var countMin: Int?
        get() = _countMin
        set(value) {
            _countMin = value
        }

    @SerializedName("count_max")
    private var _countMax: Int? = null
    var countMax: Int?
        get() = _countMax
        set(value) {
            _countMax = value
        }

    @SerializedName("unit")
    private var _unit: String? = null
    var unit: String?
        get() = _unit
        set(value) {
            _unit = value
        }

    /**
     * This flag is separate from selected, and obligatory has no effect on it.
     */
    @SerializedName("selected_arthur")
    private var _selectedArthur: Boolean = false
    var selectedArthur: Boolean
        get() = _selectedArthur
        set(value) {
            _selectedArthur = value
        }

    @SerializedName("selected")
    private var _selected: Boolean = false
    /**
     * Returns true while the part is obligatory, whatever was stored. With obligatory true,
     * setting selected to false stores false, yet the getter still reads true.
     */
    var selected: Boolean
        get() = _selected || _obligatory
        set(value) {
            _selected = value
        }

    @SerializedName("obligatory")
    private var _obligatory: Boolean = false
    var obligatory: Boolean
        get() = _obligatory
        set(value) {
            _obligatory = value
        }

    @SerializedName("obligatory_type")
    private var _obligatoryType: Int? = null
    var obligatoryType: Int?
        get() = _obligatoryType
        set(value) {
            _obligatoryType = value
        }

    /**
     * Names and ids arrive as two independent lists. Nothing here keeps them the same length or in
     * the same order.
     */
    @SerializedName("job_type_names")
    private var _jobTypeNames: List<String>? = null
    var jobTypeNames: List<String>?
        get() = _jobTypeNames
        set(value) {
            _jobTypeNames = value
        }

    @SerializedName("job_type_ids")
    private var _jobTypeIds: List<Long>? = null
    var jobTypeIds: List<Long>?
        get() = _jobTypeIds
        set(value) {
            _jobTypeIds = value
        }

    @SerializedName("obligatory_part_types")
    private var _obligatoryPartTypes: List<Long>? = null
    var obligatoryPartTypes: List<Long>?
        get() = _obligatoryPartTypes
        set(value) {
            _obligatoryPartTypes = value
        }

    /**
     * Codes 0 to 3 on the companion. Code 3 is notRequired here, while JobType names 3
     * oneOptional.
     */
    companion object {
        const val optional = 0
        const val obligatory = 1
        const val oneObligatory = 2
        const val notRequired = 3
    }
}
