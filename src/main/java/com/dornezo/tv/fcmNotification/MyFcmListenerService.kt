/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed token is saved to preferences, and each
 * incoming message's data map is read for text, title and type, then shown as a notification that
 * opens TVActivity. Notification ids come from a counter kept in preferences, which is read and
 * advanced on each notification, so each alert gets a new id and PendingIntent request code.
 */
package com.dornezo.tv.fcmNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.dornezo.tv.R
import com.dornezo.tv.ui.TVActivity
import com.dornezo.tv.utils.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFcmListenerService : FirebaseMessagingService() {
    private val TAG = javaClass.simpleName
    /**
     * Kept across messages and overwritten only when a payload carries notification_message, so a
     * message without that key shows the previous text.
     */
    var contentMessage: String = ""
    var notificationType: Int = 0
    var data: Map<String, String>? = null
    var NOTIFICATION_TYPE_WITHDRAWAL: Int = 1
    var NOTIFICATION_TYPE_DEPOSIT: Int = 1
    var NOTIFICATION_TYPE_CHAT: Int = 2
    val PARAM_REQUEST_ID: String = "PARAM_REQUEST_ID"

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Stores the token under FCM_TOKEN so other code can read it from preferences later.
        PreferenceManager(this@MyFcmListenerService).setStringPreference(
            PreferenceManager.FCM_TOKEN,
            newToken
        )
        Log.e(TAG, "token received")
    }

    /**
     * Only the data map is read; any exception, such as a bad notification_type, is caught and
     * logged, and then no notification is shown.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            data = message.data
            Log.e("TAG", "FCM MSG ==" + data.toString())
            Log.i("myTag" + TAG, "Message Received")
            if (data != null) {
                if (data!!.containsKey("notification_message")) {
                    contentMessage = data!!["notification_message"].toString()
                }
                // The title defaults to the app name and is replaced by the payload's title when
                // that key is present.
                var title = getString(R.string.app_name)
                if (data!!.containsKey("title") && !TextUtils.isEmpty(title)) {
                    title = data!!["title"].toString()
                }
                if (data!!.containsKey("notification_type")) {
                    // toInt throws NumberFormatException for a non-numeric value such as "abc",
                    // which jumps to the catch block.
                    notificationType = data!!["notification_type"].toString().toInt()
                }
                var notificationIntent = Intent(
                    this@MyFcmListenerService,
                    TVActivity::class.java
                )
                showNotification(this@MyFcmListenerService, title, contentMessage, notificationIntent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(TAG, "error==" + ex.message)
        }
    }

    private fun showNotification(
        context: Context,
        title: String,
        message: String,
        resultIntent: Intent?
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // change its sound or vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            channel.enableLights(true)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes)
            manager.createNotificationChannel(channel)
        }
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_place)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setColor(ContextCompat.getColor(context, R.color.colorAccent)) // small icon background color
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setDefaults(android.app.Notification.DEFAULT_ALL)
        // Builds a back stack so that opening the notification starts TVActivity with its declared
        // parents.
        val stackBuilder = TaskStackBuilder.create(context)
        resultIntent?.setPackage(context.packageName)
        // The only caller passes a non-null intent, so the not-null assertion holds here.
        stackBuilder.addNextIntentWithParentStack(resultIntent!!)
        stackBuilder.addParentStack(TVActivity::class.java)
        val pm = PreferenceManager(this)
        var id: Int = pm.getIntPreference(PreferenceManager.NOTIFICATION_ID)
        // Resets before adding one so the stored value never overflows: a stored Int.MAX_VALUE
        // gives id 0 and stores 1.
        if (id >= Integer.MAX_VALUE) id = 0
        // Saves the next id at once; for example, a stored 5 gives this notification id 5 and
        // leaves 6 for the next one.
        pm.setIntPreference(PreferenceManager.NOTIFICATION_ID, id + 1)
        // Using the id as the request code keeps each PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of earlier notifications;
        // FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBuilder.setContentIntent(pendingIntent)
        // A fresh id makes each message a separate notification instead of replacing the last one.
        manager.notify(id, mBuilder.build())
    }

}
