/*
 * Fetches the job chunks for the given token through one blocking Retrofit request.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService

fun reloadChunksResponse(token: String) =
    WebService.getInstance().getChunks(token).execute()
