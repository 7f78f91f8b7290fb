/*
 * Forwards a media click to the adapter's onMediaClick with the photo model, both indexes and the
 * media item binding captured at construction, plus the clicked view.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.View
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteMediaBinding

class MediaClickListener(
    private val adapter: NewQuoteRequestRecyclerAdapter,
    private val model: SchedulerJobPhotoModel,
    private val index: Int,
    private val binding: ItemNewQuoteMediaBinding,
    private val secondIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onMediaClick(model, index, binding, secondIndex, view)
    }
}
