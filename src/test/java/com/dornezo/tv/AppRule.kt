package com.dornezo.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.dornezo.tv.models.UserModel
import com.dornezo.tv.ui.TVActivity
import com.dornezo.tv.utils.PreferenceManager
import java.time.Duration
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app for one test, and its screens. Robolectric keeps androidx's singletons across the tests
 * of a JVM while each test has a new App, so after a test, as when Android's process ends: its
 * screens close, ProcessLifecycleOwner reports the stop, that App stops observing it, and
 * androidx.startup forgets that it ran, so that it starts ProcessLifecycleOwner for the next App.
 */
class AppRule : ExternalResource() {
    private val controllers = mutableListOf<ActivityController<*>>()
    val app: App get() = RuntimeEnvironment.getApplication() as App

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup().also { controllers += it }

    /** The match screen of the test data's first match, with the intent a tap on its card sends. */
    fun openMatch(stream: String = ""): ActivityController<TVActivity> =
        launch(TVActivity::class.java, Intent(app, TVActivity::class.java).putExtra("match_id", "1").putExtra("tvUrl", stream))

    /** A chat message as App hands it on from the socket, to the screens' receivers. */
    fun receiveChat(message: Map<String, String>) {
        app.sendBroadcast(Intent("android.intent.action.INTENT_GET_NEW_CHAT_MESSAGE").setPackage(app.packageName)
            .putExtra("extra_chat_data", JSONObject(message).toString()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app's state after a login of this user, as TVActivity stores it. */
    fun loggedIn(user: UserModel) {
        val preferenceManager = PreferenceManager(app)
        preferenceManager.setUserLogin(true)
        preferenceManager.setUserData(user)
    }

    override fun after() {
        controllers.reversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        App.instance?.let {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
            it.disconnect()
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}
