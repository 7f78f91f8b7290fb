/*
 * Gson adapter that writes Date values as offset timestamps and reads strings in several date-time
 * layouts. Each candidate pattern is handed to TimeZoneHelper until one converts without throwing.
 * The formatters sit in the companion object, so all adapter instances share them;
 * DateTimeFormatter is immutable, so sharing them is thread-safe.
 */
package co.com.norvenex.autolabmechanics.web.typeadapter

import co.com.norvenex.autolabmechanics.timezone.TimeZoneHelper
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class DateTypeAdapter : TypeAdapter<Date>() {
    companion object {

        private val timeZoneHelper: TimeZoneHelper = TimeZoneHelper

        private val simpleDateFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        /**
         * The optional sections [XXX][X] let one formatter take an offset such as +05:00, a short
         * form such as Z or +05, or no offset at all.
         */
        private val extendedSimpleDateFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd'T'HH:mm:ss[XXX][X]",
            Locale.getDefault()
        )

        private val extendedSimpleDateFormatVariantTwo = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd HH:mm:ss [XXX][X]",
            Locale.getDefault()
        )


        private val extendedMilisecondsSimpleDateFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd\'T\'HH:mm:ss.SSSSS[XXX][X]",
            Locale.getDefault()
        )

        private val extendedWithoutTimeZoneSimpleDateFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        )
    }

    /**
     * A null Date is written as JSON null; if the writer itself is null, nothing is written.
     */
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: Date?) {
        value?.let {
            if (out != null) {
                try {
                    // If formatting with this pattern throws, the catch formats the same instant
                    // in the system default zone with five fractional digits instead.
                    out.value(extendedSimpleDateFormat.format(it.toInstant()))
                } catch (e: Exception) {
                    // Fall back to a zoned pattern when the instant can't be formatted directly
                    out?.value(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSS[XXX]",
                            Locale.getDefault())
                            .withZone(ZoneId.systemDefault())
                            .format(it.toInstant())
                    )
                }
            }
        } ?: out?.nullValue()
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader?): Date? {
        // nextString throws on a JSON null token, so str becomes null. The else branch then
        // consumes that token with nextNull to keep the reader in step.
        val str: String? = try {
            `in`?.nextString()
        } catch (exception: Exception) {
            null
        }
        return if (str != null) {
            // Patterns are tried from most to least specific: fractional seconds, seconds with an
            // optional offset, seconds without an offset, date only, then the space-separated
            // form. An exception from the last attempt propagates out of read.
            try {
                timeZoneHelper.convertDateToCorrectTimeZone(str, extendedMilisecondsSimpleDateFormat)
            } catch (exception: Exception) {
                try {
                    timeZoneHelper.convertDateToCorrectTimeZone(str, extendedSimpleDateFormat)
                } catch (exception: Exception) {
                    try {
                        timeZoneHelper.convertDateToCorrectTimeZone(str, extendedWithoutTimeZoneSimpleDateFormat)
                    } catch (exception: Exception) {
                        try {
                            timeZoneHelper.convertDateToCorrectTimeZone(str, simpleDateFormat)
                        } catch (exception: Exception) {
                            timeZoneHelper.convertDateToCorrectTimeZone(str, extendedSimpleDateFormatVariantTwo)
                        }
                    }
                }
            }
        } else {
            `in`?.nextNull()
            null
        }
    }
}
