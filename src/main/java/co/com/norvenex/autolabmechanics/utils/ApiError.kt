/*
 * Bundles an API failure's kind, message, optional HTTP status and cause.
 */
package co.com.norvenex.autolabmechanics.utils

data class ApiError(
    val type: ErrorType,
    val message: String,
    val httpCode: Int? = null,
    val originalException: Exception? = null
)
