/*
 * Merges the chunks of one scheduler job into a single item. calculateTimes derives start, end and
 * status flags from the chunk list and must be rerun whenever chunks changes; isPaused reads the
 * same list live, and the Parcelable members carry all fields across a Parcel.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * This class holds the grouped app chunks of the same scheduler job. Combines app job chunks so the
 * end user can interact with the main scheduler job.
 */
class GroupedSchedulerJobChunk : Parcelable {
    var schedulerJobId: Long? = null
    var chunks: MutableList<SchedulerJobChunk> = ArrayList()
    var startTime: Date? = null
    var endTime: Date? = null
    var vehicleDescription: String? = null
    var letter: String? = null
    var job: String? = null
    var isStarted: Boolean = false
    var isDone: Boolean = false
    var hasAnyStarted: Boolean = false
    /**
     * Starts true, so a group that was never calculated, or that has no chunks, reads as all done.
     */
    var allDone: Boolean = true

    constructor()

    /**
     * Reads fields in the same order writeToParcel writes them; 0 milliseconds stands for a null
     * date.
     */
    constructor(parcel: Parcel) {
        schedulerJobId = parcel.readValue(Long::class.java.classLoader) as? Long
        chunks = parcel.createTypedArrayList(SchedulerJobChunk.CREATOR) ?: ArrayList()
        val startMillis = parcel.readLong()
        startTime = if (startMillis != 0L) Date(startMillis) else null
        val endMillis = parcel.readLong()
        endTime = if (endMillis != 0L) Date(endMillis) else null
        vehicleDescription = parcel.readString()
        letter = parcel.readString()
        job = parcel.readString()
        isStarted = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isDone = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        hasAnyStarted = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        allDone = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    fun calculateTimes() {
        // An empty list returns early, leaving every derived field as it was.
        if (chunks.isEmpty()) return

        // Start time is the earliest chunk date
        startTime = chunks.minBy { it.whenDate?.time ?: Long.MAX_VALUE }?.whenDate
            
        // Calculate end time from last chunk end
        val lastChunk = chunks.find { it.isLastChunk } 
            ?: chunks.maxBy { it.whenDate?.time ?: 0L }
            
        lastChunk?.let {
            // End is the chosen chunk's date plus its length in minutes: 10:00 with length 90
            // gives 11:30. The chosen chunk is the one flagged isLastChunk, else the one with the
            // latest date.
            val endMillis = (it.whenDate?.time ?: 0L) + ((it.length ?: 0L) * 60 * 1000)
            endTime = Date(endMillis)
        }

        // Update status flags
        hasAnyStarted = chunks.any { it.started == true }
        allDone = chunks.all { it.done == true }
        
        // Find last chunk for start/done states
        val lastChunkForState = chunks.find { it.isLastChunk } 
        // These use only the flagged last chunk, with no fallback, so without such a chunk both
        // are false.
        isStarted = lastChunkForState?.started == true
        isDone = lastChunkForState?.done == true
    }

    fun isPaused(): Boolean {
        if (chunks.isEmpty()) return false
        
        val hasDone = chunks.any { it.started == true && it.done == true }
        val hasNotStarted = chunks.any { it.started == false && it.done == false }
        val hasStartedNotDone = chunks.any { it.started == true && it.done == false }
        
        // True only when one chunk is finished, another is explicitly not started and none is in
        // progress. One done chunk plus one untouched chunk gives true; adding a started,
        // unfinished chunk gives false.
        return hasDone && hasNotStarted && !hasStartedNotDone
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(schedulerJobId)
        parcel.writeTypedList(chunks)
        parcel.writeLong(startTime?.time ?: 0)
        parcel.writeLong(endTime?.time ?: 0)
        parcel.writeString(vehicleDescription)
        parcel.writeString(letter)
        parcel.writeString(job)
        parcel.writeValue(isStarted)
        parcel.writeValue(isDone)
        parcel.writeValue(hasAnyStarted)
        parcel.writeValue(allDone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupedSchedulerJobChunk> {
        override fun createFromParcel(parcel: Parcel): GroupedSchedulerJobChunk = GroupedSchedulerJobChunk(parcel)
        override fun newArray(size: Int): Array<GroupedSchedulerJobChunk?> = arrayOfNulls(size)
    }
}
