/*
 * Runs the blocking vehicle status check on the IO dispatcher, so coroutine callers suspend
 * instead of blocking their thread.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun validateVehicleStatusResponse(
    accountToken: Bundle?,
    schedulerVehicleId: Long
) = withContext(Dispatchers.IO) {
    validateVehicleStatusCall(accountToken, schedulerVehicleId)
}
