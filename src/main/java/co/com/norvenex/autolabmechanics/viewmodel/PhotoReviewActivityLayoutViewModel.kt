/*
 * Configures the recycler view as a vertical grid with two columns, backed by a photo review
 * adapter. The span lookup asks the adapter for each position's view type at layout time, so the
 * row layout follows whatever the adapter reports for that position.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import co.com.norvenex.autolabmechanics.adapter.PhotoReviewRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.PhotoReviewActivityLayoutDatabinding

class PhotoReviewActivityLayoutViewModel: BaseViewModel<PhotoReviewActivityLayoutDatabinding,LifecycleOwner>(){

    private val _adapter = PhotoReviewRecyclerAdapter()

    val adapter: PhotoReviewRecyclerAdapter
            get() = _adapter

    var workID: String? = null

    override fun onBind(
        databinding: PhotoReviewActivityLayoutDatabinding,
        lifeCycleOwner: LifecycleOwner?) {

        val layoutManager = GridLayoutManager(databinding.recyclerView.context,2,GridLayoutManager.VERTICAL,false)
        // Items of view type 0 take the full row
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Example: a type-0 item gets span 2 and sits alone on its row, and the next two
                // items of another type get span 1 each and share the following row.
                return  if(_adapter.getItemViewType(position) == 0 ){ 2}else{1}
            }
        }

        with(databinding.recyclerView){
            setAdapter(_adapter)
            setLayoutManager(layoutManager)
        }
    }
}
