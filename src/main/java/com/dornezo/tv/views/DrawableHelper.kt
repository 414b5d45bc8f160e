package com.dornezo.tv.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableHelper {

    /**
     * A rectangle filled with color, its corners rounded by the four radii (pixels), and a stroke
     * of strokeSize pixels in strokeColor.
     */
    fun getRoundedRectangleDrawableWithStroke(
        context: Context,
        strokeColor: Int,
        color: Int,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
        strokeSize: Int
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        drawable.setColor(color)
        drawable.setStroke(strokeSize, strokeColor)
        return drawable
    }
}
