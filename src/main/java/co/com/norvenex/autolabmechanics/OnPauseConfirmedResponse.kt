/*
 * Asks the server to pause one scheduler job chunk with a default-constructed PauseChunkRequest
 * and returns the raw Retrofit Response.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.PauseChunkRequest
import co.com.norvenex.autolabmechanics.web.model.PauseChunkResponse
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import retrofit2.Response

class OnPauseConfirmedResponse(
    private val token: String,
    private val chunk: SchedulerJobChunk
) {

    suspend operator fun invoke(): Response<PauseChunkResponse> {
        // A chunk with a null id is sent as 0. execute() runs synchronously on the calling thread.
        return WebService.getInstance().pauseChunk(
            token,
            chunk.id ?: 0L,
            PauseChunkRequest()
        ).execute()
    }
}
