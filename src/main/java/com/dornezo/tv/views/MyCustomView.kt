/*
 * Gives a plain view a single-color background with one corner radius for all four corners, read
 * from XML at construction.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dornezo.tv.R

class MyCustomView(mContext: Context, attrs: AttributeSet) : View(mContext, attrs) {
    init {
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.MyCustomView)
        val color = attributeArray.getColor(R.styleable.MyCustomView_MyViewBackgroundColor, 0)
        val cornerRadius = attributeArray.getDimension(
            R.styleable.MyCustomView_MyViewCorRadius,
            defaultCornerRadius
        )
        // The color is passed as both stroke and fill with stroke size 0. Unlike the text view,
        // this always sets the background, even when the color is 0.
        background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
            context,
            color,
            color,
            cornerRadius.toInt(),
            cornerRadius.toInt(),
            cornerRadius.toInt(),
            cornerRadius.toInt(),
            0
        )

        attributeArray.recycle()
    }
}
