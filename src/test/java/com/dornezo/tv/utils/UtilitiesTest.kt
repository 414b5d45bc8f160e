/*
 * Tests shared helpers: `TimePickerHelper`, `SimpleDividerItemDecoration`, the background and font
 * attributes of the `MyCustom*` views, and the `restrictEmoji` and `isEmptyEditText` functions
 * called on an activity. The views are built from attribute sets made with Robolectric, as an
 * inflater would build them. A `MatchActivity` is launched lazily, and only by the tests that use
 * it, to serve as context and as the receiver of those functions.
 */
package com.dornezo.tv.utils

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.ui.MatchActivity
import com.dornezo.tv.utils.dateAndTime.TimePickerHelper
import com.dornezo.tv.utils.itemDecoration.SimpleDividerItemDecoration
import com.dornezo.tv.views.MyCustomButton
import com.dornezo.tv.views.MyCustomCheckBox
import com.dornezo.tv.views.MyCustomRadioButton
import com.dornezo.tv.views.MyCustomTextView
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class UtilitiesTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Because of `lazy`, a test that never touches `activity` launches nothing.
     */
    private val activity by lazy { rule.launch(MatchActivity::class.java).get() }

    @Test
    fun aPickedTimeComesBackOnTheCalendarsDateWithTheRequestCode() {
        var picked: Calendar? = null
        var code: Int? = null
        val callback = object : TimePickerHelper.OnTimeSelected {
            override fun onTimeSelected(calendar: Calendar, requestCode: Int?) {
                picked = calendar
                code = requestCode
            }
        }
        // Without an activity and a calendar, no dialog must open.
        TimePickerHelper.pickTime(null, null, 1, callback)
        assertNull(ShadowDialog.getLatestDialog())

        // The dialog opens at the calendar's hour 10 in 24-hour view. After `updateTime` and a tap
        // on OK, the result keeps the calendar's year, month and day and takes 18:45, and it comes
        // back with request code 7. `idle` delivers the callback.
        val day = Calendar.getInstance().apply { set(2026, Calendar.MAY, 4, 10, 20) }
        TimePickerHelper.pickTime(activity, day, 7, callback)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        assertEquals(10, shadowOf(dialog).hourOfDay)
        assertTrue(shadowOf(dialog).is24HourView)
        dialog.updateTime(18, 45)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, code)
        assertEquals(listOf(2026, Calendar.MAY, 4, 18, 45),
            listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map { picked!!.get(it) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDividerIsDrawnUnderEachRowAcrossThePaddedWidth() {
        val list = RecyclerView(activity)
        // A width of 300 with padding 10 on the left and 20 on the right means each divider should
        // span x = 10 to 280. Rows 50 px high end at y = 50, 100 and 150, and each divider's
        // height is the drawable's intrinsic height.
        list.setPadding(10, 0, 20, 0)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 50 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 500)
        val drawn = mutableListOf<Rect>()
        // Only this `drawBitmap` overload is recorded, so the expected rectangles appear only if
        // the divider drawable draws through it.
        val canvas = object : Canvas(Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) { drawn += Rect(dst) }
        }
        SimpleDividerItemDecoration(activity, R.drawable.live1).onDrawOver(canvas, list, RecyclerView.State())
        val height = ResourcesCompat.getDrawable(activity.resources, R.drawable.live1, null)!!.intrinsicHeight
        assertEquals(listOf(50, 100, 150).map { Rect(10, it, 280, it + height) }, drawn)
    }

    @Test
    fun aCustomViewWithColoursGetsTheRoundedStrokedBackgroundAndOneWithoutKeepsItsOwn() {
        // Only two corners are given. The other two must take `default_corner_radius`.
        // `cornerRadii` holds a pair of values for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left, which gives 4, 4, c, c, 6, 6, c, c.
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.MyBtnBackgroundColor, "#ff0000ff")
            .addAttribute(R.attr.MyBtnBackgroundStrokeColor, "#ff00ff00")
            .addAttribute(R.attr.MyBtnBackgroundStrokeSize, "3")
            .addAttribute(R.attr.MyBtnCorRadiusTopLeft, "4px")
            .addAttribute(R.attr.MyBtnCorRadiusBottomRight, "6px")
            .build()
        val background = MyCustomButton(activity, attributes).background as GradientDrawable
        val corner = activity.resources.getDimension(R.dimen.default_corner_radius)
        assertArrayEquals(floatArrayOf(4f, 4f, corner, corner, 6f, 6f, corner, corner), background.cornerRadii, 0f)
        assertEquals(0xff0000ff.toInt(), background.color!!.defaultColor)
        // The stroke size attribute "3" has no unit and must become a stroke width of 3.
        assertEquals(3, shadowOf(background).strokeWidth)
        assertEquals(0xff00ff00.toInt(), shadowOf(background).strokeColor)

        // With no colour attributes, the view keeps whatever background it had; it must not become
        // a `GradientDrawable`.
        val plain = MyCustomTextView(activity, Robolectric.buildAttributeSet().build())
        assertFalse(plain.background is GradientDrawable)
    }

    @Test
    fun theFontAttributePicksTheFontWithMediumWhenAbsent() {
        // `assertSame` requires each view's typeface to be the very object
        // `ResourcesCompat.getFont` returns for the expected font id.
        fun font(id: Int) = ResourcesCompat.getFont(activity, id)
        fun fontFamily(name: String) = Robolectric.buildAttributeSet().addAttribute(R.attr.myFontFamily, name).build()
        assertSame(font(R.font.fredoka_bold), MyCustomTextView(activity, fontFamily("bold")).typeface)
        assertSame(font(R.font.fredoka_light), MyCustomCheckBox(activity, fontFamily("light")).typeface)
        assertSame(font(R.font.fredoka_semi_bold), MyCustomRadioButton(activity, fontFamily("semi_bold")).typeface)
        // With a null attribute set, and so no `myFontFamily`, the view falls back to the medium
        // font.
        assertSame(font(R.font.fredoka_medium), MyCustomTextView(activity, null).typeface)
    }

    @Test
    fun theEmojiFilterDropsAChunkWithAnEmojiAndKeepsPlainText() {
        val field = EditText(activity)
        // The filter drops the whole text that was set, not only the emoji characters, which is
        // why the field ends up empty.
        activity.restrictEmoji(field)
        field.setText("Great shot \uD83D\uDE00")
        assertEquals("", field.text.toString())
        field.setText("Great shot")
        assertEquals("Great shot", field.text.toString())
    }

    @Test
    fun aBlankFieldCountsAsEmptyAndShowsTheError() {
        val field = EditText(activity)
        // A field holding only spaces and a tab counts as empty, and the given message becomes the
        // field's error. A field with digits does not count as empty.
        field.setText(" \t ")
        assertTrue(activity.isEmptyEditText(field, "Required"))
        assertEquals("Required", field.error)
        field.setText("9000000001")
        assertFalse(activity.isEmptyEditText(field, "Required"))
    }
}
