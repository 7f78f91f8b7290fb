/*
 * Opens the mechanic comments dialog from a successful response; otherwise shows a long error
 * snackbar whose action does nothing.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.web.model.MechanicCommentWrapper
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import retrofit2.Response

internal fun NewQuoteRequestActivity.handleComments(response: Response<MechanicCommentWrapper>) {
    if (response.isSuccessful) {
        // A missing body or missing data becomes an empty list, so the dialog still opens with no
        // comments.
        _mechanicComment = response.body()?.data ?: listOf()
        fragment.comments = _mechanicComment
        fragment.callback = this
        fragment.show(supportFragmentManager, MechanicCommentsDialogFragment::class.java.name)
    } else _viewmodel.errorSnack(
        "Ocurrió un error al consultar los comentarios, por favor intente de nuevo",
        LENGTH_LONG,
        AddCommentsSnackAction
    )
}
