/*
 * Sets up app-wide services at process start: the shared PreferenceManager, Firebase, a background
 * TrueTime sync and the job queue. It also ties a socket.io chat connection to the process
 * lifecycle, opening it when the app comes to the foreground and closing it when the app goes to
 * the background. Incoming chat messages are passed on as broadcasts limited to this package.
 * Outgoing messages pass a per-window count kept in preferences before being emitted.
 */
package com.dornezo.tv

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.birbit.android.jobqueue.log.CustomLogger
import com.dornezo.tv.data.remote.Api
import com.dornezo.tv.data.remote.NetworkUtils
import com.dornezo.tv.event.ChatEvent
import com.dornezo.tv.utils.LogHelper
import com.dornezo.tv.utils.PreferenceManager
import com.google.firebase.FirebaseApp
import com.instacart.library.truetime.TrueTimeRx

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.socket.client.IO
import io.socket.client.Socket

import java.util.Date

import org.json.JSONObject

@HiltAndroidApp
class App : Hilt_App(), LifecycleObserver {

    /**
     * Set by each connectSocket call and left in place after disconnect, so it stays null only
     * until the first foreground start.
     */
    private var mSocket: Socket? = null

    lateinit var mPreferenceManager : PreferenceManager

    companion object {
        val TAG:String = App::class.java.simpleName
        /**
         * Get singleton instance of this Application class.
         */
        @get:Synchronized
        var instance: App? = null
        var appContext: Context? = null
        var jobManager: JobManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        // The companion fields must be assigned first, because the next line and
        // configureJobManager both dereference appContext with !!.
        instance = this
        appContext = this
        mPreferenceManager = PreferenceManager(appContext!!)
        FirebaseApp.initializeApp(this)
        // Registering with the process-wide owner makes the ON_START and ON_STOP handlers fire
        // once for the whole app, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initRxTrueTime()
        configureJobManager()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        LogHelper.e("OnLifecycleEvent", "app in background")
        disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        LogHelper.e("OnLifecycleEvent", "app in foreground")
        connectSocket()
    }

    private fun configureJobManager() {
        val configuration = Configuration.Builder(appContext!!)
            .customLogger(object : CustomLogger {
                private val TAG = "JOBS"
                override fun isDebugEnabled(): Boolean {
                    return true
                }

                override fun d(text: String, vararg args: Any) {
                    LogHelper.d(TAG, String.format(text, *args))
                }

                override fun e(t: Throwable, text: String, vararg args: Any) {
                    LogHelper.e(TAG, String.format(text, *args))
                }

                override fun e(text: String, vararg args: Any) {
                    LogHelper.e(TAG, String.format(text, *args))
                }

                override fun v(text: String, vararg args: Any) {
                    LogHelper.v(TAG, String.format(text, *args))
                }
            })
            .minConsumerCount(1) //always keep at least one consumer alive
            .maxConsumerCount(3) //up to 3 consumers at a time
            .loadFactor(3) //3 jobs per consumer
            .consumerKeepAlive(120) //wait 2 minute
            .build()
        // Kept in the companion so other code reaches the queue through App.jobManager; it stays
        // null until onCreate has run.
        jobManager = JobManager(configuration)
    }

    fun disconnect() {
        if (mSocket != null) {
            // Only the chat listener is removed; the connect, error and disconnect log listeners
            // stay on the socket.
            mSocket!!.off(ChatEvent.ON_RECEIVE_MESSAGE)
            mSocket!!.disconnect()
        }
    }

