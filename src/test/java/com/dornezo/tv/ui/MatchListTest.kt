package com.dornezo.tv.ui

import android.view.ContextThemeWrapper
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.utils.dateAndTime.DateTimeFormatter
import com.dornezo.tv.waitFor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MatchListTest {
    @get:Rule
    val rule = AppRule()

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DorneZoTv)

    private fun openList(): MatchActivity {
        val activity = rule.launch(MatchActivity::class.java).get()
        waitFor("the list to load") { activity.mBinding.lyProgress.progressView.visibility == View.GONE }
        return activity
    }

    /** Shows the matches in a list long enough for all of them, one countdown tick later. */
    private fun cards(vararg matches: HomeMatchModel): List<View> {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = HomeMatchAdapter(context.resources.displayMetrics, context, arrayListOf(*matches),
            object : HomeMatchAdapter.Callback { override fun onMatchClick(position: Int) = Unit })
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        return matches.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun startingIn(millis: Long, msg: String = "") = HomeMatchModel(
        matchtime = DateTimeFormatter.utcFormat().format(Date(System.currentTimeMillis() + millis)),
        jsondata = if (msg.isEmpty()) "" else """{"jsondata": {"msg": "$msg"}}"""
    )

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theCountdownShowsDaysHoursMinutesOrTheMessage() {
        val minute = 60_000L
        val hour = 60 * minute
        val day = 24 * hour
        val results = cards(
            startingIn(73 * day + hour), startingIn(day + 2 * hour + 30 * minute), startingIn(5 * hour + 10 * minute + 30_000),
            startingIn(20 * minute + 30_000), startingIn(-hour), startingIn(3 * day, msg = "Toss at 10"), startingIn(-hour, msg = "Rain")
        ).map { it.text(R.id.txtResult) }
        assertEquals("73days", results[0])
        assertEquals("1d 2h", results[1])
        assertEquals("5h:10m", results[2])
        assertTrue(results[3], results[3].matches(Regex("20m:2\\ds")))
        assertEquals("-", results[4])
        assertEquals("Toss at 10", results[5])
        assertEquals("Rain", results[6])
    }

    @Test
    fun aLiveMatchShowsTheLiveIconInOrange() {
        val (live, upcoming) = cards(HomeMatchModel(playStatus = "Live"), HomeMatchModel(playStatus = "Upcoming"))
        val liveStatus = live.requireViewById<TextView>(R.id.txtMatchStatus)
        assertEquals(R.drawable.live1, shadowOf(liveStatus.compoundDrawables[2]).createdFromResId)
        assertEquals(ContextCompat.getColor(context, R.color.colorTextOrange), liveStatus.currentTextColor)
        val upcomingStatus = upcoming.requireViewById<TextView>(R.id.txtMatchStatus)
        assertNull(upcomingStatus.compoundDrawables[2])
        assertEquals(ContextCompat.getColor(context, R.color.colorTextLightGreen), upcomingStatus.currentTextColor)
    }

    @Test
    fun onlyFinishedMatchesShowNoMatchFound() {
        StandInServer.start(StandInServer.dataFile("""[{"MatchId": "9", "isfinished": "1"}]"""))
        val activity = openList()
        assertEquals(View.VISIBLE, activity.mBinding.lyNoInternet.noInternetLayout.visibility)
        assertEquals(context.getString(R.string.no_match_found), activity.mBinding.lyNoInternet.txtMsg.text.toString())
        assertEquals(View.GONE, activity.mBinding.mRecyclerView.visibility)
    }

    @Test
    fun aServerThatIsDownShowsTheNoInternetLayout() {
        StandInServer.stop()
        val activity = openList()
        assertEquals(View.VISIBLE, activity.mBinding.lyNoInternet.noInternetLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.mRecyclerView.visibility)
    }

    @Test
    fun aTapOnACardOpensTheMatchWithItsIdAndStream() {
        StandInServer.start()
        val activity = openList()
        waitFor("the cards") { activity.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1) != null }
        activity.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(TVActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("match_id"))
        assertEquals("http://localhost/stream/3", started.getStringExtra("tvUrl"))
    }
}
