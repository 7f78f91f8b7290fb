/*
 * Shows a parts diagram for one vehicle system. The image URL, title, diagram type and scheduler
 * job chunk all come from intent extras. The view model loads the parts list for the diagram type
 * and feeds a shared adapter. Quote requests for the job or vehicle are observed, and the part ids
 * they contain are pushed into that adapter. Tapping a part opens a bottom sheet that receives the
 * part's id and name plus the same job chunk.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts
import co.com.norvenex.autolabmechanics.databinding.ActivityInfoDiagramDatabinding
import co.com.norvenex.autolabmechanics.fragment.MyBottomSheetModal
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.viewmodel.InfoDiagramViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.bumptech.glide.Glide

class InfoDiagramActivity : AppCompatActivity(), PartsDiagramRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: ActivityInfoDiagramDatabinding
    private lateinit var viewModel: InfoDiagramViewModel
    /**
     * These getters read the intent again on every access rather than caching a value.
     */
    private val systemName: String? get() = intent?.getStringExtra(NAME_SYSTEM)
    private val systemUrl: String? get() = intent?.getStringExtra(URL_SYSTEM)
    /**
     * getIntExtra falls back to 0, so this is non-null whenever the intent exists and
     * getPartsDiagram then runs with 0 when the extra is missing.
     */
    private val diagramType: Int? get() = intent?.getIntExtra(DIAGRAM_TYPE,0)
    private val schedulerJobChunk: SchedulerJobChunk? get() = intent?.getParcelableExtra(SCHEDULER_JOB_CHUNK)

    private val quoteRequestObserver = Observer<List<QuoteRequestWithJobRequestWithParts>>{
        findPartCompareRecyclerAdapter(it)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = databindingSetContentView(
            this,
            R.layout.activity_info_diagram
        )
        viewModel = ViewModelProvider(this)[InfoDiagramViewModel::class.java]
        // BINDING FOR LIST
        binding.adapter = viewModel.adapterRecycler
        // Registers this activity as the adapter's callback; onItemClick below is this class's
        // implementation of the adapter's listener interface.
        viewModel.adapterRecycler.contextCallback = this

        // BINDING FOR VALUES
        binding.isLoading = viewModel.isLoading
        binding.hasNoData = viewModel.hasNoData
        binding.nameSystem = viewModel.name
        // DIAGRAM NAME AND IMAGE
        if (systemUrl != null) {
            // The title and image are only set when a URL was passed; a missing name then falls
            // back to the fixed Spanish label.
            viewModel.name.value = systemName?:"Diagrama de partes"
            Glide.with(this)
                .load(systemUrl)
                .placeholder(R.drawable.outline_downloading_24)
                .into(binding.photoView)
        }
        // GET PARTS DIAGRAM
        diagramType?.let {
            viewModel.getPartsDiagram(it)
        }
        // BUTTONS
        binding.btnFinish.setOnClickListener {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
        // OBSERVER QUOTE REQUEST
        QuoteRequestRepository.getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
            this,
            schedulerJobChunk?.schedulerJobId ?: 0L,
            schedulerJobChunk?.schedulerVehicleId ?: 0L
        ).observe(this, quoteRequestObserver)
    }

    // LISTENER OF RECYCLER VIEW
    override fun onItemClick(partId: Long?, partName: String?) {
        val modalBottomSheet = MyBottomSheetModal()
        val bundle = Bundle()
        // A null id is sent as 0L.
        bundle.putLong("part_id", partId ?: 0L)
        bundle.putString("part_name", partName)
        bundle.putParcelable(SCHEDULER_JOB_CHUNK, schedulerJobChunk)
        modalBottomSheet.arguments = bundle
        modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
    }

    fun findPartCompareRecyclerAdapter(quoteRequestList: List<QuoteRequestWithJobRequestWithParts>?){
        // A null or empty list returns early and leaves the adapter's earlier selection unchanged.
        quoteRequestList?.takeIf { it.isNotEmpty() }?.let { quoteRequest ->
            val partSelected: MutableList<Long> = mutableListOf()
            quoteRequest.forEach {
                it.jobRequestAndSymptoms?.forEach {
                    it.partRequestStatus?.forEach {
                        // Duplicates are kept, and a missing part request adds 0L. Two quote
                        // requests, each with one job holding two parts, yield four ids.
                        partSelected.add(it.partRequest?.serverMasterPartId?:0L)
                    }
                }
            }
            viewModel.adapterRecycler.partIForCompareWithPartSelected = partSelected.toList()
        }
    }

    companion object {
        const val NAME_SYSTEM = "name_system"
        const val URL_SYSTEM = "url_system"
        const val DIAGRAM_TYPE = "diagram_type"
        const val SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }
}
