package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.AdapterView
import co.com.norvenex.autolabmechanics.web.model.MasterPart

/**
 * counts is the list built by PartsSelectionListener, with "-" at index 0 before the
 * countMin..countMax values.
 */
class PartCountItemSelectedListener(
    private val part: MasterPart,
    private val counts: MutableList<String>,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val adapter: NewQuoteRequestRecyclerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
    }
}
