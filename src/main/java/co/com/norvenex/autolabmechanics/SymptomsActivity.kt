/*
 * Shows a list of symptoms passed in through the intent and, when the user accepts, records the
 * approval locally and returns a result to the caller. The list is built from three sources, in
 * priority order: a SymptomsRow list, grouped JSON, and a flat symptom list read from JSON or
 * Parcelable extras. A source is used only when the ones before it produced no items. Accepting
 * runs on the IO dispatcher in the view model's scope, then switches to Main to set the result and
 * finish.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.adapter.SymptomsRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.SchedulerVehicleRepository
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel
import co.com.norvenex.autolabmechanics.utils.AudioCacheManager
import co.com.norvenex.autolabmechanics.viewmodel.SymptomApproveViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import co.com.norvenex.autolabmechanics.web.model.SymptomsGroup
import co.com.norvenex.autolabmechanics.web.model.SymptomsRow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SymptomsActivity : AppCompatActivity() {

    private lateinit var _viewModel: SymptomApproveViewModel
    private var symptomsAdapter: SymptomsRecyclerAdapter? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var acceptButton: Button

    /**
     * Chunk, ownership flag and server id are read once in onCreate and passed back unchanged in
     * the OK result.
     */
    private var chunk: SchedulerJobChunk? = null
    private var isOwnVehicle: Boolean = false
    /**
     * Stays 0L when the caller omits ARG_SERVER_ID, and that 0L is then used for both the lookup
     * and the insert.
     */
    private var serverId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_symptoms)

        _viewModel = ViewModelProvider(this).get(SymptomApproveViewModel::class.java)

        recyclerView = findViewById(R.id.recycler_symptoms)
        acceptButton = findViewById(R.id.button_accept_symptoms)

        // This flat list is always parsed, but it is shown only when the rows and grouped JSON
        // both yield nothing; if the JSON fails to parse, the Parcelable extra is used instead.
        val symptoms = intent.getStringExtra(ARG_SYMPTOMS_JSON).let {
            if (!it.isNullOrBlank()) {
                try {
                    val gson = Gson()
                    // Gson can return null, for example for a JSON literal null, so the elvis
                    // falls back to an empty list.
                    val array = gson.fromJson(it, Array<StructuredSymptom>::class.java)
                    array?.toList() ?: emptyList()
                } catch (e: Exception) {
                    // Si falla JSON, intentar Parcelable
                    intent.getParcelableArrayListExtra<StructuredSymptom>(ARG_SYMPTOMS)
                        ?: arrayListOf()
                }
            } else {
                // Fallback a Parcelable si no hay JSON
                intent.getParcelableArrayListExtra<StructuredSymptom>(ARG_SYMPTOMS)
                    ?: arrayListOf()
            }
        }
        val groupedJson = intent.getStringExtra(ARG_GROUPED_SYMPTOMS_JSON)
        val rows = intent.getParcelableArrayListExtra<SymptomsRow>(ARG_ROWS)
        chunk = intent.getParcelableExtra(ARG_CHUNK)
        isOwnVehicle = intent.getBooleanExtra(ARG_IS_OWN_VEHICLE, false)
        serverId = intent.getLongExtra(ARG_SERVER_ID, 0L)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // Construir items con encabezados de trabajo
        val items = ArrayList<SymptomsRecyclerAdapter.RowItem>()
        // A null or empty rows extra skips this step; rows of any other type are ignored.
        if (!rows.isNullOrEmpty()) {
            rows.forEach { row ->
                when (row.type) {
                    SymptomsRow.Type.HEADER -> {
                        // A header row without a title falls back to the generic "Trabajo" label.
                        items.add(SymptomsRecyclerAdapter.RowItem.Header(row.headerTitle ?: "Trabajo"))
                    }
                    SymptomsRow.Type.SYMPTOM -> {
                        row.symptom?.let { items.add(SymptomsRecyclerAdapter.RowItem.SymptomRow(it)) }
                    }
                    else -> {}
                }
            }
        }
        // For example, two groups, one with a blank title and 2 symptoms and one with none, give
        // Header("Trabajo") plus 2 symptom rows; the empty group adds no header at all.
        if (items.isEmpty() && !groupedJson.isNullOrBlank()) {
            try {
                val gson = Gson()
                val listType = object : TypeToken<List<SymptomsGroup>>() {}.type
                val groups: List<SymptomsGroup> = gson.fromJson(groupedJson, listType)
                groups.forEach { group ->
                    val title = group.title?.takeIf { it.isNotBlank() } ?: "Trabajo"
                    // Skipping empty groups keeps a header from being shown with nothing under it.
                    if (group.symptoms.isNotEmpty()) {
                        items.add(SymptomsRecyclerAdapter.RowItem.Header(title))
                        group.symptoms.forEach { items.add(SymptomsRecyclerAdapter.RowItem.SymptomRow(it)) }
                    }
                }
            } catch (_: Exception) {
                // Ignorar errores de parsing; continuar con fallback plano
            }
        }
        // Reached only when neither earlier source produced an item; if all three are empty, the
        // adapter gets an empty list.
        if (items.isEmpty() && symptoms.isNotEmpty()) {
            items.add(SymptomsRecyclerAdapter.RowItem.Header("Síntomas"))
            symptoms.forEach { items.add(SymptomsRecyclerAdapter.RowItem.SymptomRow(it)) }
        }

        // The adapter is kept in a field so that onDestroy can release it.
        symptomsAdapter = SymptomsRecyclerAdapter(items)
        recyclerView.adapter = symptomsAdapter

        // Recolectar fileUrls para limpiar caché si existen
        val audioUrls = items.filterIsInstance<SymptomsRecyclerAdapter.RowItem.SymptomRow>()
            .filter { !it.symptom.fileUrl.isNullOrBlank() }
            .map { it.symptom.fileUrl!! }

        // Listener del botón
        acceptButton.setOnClickListener {
            // The database and file work runs off the main thread; the URL list is computed
            // beforehand and captured by this listener.
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    val existing = SchedulerVehicleRepository.getSchedulerVehicleByServerId(this@SymptomsActivity, serverId)
                    // A record is inserted only when none exists for serverId; an existing record
                    // is left unchanged, and the flow still goes on to the audio cleanup and the
                    // OK result.
                    if (existing == null) {
                        val schedulerVehicle = SchedulerVehicleModel(
                            schedulerVehicleServerId = serverId,
                            created_at = Date(),
                            symptomsApproved = true,
                            symptomsApprovedAt = Date(),
                            plates = chunk?.plate()
                        )
                        SchedulerVehicleRepository.insertSchedulerVehicle(this@SymptomsActivity, schedulerVehicle)
                    }
                    // Borrar audios cacheados asociados a los síntomas (si existieran)
                    AudioCacheManager.deleteCachedAudios(this@SymptomsActivity, audioUrls)

                    // The result intent and finish must run on the main thread, hence the switch
                    // back from IO.
                    withContext(Dispatchers.Main) {
                        val result = Intent()
                        result.putExtra(ARG_SERVER_ID, serverId)
                        result.putExtra(ARG_CHUNK, chunk)
                        result.putExtra(ARG_IS_OWN_VEHICLE, isOwnVehicle)
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                } catch (ex: Exception) {
                    // Any failure in the lookup, insert or cleanup ends the screen with
                    // RESULT_CANCELED and no extras.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@SymptomsActivity, "Error al aprobar síntomas ${ex.message}", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call, because the adapter field is nullable and is only set in onCreate.
        symptomsAdapter?.release()
    }

    companion object {
        const val ARG_SYMPTOMS = "ARG_SYMPTOMS"
        const val ARG_SYMPTOMS_JSON = "ARG_SYMPTOMS_JSON"
        const val ARG_GROUPED_SYMPTOMS_JSON = "ARG_GROUPED_SYMPTOMS_JSON"
        const val ARG_ROWS = "ARG_ROWS"
        const val ARG_CHUNK = "ARG_CHUNK"
        /**
         * The key string lacks the ARG_ prefix, so callers must use this constant rather than the
         * name pattern.
         */
        const val ARG_IS_OWN_VEHICLE = "IS_OWN_VEHICLE"
        const val ARG_SERVER_ID = "ARG_SERVER_ID"
    }
}
