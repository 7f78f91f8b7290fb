/*
 * Validates a scheduler vehicle's status with a blocking call, and throws if the bundle lacks an
 * auth token.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.web.WebService

fun validateVehicleStatusCall(
    accountToken: Bundle?,
    schedulerVehicleId: Long
) = WebService.getInstance().validateVehicleStatus(
    accountToken?.getString("authtoken")!!,
    schedulerVehicleId
).execute()
