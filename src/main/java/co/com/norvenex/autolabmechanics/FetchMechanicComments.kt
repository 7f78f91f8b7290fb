/*
 * Loads comments of type 2 for the given auth token. On a successful response, they are stored on
 * the activity and handed to the comments dialog fragment, with the activity as its callback, and
 * the dialog is shown. Any unsuccessful response instead shows a long error snackbar through the
 * view model with a no-op callback.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.web.WebService
import com.google.android.material.snackbar.Snackbar

internal	suspend	fun	TabSelectCauseActivity.fetchMechanicComments(authToken:	String)	{

																val	commentsCall	=	WebService.getInstance().queryCommentsByType(
																								authToken,	2
																)

																val	commentsResponse	=	commentsCall.execute()

																if	(commentsResponse.isSuccessful)	{
																								// A missing body or missing data becomes an empty
																								// list, so the dialog still opens with no comments.
																								_mechanicComment	=	commentsResponse.body()?.data ?: listOf()
																								fragment.comments = _mechanicComment
																								fragment.callback = this
																								fragment.show(
																																supportFragmentManager,
																																MechanicCommentsDialogFragment::class.java.name
																								)
																}	else
																								_viewmodel.errorSnack(
																																"Ocurrió un error al consultar los comentarios, por favor intente de nuevo",
																																Snackbar.LENGTH_LONG,
																																CommentsErrorSnackCallback
																								)

}
