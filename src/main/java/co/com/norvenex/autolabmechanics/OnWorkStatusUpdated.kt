/*
 * Applies a finished photo analysis: the adapter's photo model is replaced and its media item
 * refreshed before any message appears.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import com.google.android.material.snackbar.Snackbar

internal	suspend	fun	TabSelectCauseActivity.onWorkStatusUpdated(updatedPhoto:	SchedulerJobPhotoModel,	status:	String?,	message:	String?)	{

																_viewmodel.adapter.updatePhotoModel(updatedPhoto)

																_viewmodel.adapter.refreshMediaItem()

																// Only a status exactly equal to "ok" counts as
																// success. Null or any other value shows the alert,
																// using a default text when message is null, and
																// sets the adapter's worker status to "nok".
																if	(status	==	"ok")	Snackbar.make(
																								/*	parentView	=	*/_databinding.root,
																								/*	text	=	*/"Imagen analizada correctamente",
																								/*	duration	=	*/Snackbar.LENGTH_SHORT

																).show()	else	AlertDialogFragment.show(
																								"Por favor tomar otra evidencia",
																								message	?:	"No se pudo analizar la evidencia, por favor reemplazar",
																								supportFragmentManager
																)	.also	{	_viewmodel.adapter.statusWorker = "nok"	}

}
