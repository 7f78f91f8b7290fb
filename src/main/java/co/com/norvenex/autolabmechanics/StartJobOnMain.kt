/*
 * Passes the chunk and ownership flag unchanged to MainActivity.callItemSequenceActivity, doing
 * nothing else.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

internal fun startJobOnMain(activity: MainActivity, schedulerJobChunk: SchedulerJobChunk, isMine: Boolean) {
        activity.callItemSequenceActivity(schedulerJobChunk, isMine)
    }
