/*
 * Keeps the adapter's urgency level in step with an urgency spinner whose position 0 acts as a
 * placeholder. Choosing a real option looks its label up in urgencyValues, enables the button and
 * sets the shared lockedDefaultOption flag. Once that flag is set, landing back on position 0
 * moves the spinner back to the label whose value matches the stored level, so the placeholder
 * cannot clear a chosen urgency.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.AdapterView
import co.com.norvenex.autolabmechanics.R
import kotlin.jvm.internal.Ref

class UrgencyItemSelectedListener(
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val lockedDefaultOption: Ref.BooleanRef,
    private val adapter: NewQuoteRequestRecyclerAdapter,
    private val urgencyOptions: List<String>,
    private val urgencyValues: Map<String, Int>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Actualizar el valor seleccionado en el adapter
        if (position > 0) {
            // With no selected item the lookup uses the key "Si"; a label missing from the map
            // yields a null level.
            adapter._urgencyLevel = urgencyValues[holder.urgencyBinding?.urgencySpinner?.selectedItem?.toString() ?: "Si"]
            holder.urgencyBinding?.urgencyButton?.isEnabled = true
            holder.urgencyBinding?.urgencyButton?.setBackgroundResource(R.color.greenNorvenex)
            lockedDefaultOption.element = true
        } else {
            if (!lockedDefaultOption.element) {
                adapter._urgencyLevel = null
                holder.urgencyBinding?.urgencyButton?.isEnabled = false
                holder.urgencyBinding?.urgencyButton?.setBackgroundResource(R.color.materialGreenA700)
            } else if (adapter._urgencyLevel != null) {
                // indexOf returns -1 when no label maps to the stored level.
                holder.urgencyBinding?.urgencySpinner?.setSelection(
                    urgencyOptions.indexOf(urgencyValues.entries.firstOrNull { (_, value) ->
                        value == adapter._urgencyLevel
                    }?.key)
                )
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
