/*
 * Shows one scheduled-job chunk as a detail screen with a row of up to three steps: a revision
 * step, an optional symptoms step and a photos step. initStepper builds and tags the step views
 * once, when the view is created. onViewCreated then observes three LiveData sources: job photos,
 * job requests with symptoms, and the vehicle revision. Each source writes what it reports into
 * the view model and redraws the whole row through updateStepper, which picks each step's state
 * and label and has inflateStep apply them to the step view found by its tag. Taps on the step
 * icons go to a weakly held Callback.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.SchedulerJobPhotoRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.FragmentJobDetailItemLayoutDatabinding
import co.com.norvenex.autolabmechanics.viewmodel.JobDetailItemFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import java.lang.ref.WeakReference

/**
 * Expects its arguments to hold a SchedulerJobChunk under the key "data". onViewCreated
 * dereferences its schedulerJobId with !!, so a missing chunk or id throws a NullPointerException
 * there.
 */
class JobDetailItemFragment : Fragment() {

    private lateinit var databinding: FragmentJobDetailItemLayoutDatabinding
    /**
     * Stays null until onViewCreated assigns it, and every use goes through ?., so any call that
     * reaches it earlier does nothing.
     */
    var viewModel: JobDetailItemFragmentLayoutViewModel? = null

    /**
     * Holds the listener through a WeakReference, so this fragment does not keep it alive. Once it
     * is collected, the getter returns null and icon taps are ignored.
     */
    private var _callback: WeakReference<Callback>? = null
    var callback: Callback?
        get() = _callback?.get()
        set(value) {
            _callback = if (value != null) WeakReference(value) else null
        }

    /**
     * Read again from the arguments on every access rather than cached; null when no arguments
     * were set.
     */
    private val schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable("data")

