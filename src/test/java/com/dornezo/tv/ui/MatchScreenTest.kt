/*
 * Tests the match screen `TVActivity`, opened on a fixed stream URL through `rule.openMatch`. It
 * covers how the web view and the keep-screen-on flag follow resume and pause, how chat history is
 * split by sender, the failure layout and its retry, the states of an audio row, and the floating
 * heart. `StandInServer` is restarted before each test, so logins and messages from one test do
 * not show up in another. The tests treat `linNewMsg` becoming visible as the sign that the
 * history has finished loading.
 */
package com.dornezo.tv.ui

import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.constants.Const
import com.dornezo.tv.ui.liveReaction.LiveReactionView
import com.dornezo.tv.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(AppTestRunner::class)
class MatchScreenTest {
    @get:Rule
    val rule = AppRule()

    private val stream = "http://localhost/stream/1"

    /**
     * The restart runs before each test, so the server starts each test with fresh state.
     */
    @Before
    fun freshServer() = StandInServer.restart()

    private fun openMatch() = rule.openMatch(stream)

    private fun TVActivity.historyLoaded() = mBinding.linNewMsg.visibility == View.VISIBLE

    @Test
    fun theStreamLoadsWhileTheScreenIsResumedAndIsBlankedOnPause() {
        val controller = openMatch()
        val activity = controller.get()
        val webView = shadowOf(activity.mBinding.webView)
        assertEquals(stream, webView.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.mBinding.lyTV.visibility)
        // A nonzero result after masking means the keep-screen-on flag is set while the screen is
        // resumed.
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        controller.pause()
        // On pause the web view loads an empty URL, which stops the stream. The flag is cleared at
        // the same time.
        assertEquals("", webView.lastLoadedUrl)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        controller.resume()
        assertEquals(stream, webView.lastLoadedUrl)
    }

    @Test
    fun theHistoryShowsOwnMessagesOnTheSelfRowAndOthersOnTheOtherRow() {
        // The other user posts first and "me" posts second. The expected list has them the other
        // way round, so the history is held newest first.
        val me = StandInServer.login("9000000011")
        val other = StandInServer.login("9000000012")
        StandInServer.say(other.userId, "1", "hello from another user")
        StandInServer.say(me.userId, "1", "hello from me")
        rule.loggedIn(me)

        val activity = openMatch().get()
        waitFor("the history") { activity.historyLoaded() }
        assertEquals(listOf("hello from me", "hello from another user"), activity.mArrayList.map { it!!.content })
        val adapter = activity.mBinding.mRecyclerView.adapter!!
        // View type 1 is the row for the logged-in user's own message; view type 2 is the row for
        // another user's message.
        assertEquals(1, adapter.getItemViewType(0))
        assertEquals(2, adapter.getItemViewType(1))
        // The server's output log shows that the history request carried the logged-in user's id.
        assertTrue(StandInServer.output.any { it.startsWith("POST /api/chat/messages") && it.contains(me.userId) })
    }

    @Test
    fun aFailedLoadShowsTheNoInternetLayoutWhoseRetryLoadsAgain() {
        StandInServer.stop()
        val activity = openMatch().get()
        val noInternet = activity.mBinding.lyNoInternet
        // The failure arrives asynchronously, so the test waits for the layout rather than
        // asserting right after launch.
        waitFor("the failure") { noInternet.noInternetLayout.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_no_internet), noInternet.txtMsg.text.toString())

        StandInServer.start()
        noInternet.btnRetry.performClick()
        waitFor("the history") { activity.historyLoaded() }
        assertEquals(View.GONE, noInternet.noInternetLayout.visibility)
    }

    @Test
    fun anAudioRowOffersTheDownloadUntilTheFileIsThereThenPlaysPausesAndResumes() {
        val activity = openMatch().get()
        waitFor("the history") { activity.historyLoaded() }
        // The audio message arrives through `receiveChat`, after the history has loaded, so it
        // appears as row 0.
        rule.receiveChat(mapOf("conv_id" to "1", "sender_id" to "someone", "client_id" to "a1", "content_type" to "AUDIO",
            "content" to "http://localhost/audio/clip.m4a", "audio_length" to "00:07"))
        val list = activity.mBinding.mRecyclerView
        fun button() = list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.audPlaceLeftPlay)
        fun icon() = shadowOf(button().drawable).createdFromResId
        waitFor("the audio row") { list.findViewHolderForAdapterPosition(0) != null }
        // No local file exists yet, so the row offers the download.
        assertEquals(R.drawable.ic_download_dark_gray, icon())

        // The file is named after the last segment of the audio URL, under `Const.AUDIO_PATH`. It
        // is registered with `ShadowMediaPlayer` as 7000 ms long so the player can prepare it.
        // `notifyItemChanged` makes the row rebind and notice the file.
        val file = File(Const.AUDIO_PATH + "clip.m4a")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(16))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(7000, 0))
        list.adapter!!.notifyItemChanged(0)
        waitFor("the play icon") { icon() == R.drawable.ic_play }

        // Three clicks give play, pause, then play again, so the third click shows that playback
        // can resume after a pause.
        button().performClick()
        assertEquals(R.drawable.ic_pause, icon())
        button().performClick()
        assertEquals(R.drawable.ic_play, icon())
        button().performClick()
        assertEquals(R.drawable.ic_pause, icon())
    }

    @Test
    fun theHeartButtonFloatsAHeartThatGoesAway() {
        val activity = openMatch().get()
        // The overlay holds one child before the tap. The tap adds a heart, giving two children,
        // and once the looper's clock passes the animation duration plus 500 ms, the heart has
        // been removed again.
        val overlay = activity.mBinding.liveReactionView.getChildAt(0) as android.view.ViewGroup
        activity.mBinding.fab.performClick()
        assertEquals(2, overlay.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LiveReactionView.ANIMATION_DURATION + 500))
        assertEquals(1, overlay.childCount)
    }
}
