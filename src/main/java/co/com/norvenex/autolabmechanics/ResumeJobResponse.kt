/*
 * Resumes the chunk with the given id through a blocking call that carries a default
 * ResumeChunkRequest.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.ResumeChunkRequest

fun resumeJobResponse(token: String, chunkIdToResume: Long) =
    WebService.getInstance().resumeChunk(token, chunkIdToResume, ResumeChunkRequest()).execute()
