/*
 * Local record of one attribute state: its value, its evidence requirements, and whether the user
 * checked it, with a converter into the web State.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.State

class StateModel {
    var id: Long? = null

    var serverId: Long? = null

    var stateId: Long? = null

    var attributeId: Long? = null

    var value: String? = null

    var affectsTechRevision: Boolean? = null

    var type: Int? = null

    /**
     * The evidence flags default to false rather than null, unlike the other flags.
     */
    var isPhotoMandatory: Boolean? = false

    var isVideoMandatory: Boolean? = false

    var iaAnalyzerImgMandatory: Boolean? = false

    var clientProblemRootCause: String? = null

    var affectsTravel: Boolean? = null

    var comment: String? = null

    /**
     * The template conversion treats null the same as false.
     */
    var isChecked: Boolean? = null

    /**
     * stateId becomes the web id and the local id becomes localId. serverId, attributeId,
     * isChecked and havePhoto are not copied.
     */
    fun convertFromDatabaseStateToWebModelState(): State {
        val state = State()
        state.id = stateId
        state.localId = id
        state.affectsTravel = affectsTravel
        state.type = type
        state.affectsTechRevision = affectsTechRevision
        state.value = value
        state.clientProblemRootCause = clientProblemRootCause
        state.isVideoMandatory = isVideoMandatory
        state.iaAnalyzerImgMandatory = iaAnalyzerImgMandatory
        state.comment = comment
        state.isPhotoMandatory = isPhotoMandatory
        return state
    }

    var havePhoto = false
}
