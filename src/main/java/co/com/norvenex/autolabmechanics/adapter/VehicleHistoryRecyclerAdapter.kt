/*
 * Shows a list of VehicleHistory records in a RecyclerView, one item_vehicle_history row per
 * record. Each ViewHolder owns a set of ObservableString values that it hands to its row's data
 * binding once, so binding a position only copies strings into those observables and the layout
 * updates itself. Completed jobs and pending quotes are flattened into bulleted multi-line text
 * before they are shown.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemVehicleHistoryLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.model.VehicleHistory

class VehicleHistoryRecyclerAdapter : RecyclerView.Adapter<VehicleHistoryRecyclerAdapter.ViewHolder>()
{
	private var _data = ArrayList<VehicleHistory>()
	
	/**
	 * A null assignment is stored as an empty list, so the getter never returns null despite its
	 * nullable type. Every assignment redraws the whole list through notifyDataSetChanged.
	 */
	var data: ArrayList<VehicleHistory>?
		get() = _data
		set(value)
		{
			_data = value ?: ArrayList()
			notifyDataSetChanged()
		}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
	{
		// The false flag leaves the new row detached, because RecyclerView adds it to the parent
		// itself. The cast depends on the generated binding for this layout being
		// ItemVehicleHistoryLayoutDataBinding.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_vehicle_history, parent, false)
		as ItemVehicleHistoryLayoutDataBinding
		
		return ViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int)
	{
		// RecyclerView only asks for positions below getItemCount, which is the size of this same
		// list.
		val history = _data[position]
		
		holder.visitType = history.visitType
		holder.visitDate = history.visitDate
		holder.mileage = history.mileage
		holder.symptoms = history.symptoms
		holder.receptionDate = history.receptionDate
		holder.deliveryDate = history.deliveryDate
		// Both job lists go through formatJobsList, so an empty list shows the placeholder text
		// instead of a blank row.
		holder.completedJobsText = formatJobsList(history.completedJobs)
		holder.pendingQuotesText = formatJobsList(history.pendingQuotes)
	}

	override fun getItemCount(): Int
	{
		return _data.size
	}
	
	/**
	 * The observables are created once per holder and given to the binding in init. A recycled
	 * holder keeps the same observables and only receives new values.
	 */
	inner class ViewHolder(val databinding: ItemVehicleHistoryLayoutDataBinding)
		: RecyclerView.ViewHolder(databinding.root)
	{
		private val _visitType: ObservableString = ObservableString()
		private val _visitDate: ObservableString = ObservableString()
		private val _mileage: ObservableString = ObservableString()
		private val _symptoms: ObservableString = ObservableString()
		private val _receptionDate: ObservableString = ObservableString()
		private val _deliveryDate: ObservableString = ObservableString()
		private val _completedJobsText: ObservableString = ObservableString()
		private val _pendingQuotesText: ObservableString = ObservableString()
		
		init
		{
			databinding.visitType = _visitType
			databinding.visitDate = _visitDate
			databinding.mileage = _mileage
			databinding.symptoms = _symptoms
			databinding.receptionDate = _receptionDate
			databinding.deliveryDate = _deliveryDate
			databinding.completedJobsText = _completedJobsText
			databinding.pendingQuotesText = _pendingQuotesText
		}
		
		/**
		 * Each property reads and writes its backing observable, so a set here reaches the bound
		 * view without another binding call.
		 */
		var visitType: String?
			get() = _visitType.get()
			set(value) = _visitType.set(value)
		
		var visitDate: String?
			get() = _visitDate.get()
			set(value) = _visitDate.set(value)
		
		var mileage: String?
			get() = _mileage.get()
			set(value) = _mileage.set(value)
		
		var symptoms: String?
			get() = _symptoms.get()
			set(value) = _symptoms.set(value)
		
		var receptionDate: String?
			get() = _receptionDate.get()
			set(value) = _receptionDate.set(value)
		
		var deliveryDate: String?
			get() = _deliveryDate.get()
			set(value) = _deliveryDate.set(value)
		
		var completedJobsText: String?
			get() = _completedJobsText.get()
			set(value) = _completedJobsText.set(value)
		
		var pendingQuotesText: String?
			get() = _pendingQuotesText.get()
			set(value) = _pendingQuotesText.set(value)
	}
	
	/**
	 * For example, ["Oil change", "Brakes"] becomes "• Oil change\n• Brakes", and an empty list
	 * becomes "Sin información".
	 */
	private fun formatJobsList(jobs: List<String>): String
	{
		return if(jobs.isEmpty())
		{
			"Sin información"
		}
		else
		{
			jobs.joinToString("\n") { "• $it" }
		}
	}
}
