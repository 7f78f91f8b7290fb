/*
 * Runs a Retrofit call on the IO dispatcher and turns its outcome into an ApiResult, either
 * Success with the body or Error with an ApiError. Failures come from three sources: thrown
 * exceptions, non-2xx HTTP codes and 2xx replies with no body. Each source is mapped to an error
 * type and a Spanish user message, and is logged. The optional dialogs hop to the Main dispatcher
 * and only appear when a FragmentManager was supplied. handleApiCallWithCustomLogic wraps
 * handleApiCall and passes the finished result to caller callbacks.
 */
package co.com.norvenex.autolabmechanics.utils

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * API response handler that uses Retrofit Response and Kotlin Coroutines
 * Provides centralized handling of API responses with success and error management
 */
class ApiResponseHandler(
    private val context: Context,
    private val fragmentManager: FragmentManager? = null
) {

    /**
     * These are fallback Spanish texts shown to the user; the mapping methods pick one when a more
     * specific message does not apply.
     */
    companion object {
        private const val TAG = "ApiResponseHandler"
        private const val DEFAULT_NETWORK_MESSAGE = "Sin conexión a internet"
        private const val DEFAULT_TIMEOUT_MESSAGE = "La operación tardó demasiado tiempo"
        private const val DEFAULT_AUTH_MESSAGE = "Sesión expirada. Inicie sesión nuevamente"
        private const val DEFAULT_SERVER_MESSAGE = "Error del servidor. Intente más tarde"
        private const val DEFAULT_CLIENT_MESSAGE = "Error en la solicitud"
        private const val DEFAULT_UNKNOWN_MESSAGE = "Error desconocido"
    }

    /**
     * Generic method to handle API calls using Retrofit Response
     * @param apiCall The suspend function that returns Response<T>
     * @param successMessage Optional custom success message
     * @param showSuccessDialog Whether to show success dialog
     * @param showErrorDialog Whether to show error dialog
     * @return ApiResult<T> with success or error information
     */
    suspend fun <T> handleApiCall(
        apiCall: suspend () -> Response<T>,
        successMessage: String? = null,
        showSuccessDialog: Boolean = false,
        showErrorDialog: Boolean = true
    ): ApiResult<T> = withContext(Dispatchers.IO) {

        // The try block covers both the network call and handleResponse, so anything thrown while
        // building the result also ends as ApiResult.Error.
        try {
            val response = apiCall()
            handleResponse(response, successMessage, showSuccessDialog, showErrorDialog)
        } catch (e: Exception) {
            // At this point no HTTP response exists, so the error carries the exception and has no
            // httpCode.
            val error = mapExceptionToError(e)
            logError("API call failed", error)
            
            if (showErrorDialog) {
                // The whole block runs on Dispatchers.IO, and fragment transactions must happen on
                // the main thread, so the dialog is shown inside a switch to Main.
                withContext(Dispatchers.Main) {
                    showErrorDialog(error.message)
                }
            }
            
            ApiResult.Error(error)
        }
    }

    /**
     * Handle Retrofit Response and convert to ApiResult
     */
    private suspend fun <T> handleResponse(
        response: Response<T>,
        successMessage: String?,
        showSuccessDialog: Boolean,
        showErrorDialog: Boolean
    ): ApiResult<T> {
        
        return when {
            // isSuccessful covers codes 200 to 299. A body that is null there, for example on a
            // 204, does not count as success.
            response.isSuccessful -> {
                response.body()?.let { data ->
                    logSuccess("API call successful", response.code())
                    
                    // A success dialog needs both the flag and a non-blank message; a null or
                    // blank message skips it silently.
                    if (showSuccessDialog && !successMessage.isNullOrBlank()) {
                        withContext(Dispatchers.Main) {
                            showSuccessDialog(successMessage)
                        }
                    }
                    
                    ApiResult.Success(data)
                } ?: run {
                    // An empty 2xx body is reported as SERVER_ERROR but keeps the real code. A 204
                    // yields Error(type = SERVER_ERROR, httpCode = 204).
                    val error = ApiError(
                        type = ErrorType.SERVER_ERROR,
                        message = "Respuesta vacía del servidor",
                        httpCode = response.code()
                    )
                    
                    if (showErrorDialog) {
                        withContext(Dispatchers.Main) {
                            showErrorDialog(error.message)
                        }
                    }
                    
                    ApiResult.Error(error)
                }
            }
            else -> {
                // Only non-2xx codes reach this branch.
                val error = mapHttpErrorToApiError(response)
                logError("API call failed with HTTP error", error)
                
                if (showErrorDialog) {
                    withContext(Dispatchers.Main) {
                        showErrorDialog(error.message)
                    }
                }
                
                ApiResult.Error(error)
            }
        }
    }

    /**
     * Map HTTP response errors to ApiError
     */
    private fun mapHttpErrorToApiError(response: Response<*>): ApiError {
        // The exact codes are listed before the ranges, so they win. A 404 gives "Recurso no
        // encontrado" rather than the generic client message. A 418 falls through to 400..499 as
        // CLIENT_ERROR, and a 302 reaches else as UNKNOWN_ERROR. Both 401 and 403 map to
        // AUTHENTICATION_ERROR and differ only in message.
        return when (response.code()) {
            401 -> ApiError(
                type = ErrorType.AUTHENTICATION_ERROR,
                message = DEFAULT_AUTH_MESSAGE,
                httpCode = 401
            )
            403 -> ApiError(
                type = ErrorType.AUTHENTICATION_ERROR,
                message = "No tiene permisos para realizar esta acción",
                httpCode = 403
            )
            404 -> ApiError(
                type = ErrorType.CLIENT_ERROR,
                message = "Recurso no encontrado",
                httpCode = 404
            )
            422 -> ApiError(
                type = ErrorType.BUSINESS_LOGIC_ERROR,
                message = "Datos inválidos. Verifique la información",
                httpCode = 422
            )
            in 400..499 -> ApiError(
                type = ErrorType.CLIENT_ERROR,
                message = DEFAULT_CLIENT_MESSAGE,
                httpCode = response.code()
            )
            in 500..599 -> ApiError(
                type = ErrorType.SERVER_ERROR,
                message = DEFAULT_SERVER_MESSAGE,
                httpCode = response.code()
            )
            else -> ApiError(
                type = ErrorType.UNKNOWN_ERROR,
                message = DEFAULT_UNKNOWN_MESSAGE,
                httpCode = response.code()
            )
        }
    }

    /**
     * Map exceptions from API calls to appropriate ApiError
     */
    private fun mapExceptionToError(exception: Exception): ApiError {
        // Only UnknownHostException and SocketTimeoutException get dedicated types. Any other
        // exception becomes UNKNOWN_ERROR using its own message, or the default when that message
        // is null.
        return when (exception) {
            is UnknownHostException -> ApiError(
                type = ErrorType.NETWORK_ERROR,
                message = DEFAULT_NETWORK_MESSAGE,
                originalException = exception
            )
            is SocketTimeoutException -> ApiError(
                type = ErrorType.TIMEOUT_ERROR,
                message = DEFAULT_TIMEOUT_MESSAGE,
                originalException = exception
            )
            else -> {
                ApiError(
                    type = ErrorType.UNKNOWN_ERROR,
                    message = exception.message ?: DEFAULT_UNKNOWN_MESSAGE,
                    originalException = exception
                )
            }
        }
    }

    /**
     * Log error information
     */
    private fun logError(message: String, error: ApiError) {
        // Exception errors carry originalException but no httpCode, and HTTP errors carry the
        // reverse, so each branch below logs only what is present.
        Log.e(TAG, "$message: ${error.type} - ${error.message}")
        error.originalException?.let { 
            Log.e(TAG, "Original exception", it) 
        }
        error.httpCode?.let { 
            Log.e(TAG, "HTTP Code: $it") 
        }
    }

    /**
     * Log success information
     */
    private fun logSuccess(message: String, httpCode: Int) {
        Log.d(TAG, "$message - HTTP Code: $httpCode")
    }

    /**
     * Show success dialog to user
     */
    private fun showSuccessDialog(message: String?) {
        // With a null fragmentManager no dialog is shown, even when the caller asked for one.
        fragmentManager?.let { fm ->
            AlertDialogFragment.show(
                title = "Éxito",
                message = message,
                fragmentManager = fm
            )
        }
    }

    /**
     * Show error dialog to user
     */
    private fun showErrorDialog(message: String?) {
        // The message is passed through unchanged; the callers always supply the ApiError message
        // built above.
        fragmentManager?.let { fm ->
            AlertDialogFragment.show(
                title = "Error",
                message = message,
                fragmentManager = fm
            )
        }
    }

    /**
     * Handles an API call and then runs the optional custom logic for its result
     */
    suspend fun <T> handleApiCallWithCustomLogic(
        apiCall: suspend () -> Response<T>,
        successMessage: String? = null,
        showSuccessDialog: Boolean = false,
        showErrorDialog: Boolean = true,
        customSuccessLogic: (suspend (T) -> Unit)? = null,
        customErrorLogic: (suspend (ApiError) -> Unit)? = null
    ): ApiResult<T> {
        
        // Dialogs and logging finish inside handleApiCall before either callback runs. The
        // callbacks then execute in the caller's coroutine context, not on IO. Exceptions thrown
        // by a callback are not caught here and propagate to the caller.
        val result = handleApiCall(apiCall, successMessage, showSuccessDialog, showErrorDialog)
        
        when (result) {
            is ApiResult.Success -> {
                customSuccessLogic?.invoke(result.data)
            }
            is ApiResult.Error -> {
                customErrorLogic?.invoke(result.error)
            }
        }
        
        // The result is returned as it was, whether or not a callback ran.
        return result
    }
}
