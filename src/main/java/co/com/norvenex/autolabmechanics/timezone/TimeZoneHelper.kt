package co.com.norvenex.autolabmechanics.timezone

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.misc.AccountHelper

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import java.util.Date

/**
 * Reads the shop time zone and correction flag from the current account's user data on every
 * access; only the context and account manager are kept.
 */
object TimeZoneHelper {
    private val context: Context by lazy { ApplicationContextProvider.getContext() }
    private val accountManager by lazy<AccountManager?> { AccountManager.get(context) }
    private val account: Account?
        get() {
            return AccountHelper.getCurrentAccount(context)
        }

    /**
     * Null when there is no current account, no account manager or no "timezone" entry;
     * conversions then use the device zone.
     */
    val shopTimeZone: String?
        get() = account?.let { accountManager?.getUserData(it, "timezone") }

    /**
     * True only when the stored value is exactly "true"; a missing account or entry reads as
     * false.
     */
    val correctTimeZone: Boolean
        get() = account?.let { accountManager?.getUserData(it, "correct_timezone") } == "true"

    val shopNow: Date
        get() {
            // Returns a Date whose device-zone wall clock shows the shop's current time. E.g. at
            // 12:00 UTC, a shop at UTC-5 reads 07:00, and a device at UTC+1 gets 07:00+01, which
            // is 06:00 UTC.
            return if (shopTimeZone == null) Date()
            else Date.from(
                LocalDateTime.ofInstant(Date().toInstant(), ZoneId.of(shopTimeZone)).atZone(
                    ZoneId.systemDefault()
                ).toInstant()
            )
        }

    /**
     * Tries the zoned formatter first, then falls back by shape: 10 characters, 19 characters, or
     * text containing both "T" and "+". A null or any other string throws.
     */
    fun convertDateToCorrectTimeZone(dateString: String?, dateTimeFormatter: DateTimeFormatter): Date {
        var date = if (shopTimeZone == null) {
            try {
                return Date.from(
                    ZonedDateTime.parse(dateString, dateTimeFormatter)
                        .toInstant()
                )
            } catch (e: Exception) {
                if (dateString?.length == 10) {
                    // If the date is in the format YYYY-MM-DD, use the start of that day in the system time zone
                    return Date.from(
                        LocalDate.parse(dateString, dateTimeFormatter).atStartOfDay(ZoneId.systemDefault())
                            .toInstant()
                    )
                } else if (dateString?.length == 19) {
                    // If the date is in the format YYYY-MM-DD HH:MM:SS, convert it to YYYY-MM-DDTHH:MM:SS+0000
                    val dateTime = LocalDateTime.parse(dateString, dateTimeFormatter)
                    // Without a shop zone, a 19-character date-time carries no offset and is read
                    // as UTC.
                    return Date.from(dateTime.toInstant(ZoneOffset.UTC))
                } else if (dateString?.contains("T") == true && dateString.contains("+")) {
                    // If the date is in ISO-8601 format
                    try {
                        // Only offsets written with "+" reach here; "Z" or negative offsets fall
                        // through to the throw.
                        return Date.from(ZonedDateTime.parse(dateString).toInstant())
                    } catch (e: Exception) {
                        // Retry with the seconds fraction pattern removed
                        return Date.from(ZonedDateTime.parse(dateString.replaceFirst(Regex("\\.[0-9]{6}"), "")).toInstant())
                    }
                }

                // If the date is in an unknown format
                throw Exception("Unable to parse date string: $dateString")
            }
        } else {
            // Parse the date as UTC
            val time = try {
                // If the date matches the given zoned date time formatter
                LocalDateTime.ofInstant(ZonedDateTime.parse(dateString, dateTimeFormatter).toInstant(), ZoneOffset.UTC)
            } catch (e: Exception) {
                // If the date is in the format YYYY-MM-DD, use the start of that day in the system time zone
                if (dateString?.length == 10) {
                    // Date-only values return here, so they skip both the shop-zone shift and the
                    // final reinterpretation below.
                    return Date.from(
                        LocalDate.parse(dateString, dateTimeFormatter).atStartOfDay(ZoneId.systemDefault())
                            .toInstant()
                    )
                } else if (dateString?.length == 19) {
                    // If the date is in the format YYYY-MM-DD HH:MM:SS
                    LocalDateTime.parse(dateString, dateTimeFormatter)
                } else if (dateString?.contains("T") == true && dateString.contains("+")) {
                    // If the date is in ISO-8601 format
                    try {
                        // Every accepted format ends up as a UTC wall-clock time; the 19-character
                        // case is used as-is and so is treated as UTC too.
                        LocalDateTime.ofInstant(ZonedDateTime.parse(dateString).toInstant(), ZoneOffset.UTC)
                    } catch (e: Exception) {
                        // Retry with the seconds fraction pattern removed
                        LocalDateTime.ofInstant(ZonedDateTime.parse(dateString.replaceFirst(Regex("\\.[0-9]{6}"), "")).toInstant(), ZoneOffset.UTC)
                    }
                } else {
                    throw Exception("Unable to parse date string: $dateString")
                }
            }

            // Convert the date to the time zone of the shop
            val date = Date(
                Date.from(time.atZone(ZoneId.of(shopTimeZone)).toInstant()).time +
                        Duration.between(time.atZone(ZoneId.of(shopTimeZone)), time.atZone(ZoneId.systemDefault()))
                            .toMillis()
            )

            // If it's necessary to correct the timezone
            if (correctTimeZone) {
                // Shift the date from the America/Bogota time zone to the time zone of the shop
                (date.time + Duration.between(
                    time.atZone(ZoneId.of("America/Bogota")),
                    time.atZone(ZoneId.of(shopTimeZone))
                ).toMillis()).let { Date(it) }
            } else {
                date
            }
        }

        // Runs only when a shop zone is set, since every no-zone path returns or throws. It
        // relabels the shop-zone wall clock as UTC. E.g. an instant of 12:00 UTC with a shop at
        // UTC-5 becomes 07:00 UTC.
        Date.from(
            LocalDateTime.ofInstant(
                date.toInstant(), ZoneId.of(shopTimeZone)
            ).toInstant(ZoneOffset.UTC)
        ).let { date = it }

        return date
    }

}
