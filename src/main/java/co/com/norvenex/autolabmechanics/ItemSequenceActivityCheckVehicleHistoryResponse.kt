/*
 * Requests the vehicle history for schedulerVehicleId with a "Bearer "-prefixed token and runs it
 * through a blocking execute().
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService

fun ItemSequenceActivity.checkVehicleHistoryResponse(accountToken: String, schedulerVehicleId: Long) = WebService.getInstance().getVehicleHistory("Bearer $accountToken", schedulerVehicleId).execute()
