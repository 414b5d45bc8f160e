/*
 * Each public method enqueues one ApiServices Call with a callback made by callback, so all five
 * share the same unwrapping. The body, or on an error status the error body parsed by Gson,
 * decides success through its isSuccess flag and supplies the failure message.
 */
package com.dornezo.tv.data.remote

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dornezo.tv.R
import com.dornezo.tv.di.AppModule
import com.dornezo.tv.models.ChatResponseModel
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.models.Response
import com.dornezo.tv.models.UserModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback

/**
 * The screens' calls to the app's server. Each answer reaches its listener on the main thread; an
 * HTTP 401 means the server no longer knows the session, which is broadcast inside the app.
 */
class ServiceManager(private val mContext: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Calls the provider directly, not through Hilt, so each ServiceManager gets its own Retrofit
     * client and ConnectivityInterceptor, outside the singleton.
     */
    private val apiServices = AppModule.provideApiServices(ConnectivityInterceptor(mContext))

    fun apiGetHomeMatches(map: HashMap<String, Any>, listener: OnResponseListener<Response<ArrayList<HomeMatchModel>>>) {
        apiServices.apiGetHomeMatches(map).enqueue(callback(listener))
    }

    fun apiMessageList(map: HashMap<String, String?>, listener: OnResponseListener<Response<ChatResponseModel>>) {
        apiServices.apiMessageList(map).enqueue(callback(listener))
    }

    fun apiLogin(map: HashMap<String, Any?>, listener: OnResponseListener<Response<UserModel>>) {
        apiServices.apiLogin(map).enqueue(callback(listener))
    }

    fun apiResendOTP(map: HashMap<String, Any?>, listener: OnResponseListener<Response<UserModel>>) {
        apiServices.apiResendOTP(map).enqueue(callback(listener))
    }

    fun apiVerifyOtp(map: HashMap<String, String>, listener: OnResponseListener<Response<UserModel>>) {
        apiServices.apiVerifyOtp(map).enqueue(callback(listener))
    }

    private fun <T> callback(listener: OnResponseListener<Response<T>>) = object : Callback<Response<T>> {
        override fun onResponse(call: Call<Response<T>>, response: retrofit2.Response<Response<T>>) {
            // Retrofit answers on its own thread here, as it does not see Robolectric as Android.
            val body = response.body() ?: errorBody(response)
            // A null or empty server message falls back to the generic error string, so the
            // listener and the broadcast always get some text.
            val message = body?.message.takeUnless { it.isNullOrEmpty() }
                ?: mContext.getString(R.string.something_want_wrong)
            // Body and message are read on Retrofit's thread; only the dispatch is posted, so
            // listeners may touch views.
            mainHandler.post {
                when {
                    // Checked first, so a 401 is a failure even when its error body claims
                    // success. A 200 whose isSuccess is false goes to the else branch with its
                    // message.
                    response.code() == 401 -> {
                        val expired = Intent("android.intent.action.SESSION_EXPIRE")
                        expired.setPackage(mContext.packageName)
                        expired.putExtra(Intent.EXTRA_TEXT, message)
                        mContext.sendBroadcast(expired)
                        listener.onRequestFailed(message)
                    }
                    body != null && body.isSuccess -> listener.onRequestSuccess(body)
                    else -> listener.onRequestFailed(message)
                }
            }
        }

        // Network errors, including the offline IOException, and bodies the converter cannot read
        // arrive here and go to the Throwable overload.
        override fun onFailure(call: Call<Response<T>>, t: Throwable) {
            mainHandler.post { listener.onRequestFailed(t) }
        }
    }

    /**
     * Parses the error body as a raw Response, so its data is not typed as T. A missing body gives
     * null, and a non-JSON body throws and is caught as null; callback turns either into a failure
     * with the generic message.
     */
    private fun <T> errorBody(response: retrofit2.Response<Response<T>>): Response<T>? = try {
        @Suppress("UNCHECKED_CAST")
        Gson().fromJson(response.errorBody()?.string(), Response::class.java) as Response<T>?
    } catch (e: Exception) {
        null
    }
}
