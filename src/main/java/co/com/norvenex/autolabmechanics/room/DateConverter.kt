package co.com.norvenex.autolabmechanics.room

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters for Date fields.
 * Converts [Date] to/from [Long] for SQLite storage.
 */
object DateConverter {
    /**
     * Stored as epoch milliseconds; null maps to null both ways.
     */
    @TypeConverter
    @JvmStatic
    fun dateToLong(date: Date?): Long? = date?.time

    @TypeConverter
    @JvmStatic
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }
}
