/*
 * Wraps Android Log and stdout so that all output depends on the shared showLogs flag, which
 * starts false; nothing is logged until some caller sets it to true.
 */
package com.dornezo.tv.utils

import android.util.Log

object LogHelper {
    var showLogs = false

    fun e(tag: String, message: String) {
        if (showLogs) Log.e(tag, message)
    }

    fun e(tag: String, message: String, e: Exception) {
        if (showLogs) Log.e(tag, message, e)
    }

    fun e(tag: String, e: Exception?) {
        // Exceptions without a message are dropped, since Log.e needs a non-null message string.
        if (showLogs && e?.message != null) Log.e(tag, e.message!!)
    }

    fun d(tag: String, message: String) {
        if (showLogs) Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        if (showLogs) Log.i(tag, message)
    }

    fun v(tag: String, message: String) {
        if (showLogs) Log.v(tag, message)
    }

    fun printStackTrace(e: Exception) {
        if (showLogs) e.printStackTrace()
    }

    fun println(msg: Any) {
        if (showLogs) System.out.println(msg)
    }


}
