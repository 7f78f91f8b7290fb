/*
 * Records a state for a job request; the state's server id may be null.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

data class JobRequestPartStatusModel(
    var id: Long?,
    var jobRequestId: Long,
    var stateId: Long,
    var stateServerId: Long?
)
