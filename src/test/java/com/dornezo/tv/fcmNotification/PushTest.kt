/*
 * Calls MyFcmListenerService's callbacks directly, as Firebase would, and reads the results from
 * preferences and Robolectric's shadow NotificationManager. The service is set up once per test
 * instance. Messages are RemoteMessage objects built from a plain Bundle of string pairs.
 */
package com.dornezo.tv.fcmNotification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.ui.TVActivity
import com.dornezo.tv.utils.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushTest {
    @get:Rule
    val rule = AppRule()

    /** The service as Android creates it for the messaging intent. */
    private val service = Robolectric.setupService(MyFcmListenerService::class.java)
    /**
     * A getter, so each read asks the shadow for the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun aNewTokenIsStored() {
        service.onNewToken("token-1")
        assertEquals("token-1", PreferenceManager(rule.app).getStringPreference(PreferenceManager.FCM_TOKEN))
    }

    @Test
    fun eachDataMessagePostsItsOwnNotificationThatOpensTheMatchScreen() {
        // Both messages have type 2; expecting two notifications means the second must not replace
        // the first.
        service.onMessageReceived(message("notification_message" to "Toss: MUM bat first", "notification_type" to "2"))
        service.onMessageReceived(message("notification_message" to "Match starts in 10 minutes", "notification_type" to "2"))

        val posted = notifications.allNotifications
        assertEquals(2, posted.size)
        // single also fails if both notifications carry this text, which keeps the two posts
        // distinguishable.
        val first = posted.single { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "Toss: MUM bat first" }
        assertEquals(rule.app.getString(R.string.default_notification_channel_id), first.channelId)
        assertEquals(rule.app.getString(R.string.app_name), first.extras.getString(NotificationCompat.EXTRA_TITLE))
        // Reads the intent the notification's PendingIntent would start; last takes the final one
        // if it wraps several.
        val opens = shadowOf(first.contentIntent).savedIntents.last()
        assertEquals(TVActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun aMessageWhoseTypeIsNotANumberPostsNothing() {
        // A type that does not parse as a number must post nothing, and must not let an exception
        // escape the service.
        service.onMessageReceived(message("notification_message" to "Hello", "notification_type" to "score"))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
