/*
 * Shows a one-button dialog titled with the app name. The context must be able to host a window,
 * such as an Activity, or show() fails.
 */
package com.dornezo.tv.utils.alertmessages

import android.app.AlertDialog
import android.content.Context
import com.dornezo.tv.R

object AlertMessage {

    fun showMessage(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
