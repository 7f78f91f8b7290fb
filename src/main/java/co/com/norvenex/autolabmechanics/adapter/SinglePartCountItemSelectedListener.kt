/*
 * Same flow as the job-based part listener, but writes straight onto one MasterPart: "-" sets its
 * count to zero and any other label is parsed to an Int or null. The continue button is enabled
 * only when adapter.validSelectableParts() holds, checked after the count is written. Unlike the
 * job-based listener, SYMPTOMS and COMMENTS are removed from the adapter's items after every
 * selection, not only on "-".
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.AdapterView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.QuoteItem

class SinglePartCountItemSelectedListener(
    private val part: MasterPart,
    private val countRange: List<String?>,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val adapter: NewQuoteRequestRecyclerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // No se Seleccionó el Part
        if (countRange[position] == "-") {
            part.count = 0

            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE
        } else {
            // Seleccionó el Part y Cambió el count
            part.count = countRange[position]?.toIntOrNull()

            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE
        }

        // Valida si por lo menos se seleccionó un part y un count
        if (adapter.validSelectableParts()) {
            // Se habilita el button
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.partsBinding?.continueButton?.isEnabled = true
        } else {
            // Se deshabilita el button
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.partsBinding?.continueButton?.isEnabled = false
        }

        // Quitar los Items SYMPTOMS y COMMENTS
        if (adapter._items.contains(QuoteItem.SYMPTOMS)) {
            adapter._items.remove(QuoteItem.SYMPTOMS)
        }
        if (adapter._items.contains(QuoteItem.COMMENTS)) {
            adapter._items.remove(QuoteItem.COMMENTS)
        }
    }

    /**
     * Only resets the count; the button state stays as the last selection left it.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        part.count = 0
    }
}
