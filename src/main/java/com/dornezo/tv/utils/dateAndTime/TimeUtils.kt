package com.dornezo.tv.utils.dateAndTime

object TimeUtils {

    /**
     * Milliseconds since the epoch of a server UTC date-time; throws when it cannot be read.
     */
    fun getTimeInMilliSeconds(utc: String): Long = DateTimeFormatter.utcFormat().parse(utc)!!.time
}
