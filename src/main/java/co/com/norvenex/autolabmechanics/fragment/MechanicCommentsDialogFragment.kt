/*
 * Shows a dialog for picking mechanic comments: the fragment inflates a data-bound layout, hands
 * it and the initial comment list to a view model, and acts as that view model's callback. When
 * the view model asks for the sub-comments of a comment, the fragment fetches them on a background
 * coroutine with an account auth token and puts the result back into the view model on the main
 * thread. Accepting passes the selection to the registered listener and closes the dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.accounts.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.MechanicCommentFragmentLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.MechanicCommentDialogFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MechanicCommentsDialogFragment : DialogFragment(), MechanicCommentDialogFragmentLayoutViewModel.Callback {
  interface Callback {
    fun onCommentsSelected(selectedComments: List<MechanicComment>)
  }

  companion object {
    /**
     * The list is set on the new instance before it is shown, because onCreateView copies it into
     * the view model only once.
     */
    fun show(fragmentManager: FragmentManager, comments: List<MechanicComment>?) {
      val fragment = MechanicCommentsDialogFragment()
      fragment.comments = comments
      fragment.show(fragmentManager, MechanicCommentsDialogFragment::class.java.name)
    }
  }

  private var _listener: WeakReference<Callback>? = null

  var callback: Callback?
    get() = _listener?.get()
    set(value) {
      // The listener is held weakly, so the dialog does not keep it alive; once it is collected,
      // the getter returns null and a selection is dropped without error.
      _listener = if (value == null) null else WeakReference(value)
    }

  private lateinit var _databinding: MechanicCommentFragmentLayoutDataBinding
  internal lateinit var _viewModel: MechanicCommentDialogFragmentLayoutViewModel

  var comments: List<MechanicComment>? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _databinding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_mechanic_comments, container, false)
    _viewModel = getViewModel(MechanicCommentDialogFragmentLayoutViewModel::class.java)
    _viewModel.bind(_databinding, this)
    // Registering this fragment lets the view model route accept clicks and requests for child
    // comments back here.
    _viewModel.callback = this
    _viewModel.comments = comments
    return _databinding.root
  }

  /**
   * The listener is notified before dismissing, so it gets the selection even if it is gone by the
   * time the dialog closes.
   */
  override fun onAcceptClicked(selectedComments: List<MechanicComment>) {
    this.callback?.onCommentsSelected(selectedComments)
    dismiss()
  }

  override fun getSubComment(comment: MechanicComment?) {
    _viewModel.viewModelScope.launch(Dispatchers.IO) {
      val accountManager = AccountManager.get(context)
      var account = activity?.baseContext?.getCurrentAccount()
      try {
        // blockingGetAuthToken blocks the thread, which is why the coroutine runs on
        // Dispatchers.IO; a failure here is handled by the catch block.
        var authToken = accountManager.blockingGetAuthToken(account, "co.com.norvenex.mechanics", true)
        if (comment != null) {
          // A comment with no id is queried as parent -1.
          val id = (if (comment.id != null) comment.id!! else -1L)
          val call = WebService.getInstance().queryCommentsByParent(authToken, id)
          val commentResponse = call.execute()
          // The view model and snackbar touch bound views, so results are applied on the main
          // thread.
          withContext(Dispatchers.Main) {
            if (commentResponse.isSuccessful) {
              // The shown list is replaced by the children; a missing body sets it to null.
              _viewModel.comments =
                commentResponse.body()?.data
            } else {
              _viewModel.errorSnack(
                "Ocurrió un error al consultar los comentarios de ${comment.description}, por favor intente de nuevo",
                Snackbar.LENGTH_LONG
              ) {}
            }
          }
        } else {
            // Without a parent comment, the top-level comments of type 2 are loaded
            val call = WebService.getInstance().queryCommentsByType(authToken, 2);
            // execute() makes a synchronous request on the IO thread.
            val commentResponse = call.execute()
            withContext(Dispatchers.Main) {
                if (commentResponse.isSuccessful) {
                    _viewModel.comments =
                        commentResponse.body()?.data
                } else {
                    _viewModel.errorSnack(
                        "Ocurrió un error al consultar los comentarios de ${comment?.description}, por favor intente de nuevo",
                        Snackbar.LENGTH_LONG
                    ) {}
                }
            }
        }
      } catch (exception: Exception) {
        // Any exception, from the token lookup or the network call, ends with this generic error
        // snackbar.
        withContext(Dispatchers.Main) {
          _viewModel.errorSnack(
            "Ocurrió un error inesperado consultando comentarios de ${comment?.description}. Consulte con soporte",
            Snackbar.LENGTH_LONG
          ) {}
        }
      }
    }
  }
}
