/*
 * Maps one photo record for a scheduler job from JSON through Gson. It carries the storage key,
 * the status ids, a comment, text to analyze and an integer `status_check_ia` value.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class SchedulerJobPhoto {
    @SerializedName("key")
    var key: String? = null
    @SerializedName("master_status")
    var masterStatusId: Long? = null
    @SerializedName("vehicle_part_status")
    var statusId: Long? = null
    @SerializedName("scheduler_job")
    var schedulerJob: Long? = null
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("text_to_analyze")
    var textToAnalyze: String? = null

    @SerializedName("status_check_ia")
    var statusCheckIa: Int? = null
}
