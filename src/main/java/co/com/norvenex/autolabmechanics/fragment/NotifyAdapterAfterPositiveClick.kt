/*
 * Calls notifyDataSetChanged on the fragment's adapter, so every row is rebound.
 */
package co.com.norvenex.autolabmechanics.fragment

internal class NotifyAdapterAfterPositiveClick(private val fragment: SopStepRevisionFragment) {
    fun execute() {
        fragment.adapter.notifyDataSetChanged()
    }
}
