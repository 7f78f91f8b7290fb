/*
 * Builds the mechanic comment picker: the available comments and the chosen path of comments are
 * each kept in an observable list, and onBind inflates one row per entry into two containers
 * whenever either list changes. Tapping an available comment appends it to the path and asks the
 * callback for its sub-comments. Tapping a path entry truncates the path back to just before that
 * entry, then asks for the sub-comments of the new last entry, or passes null when the path is
 * empty. Assigning comments, as a callback may do in reply, redraws the options, and the OK button
 * passes the current path to the callback.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.MechanicCommentFragmentLayoutDataBinding
import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.web.model.MechanicComment

import java.lang.ref.WeakReference

class MechanicCommentDialogFragmentLayoutViewModel : BaseViewModel<MechanicCommentFragmentLayoutDataBinding, MechanicCommentsDialogFragment>() {

    private val _comments by lazy{ MutableLiveData<List<MechanicComment>?>()}
    private val _selectedComments by lazy{ MutableLiveData<List<MechanicComment>?>()}
    /**
     * The working path is changed in place and passed by reference to both the selected holder and
     * onAcceptClicked, so receivers see any later changes to it.
     */
    private val _selectedCommentsAux: MutableList<MechanicComment> = mutableListOf()
    /**
     * Held weakly so the view model does not keep the callback alive; once the callback is
     * collected, every call to it is skipped.
     */
    private var _listener: WeakReference<Callback>? = null

    override fun onBind(databinding: MechanicCommentFragmentLayoutDataBinding, lifeCycleOwner: MechanicCommentsDialogFragment?) {

        databinding.apply {
            title?.set("Comentario")
            okButton.setOnClickListener {
                _listener?.get()?.onAcceptClicked(_selectedCommentsAux)
            }
        }

        (lifeCycleOwner as LifecycleOwner).also {
            // OK is enabled only when the new list is null or empty, so a choice can be confirmed
            // only once no further options are offered.
            _comments.observe(it) { comments ->
                databinding.okButton.isEnabled = (comments?.size ?: 0) == 0
                databinding.container.apply {
                    // Rows are rebuilt from scratch on every change, which drops the old rows and
                    // their click listeners.
                    removeAllViews()

                    comments?.forEach { comment ->
                        val view = LayoutInflater
                            .from(this@MechanicCommentDialogFragmentLayoutViewModel.view.context)
                            .inflate(R.layout.item_mechanic_comments, this, false)

                        view.findViewById<TextView>(R.id.title_text_view).apply {
                            // Newlines are stripped so each option reads as one line, and a bullet
                            // is put in front.
                            text = "\u2022 ${comment.description!!.replace("\n", "")}"
                            setOnClickListener {
                                onSelectComment(comment)
                            }
                        }
                        this.addView(view)
                    }
                }
            }

            _selectedComments.observe(it) { comments ->
                databinding.selectedContainer.apply {
                    removeAllViews()

                    comments?.forEachIndexed { index, mechanicComment ->
                        val view = LayoutInflater
                            .from(this@MechanicCommentDialogFragmentLayoutViewModel.view.context)
                            .inflate(R.layout.item_mechanic_comments, this, false)

                        view.findViewById<TextView>(R.id.title_text_view).apply {
                            text =  mechanicComment.description!!.replace("\n", "")
                            // The indent grows by 16 pixels per depth, so the entry at index 2
                            // starts 32 pixels in and the path reads as a staircase.
                            setPadding(index * 16, 0, 0, 0)
                            setOnClickListener {
                                onSelectParentComment(mechanicComment)
                            }
                        }
                        this.addView(view)
                    }
                }
            }
        }

    }

    var callback: Callback?
        get() = _listener?.get()
        set(callback) {
            _listener = if (callback == null) null else WeakReference<Callback>(callback)
        }

    var comments: List<MechanicComment>?
        get() = _comments.value
        set(comments) {
            _comments.value = comments
        }

    fun getSelectedComments(): List<MechanicComment>? {
        return _selectedComments.value
    }

    fun setSelectedComments(comments: List<MechanicComment>?) {
        _selectedComments.value = comments
    }

    /**
     * Realiza las operaciones necesaria cuando se da clic en un cometario para que agrege al
     * flujo de copmentarios
     * @param comment comentario seleccionado
     */
    private fun onSelectComment(comment: MechanicComment) {

        _selectedCommentsAux.add(comment)
        setSelectedComments(_selectedCommentsAux)

        // The connector line is shown whenever the path is non-empty.
        databinding.verticalBottomLine.visibility = View.VISIBLE

        _listener?.get()?.getSubComment(comment)

    }

    /**
     * Realiza las operaciones necesaria cuando se da clic en un cometario padre para eliminar el
     * hijo
     * @param comment comentario seleccionado
     */
    private fun onSelectParentComment(comment: MechanicComment) {

        var reached = false

        // Pops entries from the end until the tapped entry, matched by id, has been removed. With
        // the path A, B, C and a tap on B, both C and B go, leaving A.
        while (!reached) {
            val last = _selectedCommentsAux.last()
            _selectedCommentsAux.remove(last)

            if (comment.id == last.id) {
                reached = true
            }
        }

        setSelectedComments(_selectedCommentsAux)

        // Asks for the sub-comments of the new last entry and keeps the line visible; when nothing
        // remains, it passes null and hides the line.
        if (_selectedCommentsAux.size > 0) {
            _listener?.get()?.getSubComment(_selectedCommentsAux.last())
            databinding.verticalBottomLine.visibility = View.VISIBLE
        } else {
            _listener?.get()?.getSubComment(null)
            databinding.verticalBottomLine.visibility = View.INVISIBLE
        }

    }

    interface Callback{
        fun onAcceptClicked(selectedComments: List<MechanicComment>)
        fun getSubComment(mechanicComment: MechanicComment?)
    }

}
