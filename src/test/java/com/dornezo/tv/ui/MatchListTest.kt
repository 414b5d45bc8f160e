/*
 * Tests the match list screen in two ways. The adapter's countdown text, status styling and reuse
 * of a card are checked on `HomeMatchAdapter` inside a bare `RecyclerView` built by `cards`, or by
 * binding a holder directly. The other tests launch `MatchActivity` against `StandInServer` and
 * cover what it shows for an empty list, a failed load and a reload, the countdown stopping, and
 * the intent a tap starts. `openList` returns only once the progress view is gone. `cards` lays
 * the list out tall enough for every card and lets about a second of real time pass before reading
 * any text.
 */
package com.dornezo.tv.ui

import android.view.ContextThemeWrapper
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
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
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class MatchListTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The adapter inflates its cards with this context, so they get the app theme rather than the
     * bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DorneZoTv)

    private fun openList(): ActivityController<MatchActivity> {
        val controller = rule.launch(MatchActivity::class.java)
        // The progress view goes away whether the load succeeds or fails, so the tests for both
        // outcomes can use this helper.
        waitFor("the list to load") { controller.get().mBinding.lyProgress.progressView.visibility == View.GONE }
        return controller
    }

    /**
     * The callback does nothing, because these tests only read what the cards display.
     */
    private fun adapterOf(vararg matches: HomeMatchModel) = HomeMatchAdapter(context.resources.displayMetrics, context,
        arrayListOf(*matches), object : HomeMatchAdapter.Callback { override fun onMatchClick(position: Int) = Unit })

    /** Shows the matches in a list long enough for all of them, one countdown tick later. */
    private fun cards(vararg matches: HomeMatchModel): List<View> {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapterOf(*matches)
        // A 100000 px tall list lays out every card, so `findViewHolderForAdapterPosition` returns
        // a holder for each position. In a short list the later positions would be null and the
        // `!!` would throw.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        // The real sleep moves the wall clock past one second. `idle` then runs the main-looper
        // tasks that became due in that time, so the text read below is the text after a tick.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        return matches.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * `matchtime` is now plus `millis`, formatted in UTC, so a negative value gives a match that
     * has already started. An empty `msg` leaves `jsondata` empty; otherwise the message sits
     * under `jsondata.msg`.
     */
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
        // Worked cases, in order: 73 days 1 hour shows only days; 1 day 2 h 30 min drops the
        // minutes; 5 h 10 min 30 s drops the seconds; 20 min 30 s keeps the seconds. A start an
        // hour ago shows "-", and a message replaces the countdown even when the start is already
        // past.
        val results = cards(
            startingIn(73 * day + hour), startingIn(day + 2 * hour + 30 * minute), startingIn(5 * hour + 10 * minute + 30_000),
            startingIn(20 * minute + 30_000), startingIn(-hour), startingIn(3 * day, msg = "Toss at 10"), startingIn(-hour, msg = "Rain")
        ).map { it.text(R.id.txtResult) }
        assertEquals("73days", results[0])
        assertEquals("1d 2h", results[1])
        assertEquals("5h:10m", results[2])
        // The seconds are not fixed, because the time spent building the models, sleeping and
        // idling varies from run to run. The regex accepts any value from 20 to 29.
        assertTrue(results[3], results[3].matches(Regex("20m:2\\ds")))
        assertEquals("-", results[4])
        assertEquals("Toss at 10", results[5])
        assertEquals("Rain", results[6])
    }

    @Test
    fun aLiveMatchShowsTheLiveIconInOrange() {
        val (live, upcoming) = cards(HomeMatchModel(playStatus = "Live"), HomeMatchModel(playStatus = "Upcoming"))
        val liveStatus = live.requireViewById<TextView>(R.id.txtMatchStatus)
        // Index 2 of `compoundDrawables` is the right-hand drawable, where the live icon is
        // expected. The upcoming card must have none there.
        assertEquals(R.drawable.live1, shadowOf(liveStatus.compoundDrawables[2]).createdFromResId)
        assertEquals(ContextCompat.getColor(context, R.color.colorTextOrange), liveStatus.currentTextColor)
        val upcomingStatus = upcoming.requireViewById<TextView>(R.id.txtMatchStatus)
        assertNull(upcomingStatus.compoundDrawables[2])
        assertEquals(ContextCompat.getColor(context, R.color.colorTextLightGreen), upcomingStatus.currentTextColor)
    }

    @Test
    fun aCardRecycledFromAFinishedMatchShowsTheFavouriteAndRateBoxesAgain() {
        val score = """{"jsondata": {"wicketA": "152/4", "wicketB": "150/9"}}"""
        // Both matches share one score. The first also has a result, which hides the favourite and
        // rate boxes. Binding the unfinished match into the same holder afterwards shows whether
        // binding sets these views back to visible, not only to invisible.
        val adapter = adapterOf(HomeMatchModel(result = "MUM won", jsondata = score), HomeMatchModel(jsondata = score))
        // The `FrameLayout` only serves as the parent for inflation; the holder is never attached
        // to it.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val boxes = listOf(R.id.txtFavTeam, R.id.rateBox, R.id.rateBox1).map { holder.itemView.requireViewById<View>(it) }
        adapter.onBindViewHolder(holder, 0)
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE), boxes.map { it.visibility })
        adapter.onBindViewHolder(holder, 1)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), boxes.map { it.visibility })
    }

    @Test
    fun anEmptyListOrOnlyFinishedMatchesShowNoMatchFound() {
        // Two inputs must both lead to the "no match found" message: an empty array, and a list
        // whose only match has `isfinished` set to "1". Each pass restarts `StandInServer` with
        // that data before launching a new activity.
        for (matches in listOf("[]", """[{"MatchId": "9", "isfinished": "1"}]""")) {
            StandInServer.start(StandInServer.dataFile(matches))
            val activity = openList().get()
            assertEquals(View.VISIBLE, activity.mBinding.lyNoInternet.noInternetLayout.visibility)
            assertEquals(context.getString(R.string.no_match_found), activity.mBinding.lyNoInternet.txtMsg.text.toString())
            assertEquals(View.GONE, activity.mBinding.mRecyclerView.visibility)
        }
    }

    @Test
    fun aServerThatIsDownShowsTheNoInternetLayoutUntilAReloadOnResumeBringsTheList() {
        // The server is stopped before launch, so the first load fails.
        StandInServer.stop()
        val controller = openList()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.mBinding.lyNoInternet.noInternetLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.mRecyclerView.visibility)

        StandInServer.start()
        // The pause and resume must trigger a new load. The wait on `mArrayListMatches` gives that
        // load time to finish before visibility is checked.
        controller.pause().resume()
        waitFor("the list") { activity.mArrayListMatches.isNotEmpty() }
        assertEquals(View.GONE, activity.mBinding.lyNoInternet.noInternetLayout.visibility)
        assertEquals(View.VISIBLE, activity.mBinding.mRecyclerView.visibility)
    }

    @Test
    fun theCountdownStopsWhenTheListScreenCloses() {
        StandInServer.start()
        val controller = openList()
        val adapter = controller.get().mAdapterMatch
        // The screen is torn down in full and the looper is drained, so anything still posted from
        // the teardown runs before the snapshot is taken.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val clock = adapter.staticValue
        // If a tick were still scheduled, 1.5 s of real time plus an `idle` would run it and
        // change `staticValue`.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(clock, adapter.staticValue)
    }

    @Test
    fun aTapOnACardOpensTheMatchWithItsIdAndStream() {
        StandInServer.start()
        val activity = openList().get()
        // The expected id "3" and its stream URL depend on what `StandInServer` serves by default
        // for the card at position 1.
        waitFor("the cards") { activity.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1) != null }
        activity.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // `nextStartedActivity` returns the intent the activity tried to start, without launching
        // it.
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(TVActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("match_id"))
        assertEquals("http://localhost/stream/3", started.getStringExtra("tvUrl"))
    }
}
