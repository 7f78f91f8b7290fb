/*
 * Shows a small dialog that offers photo and/or video capture for a job request. newInstance packs
 * the title, ids and flags into the fragment arguments, and onCreateDialog reads them back on
 * every creation, so they survive recreation. A tap either reports the choice through the callback
 * and closes at once, or starts CustomCameraActivity for a result. onActivityResult then passes
 * the file path, or null when no success is reported, to a QuoteRequestActivity host with the job
 * request id, and closes the dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.com.norvenex.autolabmechanics.CustomCameraActivity
import co.com.norvenex.autolabmechanics.QuoteRequestActivity
import co.com.norvenex.autolabmechanics.R

class MediaCameraOptionsDialogFragment : DialogFragment() {
    /**
     * An empty title is replaced at tap time by a default caption for the chosen media type.
     */
    private var title: String = "" // Initialize with empty
    private var jobRequestIdForCallback: Long = 0
    private var schedulerJobIdForPhotoComment: Long = 0
    private var showPhotoButton: Boolean = true
    private var showVideoButton: Boolean = true
    /**
     * Set just before launch to the request code of the capture (200 for photo, 300 for video) and
     * sent to the camera as its action type.
     */
    private var mediaType: Int = 0
    private var isFromNewQuoteRequest: Boolean = false
    /**
     * When true, a tap only reports the choice through the callback and no camera is launched from
     * here.
     */
    private var noReturnResult: Boolean = false

    interface Callback {
        /**
         * actionType is REQUEST_TAKE_PHOTO or REQUEST_TAKE_VIDEO, and title is the possibly
         * defaulted caption.
         */
        fun onCallPhotoOrVideo(actionType: Int, title: String)
    }

    // After recreation the host activity, when it takes the choice, is the callback.
    var callback: Callback? = null
        get() = field ?: (activity as? Callback)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Obtain title and IDs from arguments
        title = arguments?.getString(EXTRA_TITLE) ?: ""
        // If arguments are absent, ids fall back to zero and flags to false, except the two show
        // flags, which fall back to true so that both buttons appear.
        jobRequestIdForCallback = arguments?.getLong(ARG_JOB_REQUEST_ID, 0) ?: 0
        schedulerJobIdForPhotoComment = arguments?.getLong(ARG_SCHEDULER_JOB_ID_FOR_PHOTO_COMMENT, 0) ?: 0
        isFromNewQuoteRequest = arguments?.getBoolean(ARG_IS_FROM_NEW_QUOTE_REQUEST, false) ?: false
        noReturnResult = arguments?.getBoolean(ARG_NO_RETURN_RESULT, false) ?: false
        showPhotoButton = arguments?.getBoolean(ARG_SHOW_PHOTO_BUTTON, true) ?: true
        showVideoButton = arguments?.getBoolean(ARG_SHOW_VIDEO_BUTTON, true) ?: true


        // Yields null when the fragment is not attached, and the exception below is thrown in that
        // case.
        val dialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val dialogView: View = inflater.inflate(R.layout.fragment_dialog_media_camera_options, null)

            val photoButton: ImageView = dialogView.findViewById(R.id.photo_button)

            val videoButton: ImageView = dialogView.findViewById(R.id.video_button)

            // Adjust visibility based on passed arguments; if both are hidden, show both
            if (!showPhotoButton && !showVideoButton) {
                showPhotoButton = true
                showVideoButton = true
            }
            // Both start hidden, and each is shown and given a listener only if its flag is set,
            // so a hidden button cannot start a capture.
            photoButton.visibility = View.GONE
            videoButton.visibility = View.GONE

            if (showPhotoButton) {
                photoButton.visibility = View.VISIBLE
                photoButton.setOnClickListener { startPhotoCapture() }
            }
            if (showVideoButton) {
                videoButton.visibility = View.VISIBLE
                videoButton.setOnClickListener { startVideoCapture() }
            }

            builder.setView(dialogView)
            builder.create()
        }

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun startPhotoCapture() {
        if (title == "") {
            title = "Foto de las partes instaladas o reparadas"
        }
        if (noReturnResult) {
            // If no callback is set and the host does not implement Callback, the choice is
            // dropped but the dialog still closes.
            callback?.onCallPhotoOrVideo(REQUEST_TAKE_PHOTO, title)
            dismiss()
            return
        }

        val photoIntent = Intent(requireActivity(), CustomCameraActivity::class.java)
        mediaType = REQUEST_TAKE_PHOTO
        photoIntent.putExtra("photo_title", title)
        photoIntent.putExtra("action_media_type", mediaType)
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with code 200.
        startActivityForResult(photoIntent, REQUEST_TAKE_PHOTO)
    }

    private fun startVideoCapture() {
        if (title == "") {
            title = "Video de las partes instaladas o reparadas"
        }
        if (noReturnResult) {
            callback?.onCallPhotoOrVideo(REQUEST_TAKE_VIDEO, title)
            dismiss()
            return
        }

        val videoIntent = Intent(requireActivity(), CustomCameraActivity::class.java)
        mediaType = REQUEST_TAKE_VIDEO
        videoIntent.putExtra("photo_title", title)
        videoIntent.putExtra("action_media_type", mediaType)
        // The video result comes back with code 300, and the dialog stays open until then.
        startActivityForResult(videoIntent, REQUEST_TAKE_VIDEO)
    }

    /**
     * Only a QuoteRequestActivity host is told of the outcome; any other host gets nothing, and
     * the dialog closes for every result, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_TAKE_VIDEO) {
            val host = activity
            if (host is QuoteRequestActivity) {
                if (resultCode == Activity.RESULT_OK) {
                    // Null when the camera returned no data or no path extra.
                    val filePath = data?.getStringExtra("path")
                    host.onMediaReadyFromDialog(filePath, jobRequestIdForCallback, requestCode)
                } else {
                    host.onMediaReadyFromDialog(null, jobRequestIdForCallback, requestCode)
                }
            }
        }
        dismiss()
    }


    companion object {
        // Argument keys
        const val ARG_JOB_REQUEST_ID = "JOB_REQUEST_ID_FOR_CALLBACK"
        const val ARG_SCHEDULER_JOB_ID_FOR_PHOTO_COMMENT = "SCHEDULER_JOB_ID_FOR_PHOTO_COMMENT"
        const val ARG_IS_FROM_NEW_QUOTE_REQUEST = "IS_FROM_NEW_QUOTE_REQUEST"
        const val EXTRA_TITLE: String = "title"
        const val ARG_SHOW_PHOTO_BUTTON = "SHOW_PHOTO_BUTTON"
        const val ARG_SHOW_VIDEO_BUTTON = "SHOW_VIDEO_BUTTON"
        const val ARG_NO_RETURN_RESULT = "NO_RETURN_RESULT"
        /**
         * These request codes also serve as the action types sent to the camera and the callback.
         */
        const val REQUEST_TAKE_PHOTO: Int = 200
        const val REQUEST_TAKE_VIDEO: Int = 300

        fun newInstance(
            title: String,
            jobRequestId: Long,
            schedulerJobId: Long,
            noReturnResult: Boolean = false,
            showPhotoButton: Boolean = true,
            showVideoButton: Boolean = true,
        ): MediaCameraOptionsDialogFragment {
            val fragment = MediaCameraOptionsDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putLong(ARG_JOB_REQUEST_ID, jobRequestId)
            args.putLong(ARG_SCHEDULER_JOB_ID_FOR_PHOTO_COMMENT, schedulerJobId)
            args.putBoolean(ARG_NO_RETURN_RESULT, noReturnResult)
            args.putBoolean(ARG_SHOW_PHOTO_BUTTON, showPhotoButton)
            args.putBoolean(ARG_SHOW_VIDEO_BUTTON, showVideoButton)
            // onCreateDialog reads these back, so the values last as long as the fragment's
            // arguments do.
            fragment.arguments = args
            return fragment
        }
    }
}
