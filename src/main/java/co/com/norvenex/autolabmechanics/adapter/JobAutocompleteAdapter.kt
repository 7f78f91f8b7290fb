/*
 * Provides suggestions for an AutoCompleteTextView. Android's Filter runs performFiltering on a
 * worker thread, which is where the blocking token request and the synchronous web call happen.
 * publishResults then runs on the UI thread and swaps _data before notifying. getView shows only
 * each job type's name through a data-bound ObservableString.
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
import co.com.norvenex.autolabmechanics.databinding.ItemJobTypeLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType

/**
 * Suggests job types with their parts for the typed text, within the given scheduler job.
 */
class JobAutocompleteAdapter(private val context: Context, private val schedulerJobId: Long) : BaseAdapter(), Filterable {

    /**
     * A single filter instance, so its AccountManager is fetched once per adapter.
     */
    private val _filter = FilterImpl()

    private var _data: List<JobType>? = null
    val data: List<JobType>?
        get() = _data

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only if its tag holds a binding; otherwise a new row is
        // inflated with its own ObservableString.
        var itemView = convertView?.tag as ItemJobTypeLayoutDatabinding?

        if (itemView == null) {
            itemView = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.item_job_type, parent, false) as ItemJobTypeLayoutDatabinding
            itemView.value = ObservableString()
        }

        itemView?.value?.set(_data?.get(position)?.name)

        return itemView!!.root
    }

    /**
     * Throws when no results are loaded; callers only reach this for positions below getCount.
     */
    override fun getItem(position: Int) = _data!![position]

    /**
     * Requires a non-null id on every job type.
     */
    override fun getItemId(position: Int) = _data!![position].id!!.toLong()

    /**
     * Zero until the first results arrive and after any failed query.
     */
    override fun getCount() = _data?.size ?: 0

    override fun getFilter(): Filter {
        return _filter
    }

    inner class FilterImpl : Filter() {
        private val _accountManager = AccountManager.get(context)

        /**
         * Results start as count 0 and values null. An empty constraint, an unsuccessful response
         * or any exception therefore publishes null, which clears the list.
         */
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            filterResults.count = 0
            filterResults.values = null
            try {
                // The token is requested even when the constraint is empty and no query follows.
                val authToken = _accountManager.blockingGetAuthToken(context.getCurrentAccount(), "co.com.norvenex.mechanics", true)
                if (!TextUtils.isEmpty(constraint)) {
                    val resp = WebService.getInstance().queryJobTypesWithParts(authToken, constraint.toString(), schedulerJobId).execute()
                    if (resp.isSuccessful) {
                        filterResults.count = resp.body()?.data?.size ?: 0
                        filterResults.values = resp.body()?.data
                    }
                }
            } catch (e: Exception) { }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
            // A null value empties the dropdown, because getCount then returns 0.
            _data = results.values as List<JobType>?
            notifyDataSetChanged()
        }

        /**
         * The text written into the field when a suggestion is picked; it requires a non-null
         * name.
         */
        override fun convertResultToString(resultValue: Any) = (resultValue as JobType).name!!
    }
}
