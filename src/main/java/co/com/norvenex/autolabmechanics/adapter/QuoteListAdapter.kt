/*
 * Keeps an in-memory list of quote entries and shows each one as a row with its name, its type and
 * a delete button. Entries arrive only through addItem, which appends and reports the new last
 * slot. The delete button removes nothing by itself. It passes the row's current position to
 * onDeleteClick, and that callback decides whether to call removeItem.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R

class QuoteListAdapter(
    private val onDeleteClick: (position: Int) -> Unit
) : RecyclerView.Adapter<QuoteListAdapter.ViewHolder>() {

    private val _items = mutableListOf<QuoteListEntry>()
    val items: List<QuoteListEntry> get() = _items

    fun addItem(entry: QuoteListEntry) {
        _items.add(entry)
        notifyItemInserted(_items.size - 1)
    }

    fun removeItem(position: Int) {
        // Positions outside the list are ignored, including the -1 that adapterPosition reports
        // for a row no longer attached to the adapter.
        if (position in _items.indices) {
            _items.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows from the removed position onward, because every later entry has
            // moved up one slot.
            notifyItemRangeChanged(position, _items.size)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvEntryName)
        val tvType: TextView = itemView.findViewById(R.id.tvEntryType)
        val btnDelete: ImageButton = itemView.findViewById(R.id.btnDeleteEntry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_quote_list_entry, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = _items[position]
        holder.tvName.text = entry.name
        holder.tvType.text = entry.type
        // The position is read when the click happens, not captured at bind time, so the right
        // entry is passed even after earlier rows were removed.
        holder.btnDelete.setOnClickListener { onDeleteClick(holder.adapterPosition) }
    }

    override fun getItemCount() = _items.size
}
