/*
 * Forwards a scheduler vehicle id to the activity's validateVehicleStatus and returns its nullable
 * result.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.ValidateVehicleStatusWrapper

suspend fun ItemSequenceActivity.validateVehicleStatusForJob(schedulerVehicleId:Long): ValidateVehicleStatusWrapper? {
    return validateVehicleStatus(schedulerVehicleId)
}
