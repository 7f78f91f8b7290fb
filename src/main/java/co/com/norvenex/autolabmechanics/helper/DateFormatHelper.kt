/*
 * Turns a Date into 12-hour clock text read in UTC, not in the device's time zone. Both methods
 * build a UTC Calendar, map hour 0 to 12 and format with the default locale.
 */
package co.com.norvenex.autolabmechanics.helper

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatHelper
{
    fun formatTimeFromDate(date: Date): String
    {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }
        val rawHour = cal.get(Calendar.HOUR)
        val minutes = cal.get(Calendar.MINUTE)
        val pm = if (cal.get(Calendar.AM_PM) == Calendar.PM)
        {
            "PM"
        }
        else
        {
            "AM"
        }
        // Calendar.HOUR runs from 0 to 11, so both noon and midnight read as 0. For example, 00:07
        // UTC gives "12:07 AM" and 13:05 UTC gives "1:05 PM".
        val hour = if (rawHour == 0)
        {
            12
        }
        else
        {
            rawHour
        }
        return "%d:%02d %s".format(Locale.getDefault(), hour, minutes, pm)
    }

    fun formatDateTimeFromDate(date: Date): String
    {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1
        val rawHour = cal.get(Calendar.HOUR)
        val minutes = cal.get(Calendar.MINUTE)
        val pm = if (cal.get(Calendar.AM_PM) == Calendar.PM)
        {
            "PM"
        }
        else
        {
            "AM"
        }
        val hour = if (rawHour == 0)
        {
            12
        }
        else
        {
            rawHour
        }
        // The day comes before the month, which was made 1-based above, so 5 March at 14:30 UTC
        // gives "05/03 2:30 PM".
        return "%02d/%02d %d:%02d %s".format(Locale.getDefault(), day, month, hour, minutes, pm)
    }
}
