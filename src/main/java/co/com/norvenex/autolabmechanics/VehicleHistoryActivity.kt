/*
 * Shows the history of a single vehicle whose id arrives as an intent extra. onCreate inflates the
 * data-binding layout, binds it to VehicleHistoryViewModel, and observes the model's loading and
 * error LiveData to show or dismiss a progress dialog and to raise alert dialogs. A positive id
 * starts loadVehicleHistory, which fetches the account token on the IO dispatcher and then asks
 * the ViewModel to load. From then on the dialogs are driven by the observed state.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.com.norvenex.autolabmechanics.databinding.ActivityVehicleHistoryDatabinding
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.viewmodel.VehicleHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleHistoryActivity : AppCompatActivity() {

    private lateinit var _databinding: ActivityVehicleHistoryDatabinding
    private lateinit var _viewModel: VehicleHistoryViewModel

    companion object {
        /**
         * Intent extra key for the vehicle id, read as a Long. A missing extra reads as 0, which
         * onCreate rejects.
         */
        const val EXTRA_SCHEDULER_VEHICLE_ID = "scheduler_vehicle_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the binding and the ViewModel
        _databinding = databindingSetContentView(R.layout.activity_vehicle_history)
        // The ViewModelProvider is scoped to this activity, so the same ViewModel instance
        // survives configuration changes.
        _viewModel = ViewModelProvider(this).get(VehicleHistoryViewModel::class.java)
        _viewModel.bind(_databinding, this)

        // Configurar ActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        _viewModel.bind(_databinding, this)

        // Configurar observadores del ViewModel para ProcessDialogFragment
        _viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                // The dialog is tagged with the class name so that the else branch can find this
                // same instance and dismiss it.
                ProcessDialogFragment().show(supportFragmentManager, ProcessDialogFragment::class.java.name)
            } else {
                (supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?)
                    ?.dismiss()
            }
        }

        // Configurar observador de errores
        _viewModel.error.observe(this) { errorMessage ->
            errorMessage?.let { message ->
                AlertDialogFragment.show(
                    "Error",
                    message,
                    supportFragmentManager
                )
            }
        }

        // Obtener ID del vehículo del intent
        val vehicleId = intent.getLongExtra(EXTRA_SCHEDULER_VEHICLE_ID, 0L)

        // Zero is the default for a missing extra, and negative ids are treated the same way: both
        // show an error instead of loading.
        if (vehicleId > 0) {
            loadVehicleHistory(vehicleId)
        } else {
            AlertDialogFragment.show(
                "Error",
                "No se pudo obtener el ID del vehículo",
                supportFragmentManager
            )
        }
    }

    private fun loadVehicleHistory(vehicleId: Long) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The token lookup runs on Dispatchers.IO. A null result or a bundle without an
            // authtoken entry both end as a null token.
            try {
                // Obtener token antes de cargar datos
                val token = withContext(Dispatchers.IO) {
                    AccountHelper.getCurrentAccountToken(this@VehicleHistoryActivity)
                }?.getString("authtoken")

                if (token != null) {
                    _viewModel.loadVehicleHistory(token, vehicleId)
                } else {
                    AlertDialogFragment.show(
                        "Error de autenticación",
                        "No se pudo obtener el token de autenticación",
                        supportFragmentManager
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try block ends up here, and its message is
                // appended to the dialog text.
                AlertDialogFragment.show(
                    "Error",
                    "Error al cargar antecedentes: ${e.message}",
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * The action bar's up arrow acts like Back. Returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
