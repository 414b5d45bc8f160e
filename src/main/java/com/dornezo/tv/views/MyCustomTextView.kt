/*
 * Gives a text view a font and an optional stroked background with per-corner rounding, both read
 * from its own XML attributes once at construction. setColor rebuilds that background from code
 * later, using the same arguments in the same order. The font is only applied during init.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R

class MyCustomTextView(mContext: Context, attrs: AttributeSet?) : AppCompatTextView(mContext, attrs) {

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.MyCustomTextView)

        //PARAMS
        val myFontFamily =
            attributeArray.getInt(R.styleable.MyCustomTextView_myFontFamily, 3)

        // Each corner whose attribute is missing falls back to this shared default radius, which
        // is in pixels.
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        //BACKGROUND
        val strokeSize =
            attributeArray.getInt(R.styleable.MyCustomTextView_MyBackgroundStrokeSize, 0)

        val color =
            attributeArray.getColor(R.styleable.MyCustomTextView_MyBackgroundColor, 0)
        val strokeColor = attributeArray.getColor(
            R.styleable.MyCustomTextView_MyBackgroundStrokeColor,
            0
        )
        val cornerRadiusTopLeft = attributeArray.getDimension(
            R.styleable.MyCustomTextView_MyCorRadiusTopLeft,
            defaultCornerRadius
        )
        val cornerRadiusTopRight = attributeArray.getDimension(
            R.styleable.MyCustomTextView_MyCorRadiusTopRight,
            defaultCornerRadius
        )
        val cornerRadiusBottomRight = attributeArray.getDimension(
            R.styleable.MyCustomTextView_MyCorRadiusBottomRight,
            defaultCornerRadius
        )
        val cornerRadiusBottomLeft = attributeArray.getDimension(
            R.styleable.MyCustomTextView_MyCorRadiusBottomLeft,
            defaultCornerRadius
        )

        // Color int 0 is also fully transparent black. So when both colors are 0 or unset, the
        // existing XML or theme background is kept rather than replaced.
        if (color != 0 || strokeColor != 0) {
            // The stroke color is passed before the fill color. Radii are cut to whole pixels, so
            // 12.7 becomes 12. The stroke size came from getInt, so it is a raw integer, not a
            // density-scaled dimension.
            background =
                DrawableHelper().getRoundedRectangleDrawableWithStroke(
                    context, strokeColor, color, cornerRadiusTopLeft.toInt(), cornerRadiusTopRight.toInt(), cornerRadiusBottomRight.toInt(), cornerRadiusBottomLeft.toInt(),
                    strokeSize
                )
        }

        // All attribute reads must finish before this, since a recycled TypedArray must not be
        // read again.
        attributeArray.recycle()

        applyFontFamily(myFontFamily)
    }

    /**
     * Unlike init, this always replaces the background, even when both colors are 0.
     */
    fun setColor(
        color: Int,
        strokeColor: Int,
        cornerRadiusTopLeft: Float,
        cornerRadiusTopRight: Float,
        cornerRadiusBottomRight: Float,
        cornerRadiusBottomLeft: Float,
        strokeSize: Int
    ) {
        background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
            context,
            strokeColor,
            color,
            cornerRadiusTopLeft.toInt(),
            cornerRadiusTopRight.toInt(),
            cornerRadiusBottomRight.toInt(),
            cornerRadiusBottomLeft.toInt(),
            strokeSize
        )
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // An absent attribute gives 3, which is medium. A value outside 1 to 5 leaves the
        // inherited typeface in place.
        when (myFontFamily) {
            1 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_light)
            2 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_regular)
            3 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_medium)
            4 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_semi_bold)
            5 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_bold)
        }
        // Runs for every value, including ones that match no case.
        includeFontPadding = false
    }
}
