/*
 * Shows a job's photo list in a RecyclerView: a header row with job details and symptoms, a title
 * row, one row per photo and a trailing spacer row. Each public property setter stores its value
 * and calls notifyDataSetChanged, and onBindViewHolder reads those properties when rows are
 * rebound. Each ViewHolder owns observable fields that its init block hands to its data binding,
 * so binding a row only sets those observables. Button and symptom clicks go through a weakly held
 * Callback.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoListHeaderLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoTitleLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunkPartDescriptor
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import java.lang.ref.WeakReference

class SchedulerJobPhotoRecyclerAdapter:RecyclerView.Adapter<SchedulerJobPhotoRecyclerAdapter.ViewHolder>(){
    /**
     * Held through a WeakReference so the adapter does not keep the listener alive; once it is
     * collected, the getter returns null and every click handler does nothing.
     */
    private var _callback:WeakReference<Callback>? = null
    var callback:Callback?
        get() = _callback?.get()
        set(value){
            _callback = if (value != null) WeakReference(value) else null

        }
    /**
     * Only data changes the row count. Every setter in this group rebinds all rows, so assigning
     * several properties in turn rebinds several times.
     */
    var data:List<SchedulerJobPhotoModel>? = null
        set(value){
            field =  value
            notifyDataSetChanged()
        }
    var parts:List<SchedulerJobChunkPartDescriptor>? = null
        set(value){
            field =  value
            notifyDataSetChanged()
        }
    var symptoms:List<StructuredSymptom>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var jobRequestAndSymptoms:List<JobRequestWithPartsAndSymptoms>? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    var length:String? = null
        set(value){
            field =  value
            notifyDataSetChanged()
        }
    var started:Boolean = false
        set(value){
            field =  value
            notifyDataSetChanged()
        }
    var revisionStarted:Boolean = false
        set(value){
            field =  value
            notifyDataSetChanged()
        }
    var vehicleDescription: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var appointmentComment: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var receptionComment: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Joins part names with joinToString's default ", " separator. It is null for a null or empty
     * list, which makes the header fall back to the empty-parts string resource.
     */
    val partsString:String?
    get() {
        return if (parts.isNullOrEmpty()){
            null
        }else
            parts?.joinToString(transform = {it.name as CharSequence})
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val HEADER =1
        const val TITLE = 3
        const val ITEM = 2
        const val SPACER = 4
    }
    init {
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    /**
     * Rows are laid out by position, not by content. With 4 photos, position 0 is the header, 1 is
     * the title, 2 to 5 are photos and 6 is the spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                HEADER
            }
            position == 1 -> {
                TITLE
            }
            // The spacer sits one past the last photo. With null data this is position 2, so the
            // list still shows header, title and spacer.
            position == (data?.size ?: 0) + 2 -> {
                SPACER
            }
            else -> {
                ITEM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER -> {
                ViewHolder(headerDatabinding = DataBindingUtil.inflate<ItemSchedulerJobPhotoListHeaderLayoutDataBinding>(LayoutInflater.from(parent.context),R.layout.item_scheduler_job_photo_list_header,parent,false))
            }
            TITLE -> {
                ViewHolder(titleDatabinding = DataBindingUtil.inflate<ItemSchedulerJobPhotoTitleLayoutDataBinding>(LayoutInflater.from(parent.context), R.layout.item_scheduler_job_photo_title,parent,false))
            }
            SPACER -> {
                ViewHolder(view = LayoutInflater.from(parent.context).inflate(R.layout.item_spacer, parent, false))
            }
            else -> {
                ViewHolder(photoDatabinding = DataBindingUtil.inflate<ItemSchedulerJobPhotoLayoutDataBinding>(LayoutInflater.from(parent.context),R.layout.item_scheduler_job_photo,parent,false))
            }
        }
    }

    /**
     * The 3 extra rows are the header, the title and the spacer. For example, 4 photos give 7 rows
     * and null data gives 3.
     */
    override fun getItemCount(): Int {
        return (data?.size ?: 0) + 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when{
            // The branch is chosen by which binding the holder carries, not by position. This
            // matches getItemViewType because onCreateViewHolder fills exactly one constructor
            // argument per view type.
            holder.isHeaderLayoutDataBinding -> {
                holder.vehicleDescription.set(vehicleDescription)
                holder.appointmentComment.set(appointmentComment)
                holder.length.set(length)
                holder.started.set(started)
                // The revision flag reaches the layout only while the job is started, so
                // started=false hides it whatever revisionStarted holds.
                holder.revisionStarted.set(started&&revisionStarted)
                holder.receptionComment.set(receptionComment)
                if (TextUtils.isEmpty(partsString)){
                    holder.parts.set(holder.headerDatabinding?.root?.context?.getString(R.string.item_scheduler_job_photo_list_header_empty_parts))
                }else{
                    holder.parts.set(partsString)
                }
                // Listeners are set again on every bind. The lambdas read callback at click time,
                // so the current callback is used.
                holder.headerDatabinding?.startJobButton?.setOnClickListener {
                    callback?.onStartJobButtonClick()
                }
                holder.headerDatabinding?.finishJobButton?.setOnClickListener {
                    callback?.onFinishJobButtonClick()
                }

                holder.headerDatabinding?.continueRevisionButton?.setOnClickListener {
                    callback?.onContinueRevisionButtonClick()
                }

                // A recycled or rebound header still holds the symptom rows from its last bind.
                // Clearing it first stops rows from being added twice.
                holder.containerLayout?.removeAllViews()

                // The symptom list header row is added only when at least one symptom exists;
                // otherwise the container stays empty.
                if ((symptoms?.size ?: 0) > 0) {
                    var view = LayoutInflater.from(holder.containerLayout?.context).inflate(
                        R.layout.item_symptom_list_header,
                        holder.containerLayout,
                        false
                    )
                    holder.containerLayout?.addView(view)

                    symptoms?.forEach { symptom ->
                        var view = LayoutInflater.from(holder.containerLayout?.context).inflate(
                            R.layout.item_symptom,
                            holder.containerLayout,
                            false
                        )
                        view.findViewById<TextView>(R.id.symptom_title_text_view).setText(symptom.symptomDescription())

                        var processString: String? = null
                        var processHasBeenRealized = false

                        // Every job request is scanned for symptoms whose quoteSymptomServerId
                        // equals this symptom's quoteSymptomId. Each match adds that request's job
                        // name to the text.
                        jobRequestAndSymptoms?.forEach { jobRequestWithParts ->
                            //check if symptom has been used to navigate to process
                            if ( (jobRequestWithParts?.jobRequestSymptoms?.size ?: 0) > 0 && jobRequestWithParts != null) {
                                jobRequestWithParts?.jobRequestSymptoms?.forEach {

                                    if (it?.quoteSymptomServerId == symptom.quoteSymptomId ) {
                                        // Names are lowercased and then capitalized, and later
                                        // matches are joined with " - ". For example, matches
                                        // "BRAKE CHECK" then "OIL CHANGE" give "Brake check - Oil
                                        // change".
                                        processString = if (processString == null) jobRequestWithParts?.jobRequest?.jobName?.lowercase()?.capitalize() else "${processString} - ${jobRequestWithParts?.jobRequest?.jobName?.lowercase()?.capitalize()}"
                                        processHasBeenRealized = true
                                    }
                                }
                            }
                        }

                        // The fixed text is shown when no job request matched this symptom.
                        if (processHasBeenRealized) {
                            view.findViewById<TextView>(R.id.job_title_text_view).setText(processString)
                        } else {
                            view.findViewById<TextView>(R.id.job_title_text_view).setText("No indicado aún")
                        }



                        //if symptom has navigation then set click
                        if (symptom?.symptom1 != null) {

                            // Only symptoms with a non-null symptom1 get the recoloured details
                            // icon and a click handler that passes the symptom to the callback.
                            // Other symptom rows are not clickable.
                            view.findViewById<TextView>(R.id.details_icon_image_view)
                                .setTextColor(Color.parseColor("#fb4f14"))

                            view.setOnClickListener {
                                callback?.onShowSymptomsButtonClick(symptom)
                            }
                        }

                        holder.containerLayout?.addView(view)
                    }
                }

            }
            holder.isTitleDatabinding -> {
                // The title string resource is formatted with the photo count, which is 0 when
                // data is null.
                holder.title.set(holder.titleDatabinding?.root?.context?.getString(R.string.item_scheduler_job_photo_list_title,data?.size ?: 0))
            }
            holder.isSimpleView -> {

            }
            else -> {
                // The offset of 2 skips the header and title rows, so position 2 shows data[0].
                // The spacer position never reaches this branch, since its holder is a simple
                // view.
                holder.photoPath.set(data?.get(position-2)?.photoUri)
            }
        }
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the photo shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Exactly one argument is expected to be non-null. The root view is the first non-null of the
     * photo, header and title binding roots, then the plain view. If all four are null, view!!
     * throws.
     */
    inner class ViewHolder constructor(val photoDatabinding:ItemSchedulerJobPhotoLayoutDataBinding? = null,val headerDatabinding:ItemSchedulerJobPhotoListHeaderLayoutDataBinding? = null,val titleDatabinding:ItemSchedulerJobPhotoTitleLayoutDataBinding? = null, val view:View? = null):RecyclerView.ViewHolder(photoDatabinding?.root ?: (headerDatabinding?.root ?: (titleDatabinding?.root ?: view!!))){
        /**
         * Non-null only for header holders, since only the header binding is searched for the
         * symptom container.
         */
        val containerLayout: LinearLayout? = headerDatabinding?.root?.findViewById<LinearLayout>(R.id.symptom_container)
        val vehicleDescription = ObservableString()
        val appointmentComment = ObservableString()
        val length = ObservableString()
        val started = ObservableBoolean()
        val revisionStarted = ObservableBoolean()
        val photoPath = ObservableString()
        val title = ObservableString()
        val receptionComment = ObservableString()
        val parts = ObservableString()

        /**
         * Wires the observables into the binding once, at creation. After this, setting an
         * observable in onBindViewHolder updates the bound layout without re-setting binding
         * variables. Holders with neither a header nor a title binding take the else branch, so a
         * spacer holder only runs a null-safe call on the absent photo binding.
         */
        init {
            when {
               isHeaderLayoutDataBinding -> {
                   headerDatabinding?.started = started
                   headerDatabinding?.revisionStarted = revisionStarted
                   headerDatabinding?.vehicleDescription = vehicleDescription
                   headerDatabinding?.appointmentComment = appointmentComment
                   headerDatabinding?.receptionComment = receptionComment
                   headerDatabinding?.parts = parts
                   headerDatabinding?.length = length
                }
                isTitleDatabinding -> {
                    titleDatabinding?.text = title
                }
                else -> {
                    photoDatabinding?.path = photoPath
                }
            }
        }

        val isHeaderLayoutDataBinding:Boolean
            get() = headerDatabinding != null
        val isTitleDatabinding:Boolean
            get() = titleDatabinding != null
        val isSimpleView:Boolean
            get() = view != null
    }

    /**
     * Implemented by the screen that owns the list. Each method is called from a click listener
     * set in onBindViewHolder, and only while the weakly held reference is still alive.
     */
    interface Callback {
        fun onStartJobButtonClick()
        fun onFinishJobButtonClick()
        fun onContinueRevisionButtonClick()
        fun onShowSymptomsButtonClick(symptom: StructuredSymptom)
    }
}
