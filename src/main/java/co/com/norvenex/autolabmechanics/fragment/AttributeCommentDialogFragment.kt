/*
 * Shows a dialog for writing a comment on a vehicle revision attribute. The attribute id comes
 * from the "attribute_id" argument. The dialog observes that attribute from the database and keeps
 * each loaded value in the view model, which also holds the comment text bound to the layout. On
 * add, the comment is written to the database in a background coroutine and the dialog closes. On
 * cancel, it just closes.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddAttributeCommentDialogFragmentHandler
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddAttributeCommentLayoutDatabindind
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.VehicleRevisionAddAttributeCommentLayoutViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class AttributeCommentDialogFragment : DialogFragment(), VehicleRevisionAddAttributeCommentDialogFragmentHandler {

    private lateinit var _databinding: VehicleRevisionAddAttributeCommentLayoutDatabindind
    private lateinit var _viewModel: VehicleRevisionAddAttributeCommentLayoutViewModel
    /**
     * Stays null when the fragment has no arguments, and then nothing is loaded. Bundle.getLong
     * returns 0 when the key is missing.
     */
    var attributeId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _databinding = DataBindingUtil.inflate(inflater, R.layout.vehicle_revision_add_attibute_comment, container, false)

        _viewModel = getViewModel(this, VehicleRevisionAddAttributeCommentLayoutViewModel::class.java)
        // The view model is created and bound here, so it already exists when onViewCreated and
        // the click handlers use it.
        _viewModel.bind(_databinding, this)

        attributeId = arguments?.getLong("attribute_id")

        return _databinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        _viewModel.handler = this

        attributeId?.let {attributeId ->

            val dao = VehicleRevisionsDatabase.getInstance(view.context).vehicleRevisionDao()
            val result = dao.getAttributeWithStatesByAttributeId(attributeId)
            // Every time the query emits, the view model's attribute is replaced. onAddClick reads
            // that value, so adding before the first result arrives saves nothing. Observation
            // stops with this fragment's lifecycle.
            result.observe(this, Observer { result ->
                _viewModel.attribute = result
            })

        }

    }

    override fun onCancelClick() { dismiss() }

    /**
     * The id saved comes from the loaded attribute, not from the attributeId field. If the
     * attribute, its id, the comment or the context is null, nothing is written, but the dialog
     * still closes.
     */
    override fun onAddClick() {

        val context = this.context
        val comment = _viewModel.comment
        val attribute = _viewModel.attribute ?.attribute
        val attributeId = attribute ?.id

        if (attributeId != null && comment != null && context != null) {

            // The write runs on a background dispatcher in GlobalScope, outside this fragment's
            // lifecycle, so it continues after dismiss. The context is captured before the
            // coroutine starts.
            GlobalScope.async {

                VehicleRevisionsDatabase.getInstance(context)
                        .vehicleRevisionDao()
                        .setAttributeCommentByAttributeId(attributeId, comment)

            }

        }

        // Dismissal does not wait for the database write to finish.
        dismiss()

    }
}
