/*
 * Gives a ConstraintLayout a rounded, stroked background built from XML attributes at
 * construction, and lets callers replace it later through setColor. The corner fields start at the
 * shared default radius, so the init block can pass them as fallbacks for absent attributes. The
 * background is replaced unconditionally, even when both colors read 0.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornezo.tv.R

class MyCustomConstraintLayout(mContext: Context, attrs: AttributeSet) :
    ConstraintLayout(mContext, attrs) {

    /**
     * Property initializers run before the init block below, so these defaults are already set
     * when they are used as getDimension fallbacks.
     */
    private var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.MyCustomConstraintLayout)
        var conBackgroundStrokeSize: Int
        var conBackgroundStrokeColor: Int
        var conBackgroundColor: Int

        conBackgroundStrokeSize =
            styledAttributes.getInt(R.styleable.MyCustomConstraintLayout_MyConBackgroundStrokeSize, 0)
        conBackgroundStrokeColor =
            styledAttributes.getColor(R.styleable.MyCustomConstraintLayout_MyConBackgroundStrokeColor, 0)
        conBackgroundColor = styledAttributes.getColor(R.styleable.MyCustomConstraintLayout_MyConBackgroundColor, 0)

        cornerRadiusTopLeft =
            styledAttributes.getDimension(R.styleable.MyCustomConstraintLayout_MyConCorRadiusTopLeft, this.cornerRadiusTopLeft)
        cornerRadiusTopRight =
            styledAttributes.getDimension(R.styleable.MyCustomConstraintLayout_MyConCorRadiusTopRight, this.cornerRadiusTopRight)
        cornerRadiusBottomRight =
            styledAttributes.getDimension(R.styleable.MyCustomConstraintLayout_MyConCorRadiusBottomRight, this.cornerRadiusBottomRight)
        cornerRadiusBottomLeft =
            styledAttributes.getDimension(R.styleable.MyCustomConstraintLayout_MyConCorRadiusBottomLeft, this.cornerRadiusBottomLeft)

        // Radii are truncated by toInt() before reaching DrawableHelper, so 8.5 becomes 8.
        background = DrawableHelper()
            .getRoundedRectangleDrawableWithStroke(
                this.context,
                conBackgroundStrokeColor,
                conBackgroundColor,
                this.cornerRadiusTopLeft.toInt(),
                this.cornerRadiusTopRight.toInt(),
                this.cornerRadiusBottomRight.toInt(),
                this.cornerRadiusBottomLeft.toInt(),
                conBackgroundStrokeSize
            )
        // Recycled only after the last read, as the array can't be used afterwards.
        styledAttributes.recycle()
    }

    /**
     * Rebuilds the background from values the caller supplies. The radius parameters shadow the
     * corner fields, which keep their constructor values. Every argument must be given, since none
     * falls back to the XML values.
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
}
