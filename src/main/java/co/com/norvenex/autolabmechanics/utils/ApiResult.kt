/*
 * Represents a call's outcome as either a Success with data or an Error with an ApiError.
 */
package co.com.norvenex.autolabmechanics.utils

sealed class ApiResult<T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error<T>(val error: ApiError) : ApiResult<T>()

}
