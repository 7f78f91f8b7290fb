/*
 * Suggests master parts for an autocomplete field. It searches the web service with the typed text
 * and shows each result's name. Filtering runs off the UI thread: it first gets an auth token for
 * the current account, then makes a synchronous query. `publishResults` then replaces the list on
 * the UI thread and refreshes the views. An empty query or any failure leaves the list empty.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.accounts.AccountManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemMasterPartLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MasterPart

class MasterPartAutocompleteAdapter(private val context: Context) : BaseAdapter(), Filterable {

    private val _filter = FilterImpl()

    private var _data: List<MasterPart>? = null
    val data: List<MasterPart>?
        get() = _data

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView?.tag as ItemMasterPartLayoutDatabinding?

        // Create a new view if necessary
        if (itemView == null) {
            // A fresh binding gets its own ObservableString, which receives the name below.
            itemView = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.item_master_part, parent, false) as ItemMasterPartLayoutDatabinding
            itemView.value = ObservableString()
        }

        itemView?.value?.set(_data?.get(position)?.name)

        return itemView!!.root
    }

    override fun getItem(position: Int) = _data!![position]

    /**
     * Both the list and the part's id must be non-null, otherwise this throws.
     */
    override fun getItemId(position: Int) = _data!![position].id!!.toLong()

    override fun getCount() = _data?.size ?: 0

    override fun getFilter(): Filter {
        return _filter
    }

    inner class FilterImpl : Filter() {
        private val _accountManager = AccountManager.get(context)

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            filterResults.count = 0
            filterResults.values = null
            try {
                // Blocking here is allowed because Filter calls performFiltering on a worker
                // thread; passing true asks AccountManager to report an authentication failure.
                val authToken = _accountManager.blockingGetAuthToken(context.getCurrentAccount(), "co.com.norvenex.mechanics", true)
                // A null or empty constraint skips the query, so the results stay at count 0 with
                // null values.
                if (!TextUtils.isEmpty(constraint)) { // query a new search
                    val resp = WebService.getInstance().queryMasterParts(authToken, constraint.toString()).execute()
                    if (resp.isSuccessful) {
                        filterResults.count = resp.body()?.data?.size ?: 0
                        filterResults.values = resp.body()?.data
                    }
                }
            } catch (e: Exception) { }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
            // Null values clear the list, so `getCount` returns 0.
            _data = results.values as List<MasterPart>?
            notifyDataSetChanged()
        }

        /**
         * The chosen suggestion is written into the field as its name, which must be non-null.
         */
        override fun convertResultToString(resultValue: Any) = (resultValue as MasterPart).name!!
    }
}
