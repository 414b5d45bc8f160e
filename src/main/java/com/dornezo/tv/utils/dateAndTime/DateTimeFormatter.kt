package com.dornezo.tv.utils.dateAndTime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The server's date-times are UTC in SERVER_PATTERN, for example "2026-12-17 18:30:00".
 */
object DateTimeFormatter {
    const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun utcFormat(): SimpleDateFormat {
        val format = SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }

    /**
     * The UTC date-time in the device's zone, written with pattern; empty when utc cannot be read.
     */
    fun convertDateFromUTC(utc: String, pattern: String): String = try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(utcFormat().parse(utc)!!)
    } catch (e: Exception) {
        ""
    }

    fun getCurrentDateTimeInUTC(): String = utcFormat().format(Date())
}
