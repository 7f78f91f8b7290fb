/*
 * Shows a dialog listing media items that failed a quality check and lets the user ask to retake
 * them. Each row shows a thumbnail, the part name, the score and the validation comment. The
 * companion show() stores the list in the fragment arguments, and onCreateDialog reads it back
 * from there, so the content survives recreation. Each item is classed as a photo or a video by
 * its file extension, and the set of kinds chooses the wording of the title and subtitle. Photos
 * load through Picasso, while videos get a frame pulled with MediaMetadataRetriever.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import com.squareup.picasso.Picasso
import java.io.File

private fun SchedulerJobPhotoModel.getPhotoUri() = photoUri
private fun SchedulerJobPhotoModel.getValidationComment() = validationComment

class RejectedPhotosDialogFragment : DialogFragment() {

    /**
     * Receives the whole rejected list, not a single item, when the user taps the positive button.
     */
    interface Callback {
        fun onRetakePhotoRequested(rejectedPhotos: List<SchedulerJobPhotoModel>)
    }

    enum class MediaType {
        FOTO,
        VIDEO
    }

    /**
     * Classifies by the text after the last dot, lowercased and trimmed. Null, blank, no dot and
     * an unknown extension all give FOTO. Example: "clip.MP4" gives "mp4", which is a VIDEO, while
     * "scan" gives "" and falls to FOTO.
     */
    private fun obtenerTipoMedia(fileName: String?): MediaType {
        if (fileName.isNullOrBlank()) return MediaType.FOTO

        // Consideramos extensiones comunes de video y foto
        val fotoExt = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tiff", "tif")
        val videoExt = setOf("mp4", "3gp", "mkv", "webm", "mov", "avi", "flv", "wmv", "mpeg", "mpg", "m4v", "ogv")

        val ext = fileName.substringAfterLast('.', "").lowercase().trim()
        return when {
            ext in fotoExt -> MediaType.FOTO
            ext in videoExt -> MediaType.VIDEO
            else -> MediaType.FOTO // Por defecto tratamos como foto si la extensión es desconocida
        }
    }

    /**
     * Collects the distinct kinds across all items. {FOTO, VIDEO} gives "evidencias", {VIDEO}
     * gives "videos", and {FOTO} or an empty list gives "fotos". These exact strings are matched
     * again in onCreateDialog.
     */
    private fun determinarTipoContenido(photos: List<SchedulerJobPhotoModel>): String {
        // Obtener los tipos de media distintos de todos los elementos
        val tipos = photos.map { jobPhoto ->
            obtenerTipoMedia(jobPhoto.getPhotoUri())
        }.toSet()

        return when {
            // Mezcla de fotos y videos: mostrar genérico
            tipos.size > 1 -> "evidencias"
            // This branch is only reached with at most one kind present, so it means every item is
            // a video.
            tipos.contains(MediaType.VIDEO) -> "videos"
            else -> "fotos"
        }
    }

    /**
     * Grabs the sync frame nearest one second in. If the frame's size differs, it is stretched to
     * exactly width by height without keeping the aspect ratio. If the source cannot be opened,
     * the result is null. The retriever is released in every case.
     */
    private fun getVideoThumbnail(videoPath: String, width: Int, height: Int): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            retriever.setDataSource(videoPath)
            // The time argument is in microseconds, and OPTION_CLOSEST_SYNC may return a keyframe
            // before or after that mark.
            bitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) // 1 segundo
            if (bitmap != null && (bitmap.width != width || bitmap.height != height)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
        } catch (e: Exception) {
            e.message
        } finally {
            try {
                // Release is wrapped separately so a failure there cannot discard a frame that was
                // already extracted.
                retriever.release()
            } catch (ex: Exception) {
                ex.message
            }
        }
        return bitmap
    }

    companion object {
        private const val ARG_PHOTOS = "ARG_PHOTOS"

        /**
         * Copies the list into an ArrayList because putParcelableArrayList accepts only that type,
         * and tags the dialog with the class name. An IllegalStateException from the fragment
         * manager is swallowed, and then no dialog is shown.
         */
        fun show(rejectedPhotos: List<SchedulerJobPhotoModel>, fragmentManager: FragmentManager) {
            val dialogFragment = RejectedPhotosDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PHOTOS, ArrayList(rejectedPhotos))
                }
            }

            try {
                dialogFragment.show(fragmentManager, RejectedPhotosDialogFragment::class.java.name)
            } catch (e: IllegalStateException) {
                e.message
            }
        }
    }

    /**
     * Not stored in the arguments; after recreation the host activity is the callback. While there
     * is none, the positive button only dismisses.
     */
    var callback: Callback? = null
        get() = field ?: (activity as? Callback)

    /**
     * Builds the whole view from the arguments each time the dialog is created. With no arguments
     * the list is empty: the title and subtitle still render ("las siguientes 0 fotos") and no
     * rows are added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_rejected_photos, null)

        val container = dialogView.findViewById<LinearLayout>(R.id.photos_container)
        val subtitle = dialogView.findViewById<TextView>(R.id.dialog_subtitle)
        val title = dialogView.findViewById<TextView>(R.id.dialog_title)

        val rejectedPhotos = arguments?.getParcelableArrayList<SchedulerJobPhotoModel>(ARG_PHOTOS) ?: emptyList()

        // Determinar tipo de contenido para textos dinámicos
        val tipoContenido = determinarTipoContenido(rejectedPhotos)

        // Cambiar título según el tipo de contenido
        title.text = when(tipoContenido) {
            "videos" -> "Videos con problemas de calidad"
            "evidencias" -> "Evidencias con problemas de calidad"
            else -> "Fotos con problemas de calidad"
        }

        // Holds the singular noun for exactly one item and the plural otherwise. For example, one
        // video gives "video" and four mixed items give "evidencias".
        val singular = when (tipoContenido) {
            "videos" -> if (rejectedPhotos.size == 1) "video" else "videos"
            "evidencias" -> if (rejectedPhotos.size == 1) "evidencia" else "evidencias"
            else -> if (rejectedPhotos.size == 1) "foto" else "fotos"
        }

        // Example: two videos produce "Por favor reemplace las siguientes 2 videos para
        // continuar:".
        subtitle.text = if (rejectedPhotos.size == 1) {
            "Por favor reemplace la siguiente $singular para continuar:"
        } else {
            "Por favor reemplace las siguientes ${rejectedPhotos.size} $singular para continuar:"
        }

        // Crear item view para cada foto/video rechazado
        rejectedPhotos.forEach { jobPhoto ->
            val itemView = inflater.inflate(R.layout.item_rejected_photo, container, false)

            val photoThumbnail = itemView.findViewById<ImageView>(R.id.photo_thumbnail)
            val videoPlayIcon = itemView.findViewById<ImageView>(R.id.video_play_icon)
            val partname = itemView.findViewById<TextView>(R.id.part_name)
            val score = itemView.findViewById<TextView>(R.id.score_text)
            val validationComment = itemView.findViewById<TextView>(R.id.validation_comment)

            val tipoMedia = obtenerTipoMedia(jobPhoto.getPhotoUri())

            // Configurar thumbnail según tipo de media
            try {
                val photoUri = jobPhoto.getPhotoUri()
                // A non-empty path with an unrecognized extension also lands here, since it is
                // classed as FOTO.
                if (photoUri != null && photoUri.isNotEmpty() && tipoMedia == MediaType.FOTO) {
                    // It's a photo - show the actual photo as thumbnail
                    val file = File(photoUri)
                    // Picasso loads the file asynchronously into the view, scaled to 60 by 60 and
                    // center-cropped.
                    Picasso.get()
                        .load(file)
                        .resize(60, 60) // Thumbnail size
                        .centerCrop()
                        .into(photoThumbnail)
                    photoThumbnail.visibility = View.VISIBLE
                    videoPlayIcon.visibility = View.GONE
                } else if (jobPhoto.getPhotoUri() != null && jobPhoto.getPhotoUri()!!.isNotEmpty() && tipoMedia == MediaType.VIDEO) {
                    // It's a video - extract real thumbnail from video file
                    val videoThumbnail = getVideoThumbnail(jobPhoto.getPhotoUri()!!, 60, 60)
                    // The play icon appears only over an extracted frame. Without a frame, both
                    // views are hidden.
                    if (videoThumbnail != null) {
                        photoThumbnail.setImageBitmap(videoThumbnail)
                        photoThumbnail.visibility = View.VISIBLE
                        videoPlayIcon.visibility = View.VISIBLE
                    } else {
                        // Fallback: hide thumbnail if extraction fails
                        photoThumbnail.visibility = View.GONE
                        videoPlayIcon.visibility = View.GONE
                    }
                } else {
                    // No valid URI - hide thumbnail
                    photoThumbnail.visibility = View.GONE
                    videoPlayIcon.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Ignore errors and hide thumbnail
                e.message
                // Any error while setting up the thumbnail hides both image views but keeps the
                // row.
                photoThumbnail.visibility = View.GONE
                videoPlayIcon.visibility = View.GONE
            }

            // Establecer nombre según tipo de media
            val partDisplayName = when (tipoMedia) {
                // A missing part name gets a placeholder that depends on the media kind.
                MediaType.VIDEO -> jobPhoto.masterPartName ?: "Video sin nombre"
                else -> jobPhoto.masterPartName ?: "Foto sin nombre"
            }
            partname.text = partDisplayName
            // A null score is shown as 0%.
            score.text = "Calidad: ${jobPhoto.score?.toInt() ?: 0}%"

            if (jobPhoto.getValidationComment().isNullOrEmpty()) {
                validationComment.visibility = View.GONE
            } else {
                validationComment.text = jobPhoto.getValidationComment()
                validationComment.visibility = View.VISIBLE
            }

            container.addView(itemView)
        }

        // The positive button passes callback the same list that was read from the arguments. The
        // callback is resolved at the moment of the tap, so a host activity attached later still
        // receives it. The dialog is dismissed either way.
        return AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setView(dialogView)
            .setPositiveButton("Tomar nueva evidencia") { dialog, _ ->
                callback?.onRetakePhotoRequested(rejectedPhotos)
                dialog.dismiss()
            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
