package co.com.norvenex.autolabmechanics.sync

import android.accounts.AccountManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.kotlin.MediaHandler
import co.com.norvenex.autolabmechanics.utils.FastStartUtil
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.utils.ProgressRequestBody
import co.com.norvenex.autolabmechanics.web.AWSWebService
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest
import co.com.norvenex.autolabmechanics.web.model.SignFileResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

/**
 * File work of the evidence sync: checks and compresses videos, signs each file, uploads it to
 * the S3 bucket and confirms the job's saved revisions. accountManager is the token bundle of
 * AccountHelper.getCurrentAccountToken.
 */
class FileSyncHelper(private val context: Context, private val accountManager: Bundle?) {

    companion object {
        /** The bucket the signed forms are posted to, as SopRevisionActivity posts revisions. */
        const val BUCKET = "autolabstatic"

        /** A video is valid when its duration can be read and reaches the minimum. */
        fun isValidVideo(path: String?): Boolean {
            if (path == null || !File(path).exists() || File(path).length() == 0L) return false
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(path)
                val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                millis >= FileFormat.getMillisecondsFromSeconds(FileFormat.VIDEO_MIN_DURATION_S)
            } catch (e: Exception) {
                false
            } finally {
                retriever.release()
            }
        }

        fun needToCompressVideo(path: String?): Boolean =
            path != null && File(path).length() > FileFormat.VIDEO_MAX_SIZE_MB * 1024 * 1024

        /** Writes a half-scale copy beside the original with its index moved to the front. */
        fun compressVideo(context: Context, path: String): String? {
            val input = File(path)
            val output = File(input.parentFile, input.nameWithoutExtension + "_c." + input.extension)
            if (!MediaHandler.compressVideo(input, output, context)) {
                output.delete()
                return null
            }
            return FastStartUtil.fixFastStart(output.absolutePath)
        }

        fun deleteFile(path: String?): Boolean = path != null && File(path).delete()

        fun prepareFileRequest(model: SchedulerJobPhotoModel): SignFileRequest {
            val file = File(model.photoUri)
            val type = if (FileFormat.isVideo(file.extension)) FileFormat.VIDEO else FileFormat.IMAGE
            return SignFileRequest().apply {
                fileName = file.name
                fileType = type
            }
        }
    }

    fun getAuthToken(): String? = accountManager?.getString(AccountManager.KEY_AUTHTOKEN)

    fun compressVideo(model: SchedulerJobPhotoModel): String? = model.photoUri?.let { compressVideo(context, it) }

    fun signFileForUpload(token: String, request: SignFileRequest): Response<SignFileResponse> =
        WebService.getInstance().signFileForUpload(token, request).execute()

    /** Posts the signed form fields and then the file, as the bucket expects them. */
    fun uploadFileToS3(values: Map<String, String>, file: File, request: SignFileRequest): Response<Void> {
        fun part(name: String) = values[name]?.toRequestBody("text/plain".toMediaTypeOrNull())
        return AWSWebService.getInstance().uploadFile(
            BUCKET, part("signature")!!, part("key")!!, part("policy")!!, part("AWSAccessKeyId")!!,
            part("x-amz-security-token"),
            ProgressRequestBody(file, request.fileType?.toMediaTypeOrNull()) { _, _ -> }
        ).execute()
    }

    /** Confirms with the server each revision saved for the job that is still to check. */
    fun doWorkRevision(schedulerJobId: Long) {
        val dao = VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
        confirmRevisions(dao.getRevisionWorkerByJob(schedulerJobId, true))
    }

    /** As doWorkRevision; with no job (0) it checks the revisions of every job. */
    fun doWorkRevisionWithList(schedulerJobId: Long) {
        val dao = VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
        confirmRevisions(
            if (schedulerJobId > 0) dao.getRevisionWorkerByJob(schedulerJobId, true)
            else dao.getRevisionWorkerModels(true)
        )
    }

    private fun confirmRevisions(revisions: List<RevisionWorkerModel>) {
        val token = getAuthToken() ?: return
        val dao = VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
        revisions.forEach { revision ->
            val response = WebService.getInstance().getVehicleRevisionKeyS3(token, revision.revisionTemplateId).execute()
            // A revision the server holds is checked; any other answer leaves it for the next run.
            if (response.isSuccessful) dao.insertNotificationModel(revision.apply { checkIt = false })
        }
    }
}
