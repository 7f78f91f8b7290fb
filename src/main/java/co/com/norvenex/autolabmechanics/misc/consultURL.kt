package co.com.norvenex.autolabmechanics.misc

import java.net.URL
import kotlin.io.bufferedReader
import kotlin.io.readText
import kotlin.io.use

/**
 * Procedure to consult External SOP with URL already known.
 */
suspend fun consultURL(url : String) : String {
    // The body is decoded as UTF-8, and use closes the reader even when reading fails.
    return URL(url).openConnection().getInputStream().bufferedReader().use{ it.readText()}
}
