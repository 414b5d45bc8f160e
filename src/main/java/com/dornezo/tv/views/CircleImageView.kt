/*
 * Border width, colour, overlay flag and background colour are read once from XML attributes. Each
 * onDraw derives the circle from the padded content box, fills the background circle, clips the
 * normal image drawing to the image circle and strokes the border on top.
 */
package com.dornezo.tv.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dornezo.tv.R

/**
 * An image view that shows its picture as a circle, on an optional background circle and under an
 * optional border.
 */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderWidth: Int
    private val borderOverlay: Boolean
    private val clip = Path()

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderWidth = attributeArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderOverlay = attributeArray.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.color = attributeArray.getColor(R.styleable.CircleImageView_civ_border_color, 0)
        // civ_circle_background_color wins and civ_fill_color is only its fallback. A colour of 0,
        // which is transparent, means onDraw draws no background circle.
        backgroundPaint.color = attributeArray.getColor(
            R.styleable.CircleImageView_civ_circle_background_color,
            attributeArray.getColor(R.styleable.CircleImageView_civ_fill_color, 0)
        )
        attributeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Without overlay, the image shrinks inside the border: a 100 px content box with a 4 px
        // border gives a radius of 50 and an image radius of 46.
        val imageRadius = if (borderOverlay) radius else radius - borderWidth
        if (backgroundPaint.color != 0) {
            canvas.drawCircle(centerX, centerY, imageRadius, backgroundPaint)
        }
        clip.reset()
        clip.addCircle(centerX, centerY, imageRadius, Path.Direction.CW)
        // Saving and restoring the canvas limits the clip to the image, so the border drawn
        // afterwards is not clipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            // A stroke is centred on its path, so a radius of 50 − 4/2 = 48 spans 46 to 50 and
            // keeps the border inside the view.
            canvas.drawCircle(centerX, centerY, radius - borderWidth / 2f, borderPaint)
        }
    }
}
