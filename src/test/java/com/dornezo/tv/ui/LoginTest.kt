/*
 * Walks LoginDialog as a user would. From the match screen, a send without a login asks to log in,
 * and its positive button opens the dialog; helpers then fill and click its views and drain the
 * main looper. The number is checked on the device before any POST reaches the server, and the OTP
 * step replaces the Get OTP button with Login. A correct OTP stores the user and reloads chat with
 * the new id. A session the restarted server no longer knows leads to a logout, cleared
 * notifications, and a dialog that finishes the activity.
 */
package com.dornezo.tv.ui

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.utils.PreferenceManager
import com.dornezo.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = AppRule()

    private val preferences get() = PreferenceManager(rule.app)
    private val mobile = "9000000031"

    @Before
    fun freshServer() = StandInServer.restart()

    private fun openMatch(): TVActivity {
        val activity = rule.openMatch().get()
        // The progress view turning GONE marks the history request as finished, before any dialog
        // is opened.
        waitFor("the history") { activity.mBinding.lyProgress.progressView.visibility == View.GONE }
        return activity
    }

    /** The login dialog, opened as a user opens it: send, then Login on the question. */
    private fun openLogin(activity: TVActivity): View {
        // With no login, the send click asks whether to log in, and the positive button answers
        // yes.
        activity.mBinding.imgSend.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the dialog was added twice or not at all.
        return activity.supportFragmentManager.fragments.filterIsInstance<LoginDialog>().single().requireView()
    }

    private fun View.field(id: Int) = requireViewById<EditText>(id)

    private fun View.click(id: Int) {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.getOtp(): View {
        field(R.id.edtMobileNumber).setText(mobile)
        click(R.id.txtButtonGetOtp)
        // Waits until the OTP field is shown before returning, so callers can type into it.
        waitFor("the OTP step") { requireViewById<View>(R.id.edtOtp).isShown }
        return this
    }

    @Test
    fun theNumberAndTheOtpAreChecked() {
        val activity = openMatch()
        val login = openLogin(activity)
        // An empty number is refused with error_mobile_number.
        login.click(R.id.txtButtonGetOtp)
        assertEquals(activity.getString(R.string.error_mobile_number), login.field(R.id.edtMobileNumber).error)

        // Five digits is not an accepted number and gets error_valid_mobile_number instead.
        login.field(R.id.edtMobileNumber).setText("98765")
        login.click(R.id.txtButtonGetOtp)
        assertEquals(activity.getString(R.string.error_valid_mobile_number), login.field(R.id.edtMobileNumber).error)
        // Both failures stay on the device, because the server has logged no login request.
        assertFalse(StandInServer.output.any { it.startsWith("POST /api/login") })

        login.getOtp()
        assertEquals(View.GONE, login.requireViewById<View>(R.id.txtButtonGetOtp).visibility)
        assertTrue(login.requireViewById<View>(R.id.txtButtonLogin).isShown)
        // Login with an empty OTP is refused on the device with error_otp_number.
        login.click(R.id.txtButtonLogin)
        assertEquals(activity.getString(R.string.error_otp_number), login.field(R.id.edtOtp).error)
    }

    @Test
    fun theResentOtpLogsInStoresTheUserReloadsTheChatAndReconnectsTheSocket() {
        val activity = openMatch()
        val login = openLogin(activity).getOtp()
        // Resend asks the server again; lastOtp then reads the second, latest OTP logged for this
        // number.
        login.click(R.id.txtResendOtp)
        waitFor("a new OTP") { StandInServer.output.count { it.startsWith("OTP for $mobile") } == 2 }

        login.field(R.id.edtOtp).setText(StandInServer.lastOtp(mobile))
        login.click(R.id.txtButtonLogin)
        waitFor("the login") { preferences.getUserLogin() }
        val userId = preferences.getUserId()!!
        assertEquals(mobile, preferences.getUserData()!!.mobileNo)
        // The dialog dismisses itself after a successful login.
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoginDialog })
        // After login, the chat history is requested again with the user's id, and the socket
        // reconnects as that user.
        waitFor("the chat with the user") { StandInServer.output.any { it.startsWith("POST /api/chat/messages") && it.contains(userId) } }
        waitFor("the socket with the user") { StandInServer.output.any { it.startsWith("socket connected") && it.endsWith("user $userId") } }
    }

    @Test
    fun aWrongOtpShowsTheServersMessage() {
        val activity = openMatch()
        val login = openLogin(activity).getOtp()
        login.field(R.id.edtOtp).setText("000000")
        login.click(R.id.txtButtonLogin)
        // The server's status-false message reaches the user as a toast, and no login is stored.
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The OTP is not valid", ShadowToast.getTextOfLatestToast())
        assertFalse(preferences.getUserLogin())
    }

    @Test
    fun aSessionTheServerForgotClearsTheLoginAndShowsTheServersMessage() {
        // Logs in and stores the user, then restarts the server, which forgets the session the app
        // still holds.
        rule.loggedIn(StandInServer.login(mobile))
        StandInServer.restart()
        val notifications = rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification posted here must be gone after the expiry, which shows that the logout
        // cancels notifications.
        notifications.notify(1, Notification.Builder(rule.app, "test").setSmallIcon(R.drawable.ic_place).build())

        val activity = openMatch()
        // Opening the screen sends a request the server rejects, and that rejection brings up the
        // session-expiry dialog.
        waitFor("the session expiry") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Your session has expired. Please login again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(preferences.getUserLogin())
        // After the logout, getUserId reads an empty string.
        assertEquals("", preferences.getUserId())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the expiry dialog finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
