/*
 * Gson target for a response whose job_types key holds the job type list.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class JobTypeWrapper {
    @SerializedName("job_types")
    var data: List<JobType>? = null
}
