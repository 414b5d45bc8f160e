package com.dornezo.tv.ui

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import com.dornezo.tv.App
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.data.remote.Api
import com.dornezo.tv.data.remote.NetworkUtils
import com.dornezo.tv.models.UserModel
import com.dornezo.tv.utils.PreferenceManager
import com.dornezo.tv.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppTestRunner::class)
class ChatTest {
    @get:Rule
    val rule = AppRule()

    private val preferences get() = PreferenceManager(rule.app)

    @Before
    fun freshServer() = StandInServer.restart()

    private fun openMatch(): TVActivity {
        val activity = rule.openMatch().get()
        // Returns only once linNewMsg is shown, the point this test treats as the history having
        // loaded.
        waitFor("the history") { activity.mBinding.linNewMsg.isShown }
        return activity
    }

    private fun loggedInUser(mobile: String = "9000000021"): UserModel = StandInServer.login(mobile).also { rule.loggedIn(it) }

    /**
     * Waits until the server logs a socket for this user, so a send does not go out before that
     * socket exists.
     */
    private fun waitForSocket(user: String) =
        waitFor("the socket") { StandInServer.output.any { it.startsWith("socket connected") && it.endsWith("user $user") } }

    private fun TVActivity.send(text: String) {
        mBinding.edtChat.setText(text)
        mBinding.imgSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun sendingWithoutALoginAsksForItAndOffersTheLoginDialog() {
        val activity = openMatch()
        activity.send("hello")
        assertEquals("Please Login First", latestDialogMessage())
        // The positive button of the "Please Login First" question opens LoginDialog as a
        // fragment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginDialog })
    }

    @Test
    fun blankTextSendsNothingAndOfflineSendingSaysSo() {
        loggedInUser()
        val activity = openMatch()
        // Whitespace only; CHAT_COUNT still at -1 shows that no send was counted.
        activity.send("  \n ")
        assertEquals(-1, preferences.getIntPreference(PreferenceManager.CHAT_COUNT))

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.send("hello")
        // An offline send shows the no-internet message and also leaves the count untouched.
        assertEquals(activity.getString(R.string.error_no_internet), latestDialogMessage())
        assertEquals(-1, preferences.getIntPreference(PreferenceManager.CHAT_COUNT))
    }

    @Test
    fun aSentMessageGoesOverTheSocketAndComesBackOnTheSelfRowEvenWithoutTheServersTime() {
        val me = loggedInUser()
        val activity = openMatch()
        waitForSocket(me.userId)
        // As when TrueTime's sync has not answered yet and no earlier time is cached.
        rule.app.getSharedPreferences("truetime", Context.MODE_PRIVATE).edit().clear().commit()
        activity.send("Great shot!")
        waitFor("the message to come back") { activity.mArrayList.isNotEmpty() }
        val message = activity.mArrayList[0]!!
        assertEquals("Great shot!", message.content)
        assertEquals(me.userId, message.senderId)
        // View type 1 is the row the adapter uses for the user's own messages.
        assertEquals(1, activity.mBinding.mRecyclerView.adapter!!.getItemViewType(0))
        // The text box is cleared once the message has been sent.
        assertEquals("", activity.mBinding.edtChat.text.toString())
    }

    @Test
    fun twentyMessagesPassInFiveMinutesTheNextIsHeldBackUntilANewWindow() {
        val me = loggedInUser()
        val activity = openMatch()
        waitForSocket(me.userId)
        // Each send drains the looper, so the twenty are counted in order; their replies come back
        // over the socket and are awaited together.
        repeat(20) { activity.send("message $it") }
        waitFor("twenty messages") { activity.mArrayList.size == 20 }
        assertEquals(20, preferences.getIntPreference(PreferenceManager.CHAT_COUNT))

        // The twenty-first send within the window is refused with the limit message and is not
        // counted.
        activity.send("one too many")
        assertEquals(activity.getString(R.string.chat_message_limit), latestDialogMessage())
        assertEquals(20, preferences.getIntPreference(PreferenceManager.CHAT_COUNT))

        // Putting CHAT_TIME one millisecond in the past ends the current window. The next send
        // therefore starts a new one, and the count restarts at 1.
        preferences.setStringPreference(PreferenceManager.CHAT_TIME, (System.currentTimeMillis() - 1).toString())
        activity.send("a new window")
        assertEquals(1, preferences.getIntPreference(PreferenceManager.CHAT_COUNT))
        // 21 because the twenty earlier messages stay in the list; the newest sits at index 0.
        waitFor("the message of the new window") { activity.mArrayList.size == 21 }
        assertEquals("a new window", activity.mArrayList[0]!!.content)
    }

    @Test
    fun receivedMessagesFloatAHeartAndOnlyThisConversationsAreAddedOnTopOrReplacedByClientId() {
        val me = loggedInUser()
        // Sent before the screen opens, so it arrives in the loaded history as the list's only
        // entry, with client id c-1.
        StandInServer.say(me.userId, "1", "first", clientId = "c-1")
        val activity = openMatch()
        assertEquals(1, activity.mArrayList.size)
        // Delivers a message as the socket would, through the rule; every message in this test is
        // TEXT.
        fun receive(message: Map<String, String>) = rule.receiveChat(message + ("content_type" to "TEXT"))
        var hearts = 0
        (activity.mBinding.liveReactionView.getChildAt(0) as ViewGroup).setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { hearts++ }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        // A message from another conversation still floats a heart but is not added to this list.
        receive(mapOf("conv_id" to "2", "sender_id" to "other", "client_id" to "x-1", "content" to "another match"))
        assertEquals(1, activity.mArrayList.size)
        assertEquals(1, hearts)

        receive(mapOf("conv_id" to "1", "sender_id" to "other", "client_id" to "x-2", "content" to "hi there"))
        // Messages of this conversation are added on top, at index 0.
        assertEquals(listOf("hi there", "first"), activity.mArrayList.map { it!!.content })

        // Same client id as the history entry, so the entry is replaced in place and the list
        // stays at two.
        receive(mapOf("conv_id" to "1", "sender_id" to me.userId, "client_id" to "c-1", "content" to "first, sent"))
        assertEquals(listOf("hi there", "first, sent"), activity.mArrayList.map { it!!.content })
    }

    @Test
    fun aScreenBackFromTheBackgroundAddsEachMessageOnce() {
        val controller = rule.openMatch()
        waitFor("the history") { controller.get().mBinding.linNewMsg.isShown }
        // After a stop and restart, a single received message must appear exactly once in the
        // list.
        controller.pause().stop()
        // A second of looper time lets whatever the stop schedules run before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        rule.receiveChat(mapOf("conv_id" to "1", "sender_id" to "other", "client_id" to "x-1", "content" to "hi", "content_type" to "TEXT"))
        assertEquals(listOf("hi"), controller.get().mArrayList.map { it!!.content })
    }

    @Test
    fun theSocketConnectsInTheForegroundWithTheGuidAndDisconnectsInTheBackground() {
        val controller = rule.openMatch()
        val guid = NetworkUtils.getGuid(Api.MAINURL)
        // Before any login the server logs the user as -, together with the guid NetworkUtils
        // derives for this server URL.
        waitFor("the socket") { StandInServer.output.contains("socket connected: guid $guid, user -") }

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the disconnection") { StandInServer.output.contains("socket disconnected: user -") }
        // The guid outlives the background disconnect, so the next connection presents the same
        // one.
        assertEquals(guid, NetworkUtils.getGuid(Api.MAINURL))
        // Disconnects the app's socket so it does not stay open into the next test.
        App.instance!!.disconnect()
    }
}
