/*
 * A RecyclerView adapter whose view holders each wrap an `ItemMediaStatusPartDataBinding`, with
 * every row backed by that layout's root view.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.databinding.ItemMediaStatusPartDataBinding

class MediaTakenRecyclerAdapter : RecyclerView.Adapter<MediaTakenRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    inner class ViewHolder(val databinding: ItemMediaStatusPartDataBinding) : RecyclerView.ViewHolder(databinding.root)
}
