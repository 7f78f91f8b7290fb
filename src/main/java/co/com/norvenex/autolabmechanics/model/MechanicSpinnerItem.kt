package co.com.norvenex.autolabmechanics.model

/**
 * Represents a mechanic item for the spinner.
 */
data class MechanicSpinnerItem(
    val id: Long,
    val name: String,
    val isLoggedInMechanic: Boolean = false,
    val isAllMechanics: Boolean = false
) {
    /**
     * Returns only the name, so text rendering hides the id and flags.
     */
    override fun toString(): String = name
}
