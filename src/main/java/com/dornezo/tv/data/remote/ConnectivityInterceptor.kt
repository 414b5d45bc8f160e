/*
 * Runs on every request of the OkHttp client it is added to. Offline, it throws an IOException
 * carrying the app's no-internet string, which Retrofit passes to onFailure or throws from a
 * suspend call.
 */
package com.dornezo.tv.data.remote

import android.content.Context
import com.dornezo.tv.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it leaves when the device has no connection.
 */
class ConnectivityInterceptor @Inject constructor(@ApplicationContext private val mContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnectedToInternet(mContext)) {
            throw IOException(mContext.getString(R.string.error_no_internet))
        }
        return chain.proceed(chain.request())
    }
}
