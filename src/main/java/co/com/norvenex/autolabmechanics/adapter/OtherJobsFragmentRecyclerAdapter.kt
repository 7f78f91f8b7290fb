package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemOtherJobHeaderDateLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemOtherJobJobLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.NoDataItemLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.AppointmentJob
import co.com.norvenex.autolabmechanics.web.model.AppointmentJobsDate

/**
 * Implementación de RecyclerAdapter en [OtherJobsFragment]
 *
 **/
class OtherJobsFragmentRecyclerAdapter : RecyclerView.Adapter<OtherJobsFragmentRecyclerAdapter.ViewHolder>() {

	/**
	 * Each date is flattened into one header row followed by one row per job, and null jobs count
	 * as zero. For example, date A with 4 jobs and date B with 3 give header A at 0, A's jobs at
	 * 1–4, header B at 5 and B's jobs at 6–8.
	 */
	var data: ArrayList<AppointmentJobsDate>? = null

	/**
	 * Devuelve el tipo de la vista que se esta renderizando
	 * @param position La posición en la lista del elemento
	 * */
	override fun getItemViewType(position: Int): Int {
		// A null or empty list shows a single placeholder row, matching the count of 1 in
		// getItemCount.
		if (data == null || data?.size == 0) return NO_DATA

		var begin = 0
		// Only a position equal to a date's starting offset is a header; every other position
		// falls through to JOB.
		data?.forEach { jobsDate ->
			if (position == begin) return HEADER
			else begin += (1 + (jobsDate.jobs?.size ?: 0))
		}

		return JOB
	}

	/**
	 * Devuelve el tamaño de la lista recorriendo todas las fechas de los trabajos y contando
	 * desde cada una de ellas la misma, más el tamaño de cada job asociado a una fecha.
	 *
	 * Por ejemplo, si hay 2 fechas, en la A hay 4 trabajos y la B hay 3.
	 * 2 encabezados + 4 job + 3 job
	 * Retorna un entero de 9
	 * */
	override fun getItemCount(): Int {
		// Returns 1 rather than 0 so the no-data row is shown.
		if (data == null || data?.size == 0) return 1

		var count = 0
		data?.forEach { jobsDate -> count += ((jobsDate.jobs?.size ?: 0) + 1) }
		return count
	}

	/**
	 * Crea un ViewHolder con un diseño diferente dependiendo del tipo de vista
	 * @param parent El [RecyclerView] que va a contener un view
	 * @param viewType El tipo de vista a contener
	 * @return Un [ViewHolder] sobre el data binding de cada item en el RecyclerView
	 * */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return when (viewType) {
			HEADER -> ViewHolder(
				null,
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_other_job_header_date,
					parent,
					false
				),
				null
			)
			JOB -> ViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_other_job_job,
					parent,
					false
				),
				null,
				null
			)
			else -> ViewHolder(
				null,
				null,
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.no_data_item,
					parent,
					false
				)
			)
		}
	}

	/**
	 * Define el contenido de los items en el RecyclerView para cada view holder y la posición en
	 * la que se renderiza
	 * @param holder El holder con el data binding a usar
	 * @param position La posición en la lista de items
	 * */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		var begin = 0
		var selectedDate: String? = null
		var selectedJob: AppointmentJob? = null

		// Uses the same offsets as getItemViewType, so a position resolves to either a date or a
		// job, never both.
		data?.forEach { jobsDate ->
			if (position == begin)
				// A date without text is shown as "-".
				selectedDate = jobsDate.dateString ?: "-"
			begin += 1

			// Matches positions from begin to begin + size − 1, which are this date's job rows.
			if (position >= begin && position <= begin + (jobsDate.jobs?.size ?: 0) - 1)
				selectedJob = jobsDate.jobs?.get(position - begin)
			begin += jobsDate.jobs?.size ?: 0
		}

		if (selectedJob != null) {
			holder.jobName = selectedJob?.name
			holder.time = selectedJob?.whenString
			holder.length = if (selectedJob?.length != null) "${selectedJob?.length} min" else null
		}

		// The placeholder row leaves both selections null, so nothing is written to it.
		if (selectedDate != null) holder.date = selectedDate
	}

	/**
	 * @property dateObservable La fecha del trabajo, hace referencia a un [ObservableString]
	 * @property timeObservable La hora donde se hace el trabajo, hace referencia a un [ObservableString]
	 * @property jobNameObservable El nombre del trabajo, hace referencia a un [ObservableString]
	 * @property lengthObservable La cantidad de tiempo en minutos del trabajo, hace referencia a un [ObservableString]
	 * */
	inner class ViewHolder(
		databindingView: ItemOtherJobJobLayoutDatabinding?,
		databindingHead: ItemOtherJobHeaderDateLayoutDatabinding?,
		noDataDatabinding: NoDataItemLayoutDatabinding?
	) : RecyclerView.ViewHolder(
		databindingView?.root ?: (databindingHead?.root ?: (noDataDatabinding?.root)!!)
	) {
		private val dateObservable = ObservableString()
		private val timeObservable = ObservableString()
		private val jobNameObservable = ObservableString()
		private val lengthObservable = ObservableString()

		var date: String?
			get() = dateObservable.get()
			set(value) = dateObservable.set(value)

		var time: String?
			get() = timeObservable.get()
			set(value) = timeObservable.set(value)

		var jobName: String?
			get() = jobNameObservable.get()
			set(value) = jobNameObservable.set(value)

		var length: String?
			get() = lengthObservable.get()
			set(value) = lengthObservable.set(value)

		/**
		 * Asocia los datos observables al view, esto teniendo un diseño dinámico
		 * */
		init {
			if (databindingView != null) {
				databindingView.time = timeObservable
				databindingView.jobName = jobNameObservable
				databindingView.length = lengthObservable
			} else if (databindingHead != null) {
				databindingHead.date = dateObservable
			}
		}
	}

	/**
	 * These values are returned by getItemViewType. onCreateViewHolder treats any value other than
	 * HEADER or JOB as no-data.
	 */
	companion object {
		const val HEADER = 0
		const val JOB = 1
		const val NO_DATA = 2
	}
}
