package com.dornezo.tv.data.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.models.ChatResponseModel
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.models.Response
import com.dornezo.tv.models.UserModel
import com.dornezo.tv.waitFor
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ServiceManagerTest {
    @get:Rule
    val rule = AppRule()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Keeps the value of each callback; came turns true at the first one, and that is all the
     * tests wait for.
     */
    private class Answer<T> : OnResponseListener<T> {
        var response: T? = null
        var message: String? = null
        var error: Throwable? = null
        val came get() = response != null || message != null || error != null

        override fun onRequestSuccess(response: T) { this.response = response }
        override fun onRequestFailed(message: String) { this.message = message }
        override fun onRequestFailed(t: Throwable) { error = t }
    }

    @Test
    fun statusFalseGivesTheServersMessage() {
        StandInServer.start()
        val answer = Answer<Response<UserModel>>()
        // A made-up OTP makes the server answer with status false, which reaches the listener as
        // its message text rather than as an error.
        ServiceManager(context).apiVerifyOtp(hashMapOf("mobile_no" to "9000000002", "otp" to "000000"), answer)
        waitFor { answer.came }
        assertEquals("The OTP is not valid", answer.message)
    }

    @Test
    fun aServerThatIsDownGivesTheError() {
        // With no process on the port the connection fails, and the failure must come through
        // onRequestFailed(Throwable) as an IOException.
        StandInServer.stop()
        val answer = Answer<Response<ArrayList<HomeMatchModel>>>()
        ServiceManager(context).apiGetHomeMatches(HashMap(), answer)
        waitFor { answer.came }
        assertTrue(answer.error is IOException)
    }

    @Test
    fun http401BroadcastsTheSessionExpiryInsideTheApp() {
        StandInServer.start()
        var expired: Intent? = null
        // The receiver is registered as not exported; the package assertion at the end shows the
        // broadcast was addressed to this app only.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { expired = intent }
        }, IntentFilter("android.intent.action.SESSION_EXPIRE"), Context.RECEIVER_NOT_EXPORTED)
        val answer = Answer<Response<ChatResponseModel>>()
        // An unknown user id is what makes the server answer 401 for the message list.
        ServiceManager(context).apiMessageList(hashMapOf("MatchId" to "1", "user_id" to "unknown"), answer)
        // Waits for both, since the listener's message and the broadcast arrive separately.
        waitFor { answer.came && expired != null }
        assertEquals("Your session has expired. Please login again.", answer.message)
        assertEquals(answer.message, expired!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(context.packageName, expired!!.`package`)
    }

    @Test
    fun withoutAConnectionNoRequestLeaves() {
        StandInServer.start()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric then reports no active network, so ServiceManager has to fail before it
        // sends anything.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Counts the server's output lines so far, so only lines logged after this point are
        // searched for a POST.
        val logged = StandInServer.output.size
        val answer = Answer<Response<ArrayList<HomeMatchModel>>>()
        ServiceManager(context).apiGetHomeMatches(HashMap(), answer)
        waitFor { answer.came }
        assertEquals(context.getString(R.string.error_no_internet), answer.error!!.message)
        assertNull(StandInServer.output.drop(logged).find { it.startsWith("POST") })
    }
}
