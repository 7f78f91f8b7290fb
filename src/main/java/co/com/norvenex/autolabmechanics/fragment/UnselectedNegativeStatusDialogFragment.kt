/*
 * Shows a confirmation dialog saying how many job requests are tied to the deselected status. On
 * confirm, a background coroutine deletes the rows linked to each id in negatives, then deletes
 * whole part requests and job requests chosen from the in-memory jobRequestsAssociated. After that
 * it either notifies the callback or re-marks states by attribute or by part. The caller must set
 * the public fields before the dialog is shown, because they are read only when the dialog is
 * built and when a button is clicked.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnselectedNegativeStatusDialogFragment : DialogFragment() {

	interface Callback {
		fun onNegativeButtonClick()
		fun onCancelDeleteJobRequest()
	}

	var callback: Callback? = null
	var attribute: Long = 0L
	var positive: Long = 0
	var negatives: LongArray = longArrayOf()
	var jobRequestsAssociated: List<JobRequestWithPartsAndSymptoms>? = emptyList()
	var noApplySelected: Boolean = false
	var partId: Long? = 0L

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
		val context = context
		// A null list counts as 0, so both null and empty lists get the singular message.
		val jrSize = jobRequestsAssociated?.size ?: 0
		val msg = if (jrSize > 1) {
			"Existen ${jobRequestsAssociated?.size ?: 0} trabajos asociados al estado seleccionado, ¿Desea eliminarlos?"
		} else {
			"Existe ${jobRequestsAssociated?.size ?: 0} trabajo asociado al estado seleccionado, ¿Desea eliminarlo?"
		}

		builder.setTitle("Trabajos asociados")
			.setMessage(msg)
			.setPositiveButton("Eliminar") { _, _ ->
				if (context != null) {
					// The dialog is dismissed right after this launch, so the work continues
					// without the fragment, using the context captured earlier.
					GlobalScope.launch(Dispatchers.IO) {
						try {
							val jobRequestsForDelete = arrayListOf<Long>()
							val partRequestsForDelete = arrayListOf<Long>()
							if (!jobRequestsAssociated.isNullOrEmpty()){

								for (job in jobRequestsAssociated!!) {
									// Groups the job's part statuses by stateId. For example,
									// three statuses all with stateId 7 give groupSize 1, so the
									// job is queued for deletion.
									val groupSize = job.jobRequestPartStatusWithComments?.groupBy { jobRequestPartStatusWithComment ->
										jobRequestPartStatusWithComment.jobRequestPartStatus?.stateId
									}?.size ?: 0

									if (groupSize == 1) {
										// A job with a null id is queued as 0.
										jobRequestsForDelete.add(job.jobRequest?.id ?: 0)
									}

									if (!job.partRequestStatus.isNullOrEmpty()) {
										for (partRequestWS in job.partRequestStatus!!) {
											for (status in negatives) {
												// A part request is queued only when it has at least
												// one status matching a negative id and all of its
												// statuses share a single stateId.
												val groupSizeMax = partRequestWS.partRequestStatus?.count { x -> x.stateId == status } ?: 0
												if (groupSizeMax >= 1) {
													val groupSizeTag = partRequestWS.partRequestStatus?.groupBy { partRequestStatus ->
														partRequestStatus.stateId
													}?.size ?: 0

													if (groupSizeTag == 1) {
														partRequestsForDelete.add(partRequestWS.partRequest?.id ?: 0)
													}
												}
											}
										}
									}
								}
							}

							//Eliminamos el Symptom, el estado y el estado de la pieza si existen
							for (status in negatives){
								// Both delete lists are built before this point, so removing
								// status rows here does not change which parts and jobs are
								// deleted.
								QuoteRequestDatabase.getInstance(context).quoteRequestDao.deleteJobRequestSymptomByStatusId(status)
								QuoteRequestDatabase.getInstance(context).quoteRequestDao.deleteJobRequestPartStatusByJStatusId(status)
								QuoteRequestDatabase.getInstance(context).quoteRequestDao.deletePartRequestStatusByJStatusId(status)
								VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().deleteCommentsByStatusId(status)
							}

							//Eliminamos la pieza relacionada solo con un estado eliminado del attribute
							for (partRequestDelete in partRequestsForDelete){
								QuoteRequestDatabase.getInstance(context).quoteRequestDao.deletePartRequestById(partRequestDelete)
							}

							//Eliminamos el trabajo relacionado con un solo estado
							for (jobDelete in jobRequestsForDelete){
								QuoteRequestDatabase.getInstance(context).quoteRequestDao.deleteJobRequestById(jobDelete)
							}

							// positive takes precedence over partId. A null or zero partId,
							// together with positive 0, ends here. With positive 0 and partId 5,
							// the third branch runs instead. Only this branch calls the callback.
							if (positive <= 0 && (partId ?: 0L) <= 0L) {
								withContext(Dispatchers.Main) {
									callback?.onNegativeButtonClick()
								}
							} else if (positive > 0) {
								VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
									.setStateUncheckedByAttributeId(attribute)

								VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
									.setAttributeStateIsCheckedByStateId(positive, true)
							} else if (this@UnselectedNegativeStatusDialogFragment.partId != null) {
								// noApplySelected makes the part be re-checked with state type -1
								// instead of 1.
								val stateType = if (noApplySelected) -1 else 1
								VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
									.setStateUncheckedByPartId(partId!!)

								VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
									.setAttributeStateIsCheckedByPartId(partId!!, stateType, true)
							}

						} catch (e: Exception) {
							// Any failure in the deletes is shown as a long toast on the main
							// thread.
							withContext(Dispatchers.Main) {
								Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
							}
						}
					}
				}
				dismiss()
			}
			.setNegativeButton("Cancelar") { dialog, which ->
				callback?.onCancelDeleteJobRequest()
				// Cancelling deletes nothing and only notifies the callback.
				dismiss()
			}
		return builder.create()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The dialog cannot be dismissed by a touch outside it.
		getDialog()?.setCanceledOnTouchOutside(false)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
