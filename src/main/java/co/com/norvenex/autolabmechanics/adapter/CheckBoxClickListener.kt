/*
 * Forwards a checkbox click to the adapter's onCheckBoxClick, passing the job reference, checkbox,
 * adapter, row holder and position captured when the listener was built, plus the clicked view.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import android.widget.CheckBox
import co.com.norvenex.autolabmechanics.web.model.JobType
import kotlin.jvm.internal.Ref

class CheckBoxClickListener(
    private val ref: Ref.ObjectRef<JobType>,
    private val checkBox: CheckBox,
    private val adapter: NewQuoteRequestRecyclerAdapter,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onCheckBoxClick(ref, checkBox, adapter, holder, position, view)
    }
}
