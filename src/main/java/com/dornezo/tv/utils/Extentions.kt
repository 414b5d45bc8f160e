/*
 * Kotlin extensions to hide a View (GONE, taking no layout space) or show it.
 */
package com.dornezo.tv.utils

import android.view.View

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