    fun connectSocket() {
        // A fresh PreferenceManager is built here rather than using mPreferenceManager.
        val pref = PreferenceManager(this@App)
        val options = IO.Options()
        options.transports = arrayOf("websocket")
        // The userId is added to the handshake query only for a logged-in user; the guid is sent
        // in both cases.
        if (pref.getUserLogin()) {
            options.query = "userId=" + pref.getUserId() + "&guid=" + NetworkUtils.getGuid(
                Api.MAINURL)
        } else {
            options.query = "guid=" + NetworkUtils.getGuid(Api.MAINURL)
        }

        LogHelper.e("socket", NetworkUtils.getSocketUrl(Api.MAINURL))
        // Each foreground start builds a new socket and overwrites the previous reference.
        mSocket = IO.socket(NetworkUtils.getSocketUrl(Api.MAINURL), options)
        mSocket?.on(Socket.EVENT_CONNECT
        ) { LogHelper.e(TAG, "Connected..") }?.on(Socket.EVENT_CONNECT_ERROR
        ) { LogHelper.e(TAG, "Connect Error..") }?.on(Socket.EVENT_DISCONNECT
        ) { LogHelper.e(TAG, "Disconnected..") }
            ?.on(ChatEvent.ON_RECEIVE_MESSAGE
            ) { args ->
                LogHelper.e(TAG, "ON_RECEIVE_MESSAGE: " + args[0])
                val broadCast =
                    Intent("android.intent.action.INTENT_GET_NEW_CHAT_MESSAGE")
                // setPackage limits delivery of the chat payload to receivers inside this app.
                broadCast.setPackage(packageName)
                broadCast.putExtra("extra_chat_data", args[0].toString())
                sendBroadcast(broadCast)
            }
        mSocket?.connect()
    }

    // At most 20 messages per 5-minute window; over the limit a broadcast is sent instead.
    fun sendMessage(jsonObjects: JSONObject) {
        val pref = PreferenceManager(this@App)
        // Before TrueTime has a time (no sync answered yet and none cached) the device clock stands in.
        val currentTime = if (TrueTimeRx.isInitialized()) TrueTimeRx.now() else Date()
        // The window deadline is 300000 ms after now. For example, now = 1000 gives a deadline of
        // 301000.
        val time = currentTime.time + 300000
        // On the first send there is no stored deadline, so one is started and the limit check is
        // skipped.
        if (pref.getStringPreference(PreferenceManager.CHAT_TIME).isNullOrEmpty()) {
            pref.setStringPreference(PreferenceManager.CHAT_TIME, time.toString())
        } else {
            // Once the clock passes the stored deadline, the count resets and a new five-minute
            // window starts from now.
            if (currentTime.time > pref.getStringPreference(PreferenceManager.CHAT_TIME)!!.toLong()) {
                pref.setIntPreference(PreferenceManager.CHAT_COUNT, 0)
                pref.setStringPreference(PreferenceManager.CHAT_TIME, time.toString())
            }

            // When the limit is reached, the message is neither counted nor emitted.
            if (pref.getIntPreference(PreferenceManager.CHAT_COUNT) >= 20) {
                val broadCast = Intent(
                    "android.intent.action.INTENT_GET_CHAT_LIMIT_MESSAGE")
                broadCast.setPackage(packageName)
                sendBroadcast(broadCast)
                return
            }
        }
        var count = pref.getIntPreference(PreferenceManager.CHAT_COUNT)
        // A stored -1 is treated as no count yet, so counting restarts at 1.
        if (count != -1) {
            count++
        } else {
            count = 1
        }
        pref.setIntPreference(PreferenceManager.CHAT_COUNT, count)
        LogHelper.e(TAG, "sendMessage: $jsonObjects")
        // The count has already gone up even if no socket exists yet.
        if (mSocket != null) {
            mSocket!!.emit(ChatEvent.ON_SEND_MESSAGE, jsonObjects)
        }
    }

    private fun initRxTrueTime() {
        // Sync runs on the io scheduler and its result is only logged. The SharedPreferences cache
        // lets TrueTimeRx.isInitialized() be true on later launches before a new sync answers.
        TrueTimeRx.build().withConnectionTimeout(31428).withRetryCount(100).withSharedPreferencesCache(this)
            .withLoggingEnabled(true).initializeRx("time.google.com").subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribeWith(object : DisposableSingleObserver<Date>() {
                override fun onSuccess(date: Date) {
                    LogHelper.e(TAG, "Success initialized TrueTime :$date")
                }

                override fun onError(e: Throwable) {
                    LogHelper.e(TAG,
                        "something went wrong when trying to initializeRx TrueTime" + e.message)
                }
            })
    }
}