    /**
     * Fired by the click listeners set at the end of onViewCreated, one method per step icon.
     */
    interface Callback {
        fun onPhotosIconClicked()
        fun onSymptomsIconClicked()
        fun onRevisionIconClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initStepper runs, because initStepper adds the step views
        // to its stepperContainerLinearLayout.
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_detail_item, container, false)
        // Runs here, before onViewCreated registers any observer, because updateStepper finds the
        // step views by tag and expects them to be in the layout already.
        initStepper()
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each fragment keeps its own view model and the data that
        // setData gives it.
        viewModel = ViewModelProvider(this).get(JobDetailItemFragmentLayoutViewModel::class.java)
        initDatabinding()
        // setData receives the same chunk that the observers below read.
        viewModel?.setData(schedulerJobChunk)
        val context: Context = view.context
        // The photo list arrives as LiveData observed with viewLifecycleOwner, so updates stop
        // when the view is destroyed. A null list counts as zero photos, and every emission
        // redraws the stepper.
        SchedulerJobPhotoRepository.getSchedulerJobPhotos(context, schedulerJobChunk?.schedulerJobId!!)
            .observe(viewLifecycleOwner, Observer { photos ->
                viewModel?.photoCount = photos?.size ?: 0
                updateStepper()
            })
        if (viewModel != null) {
            // Uses the same test as initStepper when it decides whether to add the symptoms step,
            // so the flag is true only when that step view exists. Example: a chunk with two
            // symptoms that is not the last chunk gives false.
            viewModel?.hasSymptomStep = schedulerJobChunk?.symptoms?.size ?: 0 > 0 && schedulerJobChunk?.isLastChunk ?: false
        }
        // Si el trabajo programado tiene pasos de síntomas
        if (viewModel?.hasSymptomStep == true) {
            // The symptoms observer is registered only when there is a symptoms step. Otherwise
            // isSymptomCompleted keeps whatever value the view model already holds.
            val symptomsRequest = QuoteRequestDatabase.getInstance(context).quoteRequestDao
                .getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(schedulerJobChunk?.schedulerJobId ?: 0)
            // Escucha la fuente de datos para establecer los síntomas sin resolver
            symptomsRequest.observe(viewLifecycleOwner, Observer { jobRequestWithSymptoms ->
                if (schedulerJobChunk?.symptoms?.size ?: 0 > 0) {
                    // A chunk symptom counts as resolved when any job request for this scheduled
                    // job has a symptom whose quoteSymptomServerId equals its quoteSymptomId.
                    // Example: with chunk symptoms 5 and 7 and requests holding only symptom 5,
                    // symptom 7 stays unresolved, so isSymptomCompleted becomes false.
                    val unresolvedSymptoms = ArrayList<StructuredSymptom>()
                    for (symptom in schedulerJobChunk?.symptoms ?: listOf()) {
                        // Only zero versus non-zero matters here; several matches for the same
                        // symptom still mark it resolved just once.
                        var symptomFound = 0
                        for (requestWithSymptoms in jobRequestWithSymptoms) {
                            if ((requestWithSymptoms?.jobRequestSymptoms?.size ?: 0) > 0) {
                                for (jobRequestSymptom in requestWithSymptoms?.jobRequestSymptoms ?: listOf()) {
                                    if (jobRequestSymptom?.quoteSymptomServerId == symptom.quoteSymptomId) {
                                        symptomFound++
                                    }
                                }
                            }
                        }
                        if (symptomFound == 0) {
                            unresolvedSymptoms.add(symptom)
                        }
                    }
                    viewModel?.isSymptomCompleted = unresolvedSymptoms.size <= 0
                } else {
                    // Síntomas resueltos
                    viewModel?.isSymptomCompleted = true
                }
                updateStepper()
            })
        }
        // The revision for this job is looked up by schedulerJobId, and a missing id queries with
        // 0. Every emission redraws the stepper.
        VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
            .getBySchedulerJobIdLiveData(schedulerJobChunk?.schedulerJobId ?: 0)
            .observe(viewLifecycleOwner, Observer { vehicleRevision ->
                if (schedulerJobChunk?.started == true && vehicleRevision == null) {
                    viewModel?.hasSOP = false
                }
                // A revision row makes both hasSOP and sopStarted true and copies its isFinished
                // flag into sopFinished. With no row, all three are false.
                viewModel?.hasSOP = vehicleRevision != null
                viewModel?.sopFinished = vehicleRevision?.isFinished == true
                viewModel?.sopStarted = vehicleRevision != null
                updateStepper()
            })
        // These lookups find the icon buttons that initStepper tagged. When there is no symptoms
        // step, its button is not in the layout, the lookup returns null and no listener is set.
        val sopsImageButton: ImageButton? = databinding.root.findViewWithTag("sop")
        sopsImageButton?.setOnClickListener { callback?.onRevisionIconClicked() }
        val photosImageButton: ImageButton? = databinding.root.findViewWithTag("photos")
        photosImageButton?.setOnClickListener { callback?.onPhotosIconClicked() }
        val symptomsImageButton: ImageButton? = databinding.root.findViewWithTag("symptoms")
        symptomsImageButton?.setOnClickListener { callback?.onSymptomsIconClicked() }
    }

    /**
     * Hands the view model's LiveData objects to the layout's binding variables.
     */
    private fun initDatabinding() {
        databinding.parts = viewModel?.partsMutableLiveData
        databinding.time = viewModel?.timeMutableLiveData
        databinding.symptom = viewModel?.symptomsMutableLiveData
        databinding.comment = viewModel?.commentMutableLiveData
    }

    /**
     * Redraws every step from the chunk's started flag and the view model's hasSOP, sopStarted,
     * sopFinished, photoCount, hasSymptomStep, isSymptomCompleted and symptomStepFinished. Each
     * observer calls it, so it runs on every emission and sets all steps each time. The container
     * order is revision, symptoms, photos, and the isFirst and isLast flags passed to inflateStep
     * follow that order.
     */
    private fun updateStepper() {
        // While the chunk is not started, the final else draws every step as unstarted: revision
        // first, photos last, and symptoms between them.
        if (schedulerJobChunk?.started == true) {
            // With a revision, its step is made visible again, since the branch without one hides
            // it.
            if (viewModel?.hasSOP == true) {
                databinding.root.findViewWithTag<View>(TAG_SOP_STEP).visibility = View.VISIBLE
                // No revision started yet: the revision step is drawn in its neutral colour, and
                // the photos icon stays disabled.
                if (viewModel?.sopStarted != true) {
                    inflateStep(true, false, TAG_SOP, false, false, if (viewModel?.sopFinished == true) "Finalizado" else if (viewModel?.sopStarted == true) "Continuar" else "", TAG_SOP_STEP)
                    if (viewModel?.hasSymptomStep == true) {
                        inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        inflateStep(false, false, TAG_SYMPTOMS, false, false, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                    } else {
                        inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                    }
                } else {
                    // Revision started but not finished: the revision step is marked started, the
                    // photos icon stays disabled, and the symptoms step turns green once all
                    // symptoms are resolved.
                    if (viewModel?.sopFinished != true) {
                        inflateStep(true, false, TAG_SOP, true, false, if (viewModel?.sopFinished == true) "Finalizado" else if (viewModel?.sopStarted == true) "Continuar" else "", TAG_SOP_STEP)
                        if (viewModel?.hasSymptomStep == true) {
                            inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                            inflateStep(false, false, TAG_SYMPTOMS, false, viewModel?.isSymptomCompleted == true, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                        } else {
                            inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        }
                    } else {
                        // Revision finished: the revision step turns green and the photos icon is
                        // enabled. Photos shows as started while there are none and as finished
                        // from the first photo. Example: photoCount 3 with a symptoms step draws
                        // photos green and symptoms as started.
                        inflateStep(true, false, TAG_SOP, true, true, if (viewModel?.sopFinished == true) "Finalizado" else if (viewModel?.sopStarted == true) "Continuar" else "", TAG_SOP_STEP)
                        if (viewModel?.photoCount ?: 0 <= 0) {
                            if (viewModel?.hasSymptomStep == true) {
                                inflateStep(false, true, TAG_PHOTOS, true, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                                inflateStep(false, false, TAG_SYMPTOMS, false, viewModel?.isSymptomCompleted == true, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                            } else {
                                inflateStep(false, true, TAG_PHOTOS, true, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                                // Uses ?. because the symptoms step view is in the layout only
                                // when initStepper added it.
                                databinding.root.findViewWithTag<View>(TAG_SYMPTOMS_STEP)?.visibility = View.GONE
                            }
                        } else {
                            if (viewModel?.hasSymptomStep == true) {
                                inflateStep(false, true, TAG_PHOTOS, true, true, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                                inflateStep(false, false, TAG_SYMPTOMS, true, viewModel?.isSymptomCompleted == true, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                            } else {
                                inflateStep(false, true, TAG_PHOTOS, true, true, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                                databinding.root.findViewWithTag<View>(TAG_SYMPTOMS_STEP)?.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // No revision: its step is hidden, and the remaining steps carry the first and
                // last marks. initStepper always adds the revision view, so this lookup finds it.
                databinding.root.findViewWithTag<View>(TAG_SOP_STEP).visibility = View.GONE
                if (viewModel?.photoCount ?: 0 <= 0) {
                    if (viewModel?.hasSymptomStep == true) {
                        inflateStep(false, true, TAG_PHOTOS, true, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        inflateStep(true, false, TAG_SYMPTOMS, false, false, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                    } else {
                        // Without symptoms, photos is the only visible step, so it is passed as
                        // both first and last.
                        inflateStep(true, true, TAG_PHOTOS, true, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        databinding.root.findViewWithTag<View>(TAG_SYMPTOMS_STEP)?.visibility = View.GONE
                    }
                } else {
                    if (viewModel?.hasSymptomStep == true) {
                        inflateStep(false, true, TAG_PHOTOS, true, true, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        // symptomStepFinished is a separate view model flag from
                        // isSymptomCompleted. When it is set, the symptoms step is green and
                        // labelled "Terminado", whatever the resolution check gave.
                        if (viewModel?.symptomStepFinished == true) {
                            inflateStep(true, false, TAG_SYMPTOMS, true, true, "Terminado", TAG_SYMPTOMS_STEP)
                        } else {
                            inflateStep(true, false, TAG_SYMPTOMS, true, false, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
                        }
                    } else {
                        inflateStep(true, true, TAG_PHOTOS, true, true, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                        databinding.root.findViewWithTag<View>(TAG_SYMPTOMS_STEP)?.visibility = View.GONE
                    }
                }
            }
        } else {
            // Uses the same label rule as the other revision calls: "Finalizado" once finished,
            // "Continuar" once started, empty otherwise.
            inflateStep(true, false, TAG_SOP, false, false, if (viewModel?.sopFinished == true) "Finalizado" else if (viewModel?.sopStarted == true) "Continuar" else "", TAG_SOP_STEP)
            if (viewModel?.hasSymptomStep == true) {
                inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
                inflateStep(false, false, TAG_SYMPTOMS, false, false, if (viewModel?.isSymptomCompleted == true) "Terminado" else "Sin solución", TAG_SYMPTOMS_STEP)
            } else {
                inflateStep(false, true, TAG_PHOTOS, false, false, "(" + (viewModel?.photoCount ?: 0) + ")", TAG_PHOTOS_STEP)
            }
        }
    }

    /**
     * Applies one step's state to the view tagged viewTag, and tag picks the icon, title and
     * number. isFirst and isLast hide the step's first and second constraint layouts. started and
     * finished pick the colours, and for photos started also decides whether the icon is enabled.
     */
    private fun inflateStep(isFirst: Boolean, isLast: Boolean,
                            tag: String, started: Boolean, finished: Boolean,
                            secondText: String, viewTag: String) {
        val stepItem: View? = databinding.root.findViewWithTag(viewTag)
        // These layouts are only ever hidden here and never made visible again, so once a step is
        // drawn as first or last they stay hidden on later redraws.
        if (isFirst) {
            stepItem?.findViewById<ConstraintLayout>(R.id.first_view_constraint_layout)?.setVisibility(View.GONE)
        }
        if (isLast) {
            stepItem?.findViewById<ConstraintLayout>(R.id.second_view_constraint_layout)?.setVisibility(View.GONE)
        }
        when (tag) {
            TAG_SOP -> {
                // The view model keeps a reference to the icon button of each step this method
                // draws.
                viewModel?.sopButton = stepItem?.findViewById(R.id.icon_image_button)
                stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setImageResource(R.drawable.ic_baseline_list_alt_24)
                stepItem?.findViewById<TextView>(R.id.title_text_view)?.setText("Revisión")
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setText("1")
            }
            TAG_PHOTOS -> {
                // The step number follows the container order: it comes after the revision step
                // when there is one, and after the symptoms step when there is one. Example: with
                // both revision and symptoms present it is 3; with neither it is 1.
                var position = if (viewModel?.hasSOP == true) 2 else 1
                if (viewModel?.hasSymptomStep == true) {
                    position++
                }
                viewModel?.photosButton = stepItem?.findViewById(R.id.icon_image_button)
                stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setImageResource(R.drawable.ic_camera_alt_white_24dp)
                stepItem?.findViewById<TextView>(R.id.title_text_view)?.setText("Fotos")
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setText(position.toString())
                // Only the photos icon is enabled or disabled by started; the revision and
                // symptoms icons keep their clickable state.
                if (!started) {
                    stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setClickable(false)
                    stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setEnabled(false)
                } else {
                    stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setClickable(true)
                    stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setEnabled(true)
                }
            }
            TAG_SYMPTOMS -> {
                // Numbered 2 when a revision step comes before it, or 1 without one.
                val position = if (viewModel?.hasSOP == true) 2 else 1
                viewModel?.symptomsButton = stepItem?.findViewById(R.id.icon_image_button)
                stepItem?.findViewById<ImageButton>(R.id.icon_image_button)?.setImageResource(R.drawable.ic_baseline_search_24)
                stepItem?.findViewById<TextView>(R.id.title_text_view)?.setText("Síntomas")
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setText(position.toString())
                val symptomsCount = schedulerJobChunk?.symptoms?.size ?: 0
                stepItem?.findViewById<TextView>(R.id.content_text_view)?.setText("(" + symptomsCount + ")")
            }
        }
        // Runs after the when block, so secondText is what content_text_view ends up showing for
        // every tag, including symptoms.
        stepItem?.findViewById<TextView>(R.id.content_text_view)?.setText(secondText)
        // Finished sets only the green tint on the number. Started sets a warning tint plus dark
        // text colours on the title, number and content. Otherwise the number gets a gray tint.
        // Text colours are set only in the started case.
        if (finished) {
            stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setBackgroundTintList(
                ContextCompat.getColorStateList(requireActivity(), R.color.greenNorvenex))
        } else {
            if (started) {
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setBackgroundTintList(
                    ContextCompat.getColorStateList(requireActivity(), R.color.warningColor))
                stepItem?.findViewById<TextView>(R.id.title_text_view)?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), R.color.primaryDarkColor))
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), R.color.primaryDarkColor))
                stepItem?.findViewById<TextView>(R.id.content_text_view)?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), R.color.primaryDarkColor))
            } else {
                stepItem?.findViewById<TextView>(R.id.circle_text_view)?.setBackgroundTintList(
                    ContextCompat.getColorStateList(requireActivity(), R.color.materialGray550))
            }
        }
    }

    /**
     * Builds the step views once, each from R.layout.stepper_item. It tags each view with its "
     * step" tag and its icon with the short tag, then adds them in order: revision, symptoms (only
     * when the chunk has symptoms and is the last chunk), then photos.
     */
    private fun initStepper() {
        val sopsStepperView: View
        val photosStepperView: View
        val symptomsStepperView: View
        // Inflated without a parent, so the item's root layout attributes are not applied and
        // addView supplies default layout parameters.
        sopsStepperView = layoutInflater.inflate(R.layout.stepper_item, null)
        sopsStepperView.tag = TAG_SOP_STEP
        val sopImageButton = sopsStepperView.findViewById<ImageButton>(R.id.icon_image_button)
        sopImageButton.tag = TAG_SOP
        databinding.stepperContainerLinearLayout.addView(sopsStepperView)
        if (schedulerJobChunk?.symptoms?.size ?: 0 > 0 && schedulerJobChunk?.isLastChunk == true) {
            symptomsStepperView = layoutInflater.inflate(R.layout.stepper_item, null)
            symptomsStepperView.tag = TAG_SYMPTOMS_STEP
            val symptomsImageButton = symptomsStepperView.findViewById<ImageButton>(R.id.icon_image_button)
            symptomsImageButton.tag = TAG_SYMPTOMS
            databinding.stepperContainerLinearLayout.addView(symptomsStepperView)
        }
        photosStepperView = layoutInflater.inflate(R.layout.stepper_item, null)
        photosStepperView.tag = TAG_PHOTOS_STEP
        val photosImageButton = photosStepperView.findViewById<ImageButton>(R.id.icon_image_button)
        photosImageButton.tag = TAG_PHOTOS
        databinding.stepperContainerLinearLayout.addView(photosStepperView)
    }

    /**
     * The short tags mark the icon buttons and also select the branch in inflateStep. The tags
     * ending in " step" mark the whole step views. onViewCreated looks up the buttons with the
     * literal strings "sop", "photos" and "symptoms", which must match these values.
     */
    companion object {
        private const val TAG_SOP = "sop"
        private const val TAG_PHOTOS = "photos"
        private const val TAG_SYMPTOMS = "symptoms"
        private const val TAG_SOP_STEP = "sop step"
        private const val TAG_PHOTOS_STEP = "photos step"
        private const val TAG_SYMPTOMS_STEP = "symptoms step"
    }
}
