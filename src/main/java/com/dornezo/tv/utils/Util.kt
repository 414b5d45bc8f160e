/*
 * Image loading through Glide, keyboard hiding and long toasts. hideKeyboard and showMessage do
 * nothing, rather than throw, when there is nothing to act on.
 */
package com.dornezo.tv.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide

object Util {

    /**
     * Shows the placeholder at once, then the picture from url once it has loaded.
     */
    fun loadImageUrl(context: Context, url: String?, placeholder: Int?, imageView: ImageView) {
        val request = Glide.with(context).load(url)
        if (placeholder != null) {
            request.placeholder(placeholder).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    fun hideKeyboard(context: Context) {
        // Only an Activity has a focused view, so with any other context, or with no focus, it
        // returns early.
        val view = (context as? Activity)?.currentFocus ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showMessage(context: Context?, message: String?) {
        // A null context or a null or empty message shows no toast.
        if (context != null && !message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
