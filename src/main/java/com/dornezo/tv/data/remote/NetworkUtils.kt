package com.dornezo.tv.data.remote

import android.content.Context
import android.net.ConnectivityManager
import com.dornezo.tv.App
import com.dornezo.tv.utils.PreferenceManager
import java.net.URL
import java.util.UUID

object NetworkUtils {
    private const val GUID = "GUID"

    @Suppress("DEPRECATION")
    fun isConnectedToInternet(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * This install's id for the server at url: made on the first call and kept in the preferences.
     */
    fun getGuid(url: String): String {
        val preferenceManager = PreferenceManager(App.appContext!!)
        val key = GUID + url
        val guid = preferenceManager.getStringPreference(key)
        if (!guid.isNullOrEmpty()) return guid
        return UUID.randomUUID().toString().also { preferenceManager.setStringPreference(key, it) }
    }

    /**
     * socket.io listens on the REST server's own host and port.
     */
    fun getSocketUrl(url: String): String {
        val address = URL(url)
        return address.protocol + "://" + address.authority
    }
}
