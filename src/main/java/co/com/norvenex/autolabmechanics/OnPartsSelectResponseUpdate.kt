/*
 * Sends the parts wrapper to the server as a part status update for the activity's current
 * scheduler job, authenticated with the token from the account Bundle.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.os.Bundle

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper

import retrofit2.Response

class OnPartsSelectResponseUpdate(
    private val accountToken: Bundle?,
    private val activity: ItemSequenceActivity,
    private val wrapper: SendPartsDeliverPartWrapper
) {

    suspend operator fun invoke(): Response<Void> {
        // A null Bundle or a missing KEY_AUTHTOKEN throws here. A missing chunk or job id sends 0
        // as the job id.
        return WebService.getInstance().updatePartStatus(
            accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!,
            activity.schedulerJobChunk?.schedulerJobId ?: 0L,
            wrapper
        ).execute()
    }
}
