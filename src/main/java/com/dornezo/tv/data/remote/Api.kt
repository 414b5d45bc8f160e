package com.dornezo.tv.data.remote

/**
 * The app's server. Its address is a setting, the system property dornezo.api.url, which runs and
 * tests point at the server they start.
 */
object Api {
    val MAINURL: String = System.getProperty("dornezo.api.url", "http://localhost:3737/api/")
}
