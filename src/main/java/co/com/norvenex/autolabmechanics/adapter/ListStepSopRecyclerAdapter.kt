/*
 * Lists the steps of a procedure, with each row showing the step name and a checked/total counter
 * whose colour reflects progress. Setting `data` redraws every row. Binding a row sets the name at
 * once, then starts a background job that reloads the step from the database, counts its items and
 * updates the counter on the main thread. Each holder keeps its job so that rebinding it cancels
 * the earlier load before starting a new one. Both row buttons report the bound position to a
 * weakly held `Callback`.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StepWithPartsAndPreCondition
import co.com.norvenex.autolabmechanics.databinding.ItemStatusStepLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListStepSopRecyclerAdapter : RecyclerView.Adapter<ListStepSopRecyclerAdapter.ViewHolder>() {

    /**
     * Held through a WeakReference, so the adapter does not keep the listener alive, and clicks
     * are dropped once it has been collected.
     */
    private var _listener: WeakReference<Callback>? = null
    var contextMenuCallback: Callback?
        get() = _listener?.get()
        set(value) {
            _listener = if (value != null) WeakReference(value) else null
        }

    private var _data: List<StepWithPartsAndPreCondition>? = null
    var data: List<StepWithPartsAndPreCondition>?
        get() = _data
        set(value) {
            _data = value
            // Any assignment, even of the same list, rebinds every visible row.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_status_step, parent, false) as ItemStatusStepLayoutDataBinding
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Requires `data` to be set and `position` to be in range, otherwise this throws; a row
        // whose step is null keeps whatever name the holder last showed.
        val step = _data!![position].step
        step?.let { holder.stepStatus.set(it.name) }
        // A recycled holder may still have a load running for its previous row; cancelling it
        // stops that load before a new one for this row is started.
        holder.job?.cancel()
        // Runs on the IO dispatcher because the DAO query blocks, and is launched in GlobalScope,
        // so only the cancel above stops it.
        holder.job = GlobalScope.launch(Dispatchers.IO) {
            step?.let {

                var totalAttributes = 0
                var totalChecked = 0
                var stepWithPartsAndPreCondition = StepWithPartsAndPreCondition()
                val db = VehicleRevisionsDatabase.getInstance(ApplicationContextProvider.context)
                val vehicleRevisionDao = db.vehicleRevisionDao()

                // A null step id is queried as 0, and the DAO result must be non-null.
                stepWithPartsAndPreCondition = vehicleRevisionDao.getStepWithPartsAndConditionsNumber(it.id?:0L)!!


                if (stepWithPartsAndPreCondition.preConditions?.size?:0 > 0) {
                    // Each pre-condition adds one to the total and at most one to the checked
                    // count, however many of its states are checked.
                    stepWithPartsAndPreCondition.getSortedPreConditions()?.forEach { mainPreCondition ->
                        totalAttributes ++
                        if (mainPreCondition.sortedStates?.any { preConditionState -> preConditionState.isChecked == true } == true) {
                            totalChecked += 1
                        }
                    }
                }


                // Each part attribute adds one to the total and at most one to the checked count;
                // `localTotal` stops further checked states from counting. For example, an
                // attribute with three states, two of them checked, adds 1/1.
                if (stepWithPartsAndPreCondition.parts?.size?:0 > 0) {
                    stepWithPartsAndPreCondition.getSortedParts()?.forEach { part ->
                        part.attributes?.forEach { attribute ->
                            totalAttributes += 1
                            var localTotal = 0
                            attribute.states?.forEach { attributeState ->
                                if (localTotal == 0 && attributeState.state?.isChecked == true) {
                                    totalChecked += 1
                                    localTotal += 1
                                }
                            }
                        }
                    }
                }
                // View changes must run on the main thread, so the counts are handed back here.
                withContext(Dispatchers.Main) {
                    holder.databinding.buttonStepNumberCheck.text = ("$totalChecked/$totalAttributes")
                    // Examples: a finished step at 4/4 is green, 0/4 is gray, and 2/4 is yellow;
                    // an unfinished step at 4/4 is also yellow, and an unfinished 0/0 is gray.
                    if (it.isFinished == true && totalChecked == totalAttributes) {
                        holder.databinding.buttonStepNumberCheck.background = ContextCompat.getDrawable(ApplicationContextProvider.context, R.drawable.btn_circle_step_green)
                    } else if (totalChecked == 0) {
                        holder.databinding.buttonStepNumberCheck.background = ContextCompat.getDrawable(ApplicationContextProvider.context, R.drawable.btn_circle_step_gray)
                    } else {
                        holder.databinding.buttonStepNumberCheck.background = ContextCompat.getDrawable(ApplicationContextProvider.context, R.drawable.btn_circle_step_yellow)
                    }
                }
            }
        }
        holder.currentPosition = position
        // Both buttons send the position captured at bind time, which stays the same until the row
        // is bound again.
        holder.databinding.buttonStepNumberCheck.setOnClickListener {
            if (_listener?.get() != null) {
                _listener?.get()?.onItemNumberStepClicked(position)
            }
        }
        holder.databinding.buttonStepView.setOnClickListener {
            if (_listener?.get() != null) {
                _listener?.get()?.onItemNumberStepClicked(position)
            }
        }
    }

    override fun getItemCount() = _data?.size ?: 0

    /**
     * Uses the step id when it exists, otherwise falls back to the position.
     */
    override fun getItemId(position: Int) = _data?.get(position)?.step?.id ?: position.toLong()

    /**
     * Each holder owns the observable bound to its layout's step name and the job currently
     * loading its counter.
     */
    inner class ViewHolder(val databinding: ItemStatusStepLayoutDataBinding) : RecyclerView.ViewHolder(databinding.root) {
        val stepStatus = ObservableString()
        var currentPosition = 0
        var job: Job? = null

        init {
            databinding.stepStatus = stepStatus
        }
    }

    interface Callback {
        fun onItemNumberStepClicked(position: Int)
    }
}
