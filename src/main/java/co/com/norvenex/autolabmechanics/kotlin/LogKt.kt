package co.com.norvenex.autolabmechanics.kotlin

// Both helpers are intentionally no-ops.
fun <T> T.logDebug(message: String)
{
}

/**
 * Like logDebug, nothing is written, but callers still build the message string.
 */
fun <T> T.logInfo(message: String)
{
}
