/*
 * Gives an AppCompatSpinner an optional rounded, stroked background described in XML and built
 * once in the constructor; no font is set. Colors, stroke size and four corner radii are read from
 * the styled attributes. They are passed to DrawableHelper only when a color is present, after
 * which the array is recycled.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.dornezo.tv.R

class MyCustomSpinner(mContext: Context, attrs: AttributeSet?) :
    AppCompatSpinner(mContext, attrs) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomSpinner)
        // Fallback for each corner whose attribute is missing.
        val defCornerRadius: Float = resources.getDimension(R.dimen.default_corner_radius)

        var spiBackgroundColor: Int
        var spiBackgroundStrokeColor: Int
        var spiCornerRadiusTopLeft: Float
        var spiCornerRadiusTopRight: Float
        var spiCornerRadiusBottomRight: Float
        var spiCornerRadiusBottomLeft: Float
        var spiBackgroundStrokeSize: Int

        spiBackgroundStrokeSize = styledAttributes.getInt(R.styleable.MyCustomSpinner_MySpiBackgroundStrokeSize, 0)
        spiBackgroundColor = styledAttributes.getColor(R.styleable.MyCustomSpinner_MySpiBackgroundColor, 0)
        spiBackgroundStrokeColor = styledAttributes.getColor(R.styleable.MyCustomSpinner_MySpiBackgroundStrokeColor, 0)
        spiCornerRadiusTopLeft =
            styledAttributes.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusTopLeft, defCornerRadius)
        spiCornerRadiusTopRight =
            styledAttributes.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusTopRight, defCornerRadius)
        spiCornerRadiusBottomRight =
            styledAttributes.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusBottomRight, defCornerRadius)
        spiCornerRadiusBottomLeft =
            styledAttributes.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusBottomLeft, defCornerRadius)

        // With both colors at 0, the spinner keeps its existing background untouched. A color set
        // to fully transparent is treated the same as an unset one.
        if (spiBackgroundColor != 0 || spiBackgroundStrokeColor != 0) {
            // toInt() truncates each radius, so 6.6 becomes 6.
            background = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    spiBackgroundStrokeColor,
                    spiBackgroundColor,
                    spiCornerRadiusTopLeft.toInt(),
                    spiCornerRadiusTopRight.toInt(),
                    spiCornerRadiusBottomRight.toInt(),
                    spiCornerRadiusBottomLeft.toInt(),
                    spiBackgroundStrokeSize
                )
        }
        // Recycled last, after every read.
        styledAttributes.recycle()
    }

}
