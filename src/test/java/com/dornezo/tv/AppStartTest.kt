package com.dornezo.tv

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.dornezo.tv.ui.MatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = AppRule()

    companion object {
        /** Before the App starts, as it asks the server's clock in onCreate. */
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }

    @Test
    fun appStartsAndTheLauncherScreenListsTheServersMatches() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.generatedComponent())
        assertNotNull(App.jobManager)
        // Waits for an offset key in the truetime preferences, which this test takes as the sign
        // that the clock sync has finished.
        waitFor("TrueTime's clock sync") { app.getSharedPreferences("truetime", Context.MODE_PRIVATE).contains("offset") }

        // Uses the package's launch intent, as a launcher would send it; the !! fails the test if
        // the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = rule.launch(MatchActivity::class.java, launch).get()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

        waitFor("the match list") { activity.mArrayListMatches.isNotEmpty() }
        // The expected ids and their order come from the server's test data, so changing that
        // file's matches changes this list.
        assertEquals(listOf("1", "3"), activity.mArrayListMatches.map { it.matchId })
        assertEquals(View.VISIBLE, activity.mBinding.mRecyclerView.visibility)
        assertTrue(activity.title.isNotEmpty())
    }
}
