/*
 * setData replaces the diagram list and notifies. Each bind gives the row binding the whole
 * diagram and loads its picture through setImageByPathWithoutCenterCrop. A tap on the row reaches
 * a weakly held listener.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemSystemVehicleLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.adapters.setImageByPathWithoutCenterCrop
import co.com.norvenex.autolabmechanics.web.model.DiagramVehicle

import java.lang.ref.WeakReference

/**
 * The diagrams of a vehicle system: name and picture; a tap hands the diagram's url, name and
 * type to the listener.
 */
class SystemVehicleRecyclerAdapter : RecyclerView.Adapter<SystemVehicleRecyclerAdapter.ViewHolder>() {

	private var _data: List<DiagramVehicle>? = null
	/**
	 * Weak, so a listener that nothing else holds stops receiving taps.
	 */
	private var _listener: WeakReference<OnItemClickListener>? = null

	fun setData(data: List<DiagramVehicle>?) {
		_data = data
		notifyDataSetChanged()
	}

	fun setContextMenuCallback(listener: OnItemClickListener?) {
		_listener = if (listener == null) null else WeakReference(listener)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_system_vehicle,
				parent,
				false
			) as ItemSystemVehicleLayoutDataBinding
		)
	}

	override fun getItemCount(): Int = _data?.size ?: 0

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val diagram = _data!![position]
		// The binding gets the diagram, and the image is also set directly from imageUrl.
		holder.databinding.item = diagram
		setImageByPathWithoutCenterCrop(holder.databinding.imageViewSystem, diagram.imageUrl)
		// A null url or name is sent as an empty string and a null id as 0. The Long id is
		// narrowed with toInt, keeping only its low 32 bits, and arrives in the diagramType
		// parameter.
		holder.databinding.root.setOnClickListener {
			// InfoDiagramActivity lists the parts of the diagram whose id arrives here.
			_listener?.get()?.onItemClick(diagram.imageUrl.orEmpty(), diagram.name.orEmpty(), diagram.id?.toInt() ?: 0)
		}
	}

	class ViewHolder(val databinding: ItemSystemVehicleLayoutDataBinding) :
		RecyclerView.ViewHolder(databinding.root)

	interface OnItemClickListener {
		/**
		 * The adapter passes the diagram's id as diagramType.
		 */
		fun onItemClick(url: String, nameDiagram: String, diagramType: Int)
	}
}
