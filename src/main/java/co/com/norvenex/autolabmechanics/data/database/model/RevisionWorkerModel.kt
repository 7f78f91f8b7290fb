/*
 * Links a revision template to a scheduler job, with checkIt defaulting to true.
 */
package co.com.norvenex.autolabmechanics.data.database.model

class RevisionWorkerModel {

    var id : Long = 0
    var revisionTemplateId: Long = 0
    var schedulerJobId: Long = 0
    var checkIt: Boolean = true

}
