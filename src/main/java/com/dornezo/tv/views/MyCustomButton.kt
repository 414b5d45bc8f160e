/*
 * Builds an AppCompatButton whose font and optional rounded background come from XML attributes
 * read once in the constructor. The init block reads the colors, stroke size and four corner
 * radii, and passes them to DrawableHelper only when a fill or stroke color was given. It then
 * recycles the attribute array and applies the Fredoka weight chosen by an integer code.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R

class MyCustomButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomButton)
        val myFontFamily =
            styledAttributes.getInt(R.styleable.MyCustomButton_myFontFamily, 3)
        // Any corner whose attribute is absent falls back to this shared dimension resource, so
        // unset corners use the default corner radius.
        val defCornerRadius: Float = resources.getDimension(R.dimen.default_corner_radius)

        var btnBackgroundColor: Int
        var btnBackgroundStrokeColor: Int
        var btnCornerRadiusTopLeft: Float
        var btnCornerRadiusTopRight: Float
        var btnCornerRadiusBottomRight: Float
        var btnCornerRadiusBottomLeft: Float
        var btnBackgroundStrokeSize: Int

        btnBackgroundColor =
            styledAttributes.getColor(R.styleable.MyCustomButton_MyBtnBackgroundColor, 0)
        btnBackgroundStrokeColor =
            styledAttributes.getColor(R.styleable.MyCustomButton_MyBtnBackgroundStrokeColor, 0)
        btnBackgroundStrokeSize =
            styledAttributes.getInt(R.styleable.MyCustomButton_MyBtnBackgroundStrokeSize, 0)
        btnCornerRadiusTopLeft =
            styledAttributes.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusTopLeft, defCornerRadius)
        btnCornerRadiusTopRight =
            styledAttributes.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusTopRight, defCornerRadius)
        btnCornerRadiusBottomRight =
            styledAttributes.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusBottomRight, defCornerRadius)
        btnCornerRadiusBottomLeft =
            styledAttributes.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusBottomLeft, defCornerRadius)

        // A color of 0 means the attribute was absent, so the existing background is kept. An
        // explicitly set fully transparent color also reads as 0 and is ignored the same way.
        if (btnBackgroundColor != 0 || btnBackgroundStrokeColor != 0) {
            // Radii are truncated to whole pixels by toInt(), so 12.7 becomes 12.
            background = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    btnBackgroundStrokeColor,
                    btnBackgroundColor,
                    btnCornerRadiusTopLeft.toInt(),
                    btnCornerRadiusTopRight.toInt(),
                    btnCornerRadiusBottomRight.toInt(),
                    btnCornerRadiusBottomLeft.toInt(),
                    btnBackgroundStrokeSize
                )
        }
        // Recycle only after every attribute has been read, since the array may not be used
        // afterwards. The font code is already copied into a local.
        styledAttributes.recycle()
        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // Codes 1 to 5 select light through bold, and the default 3 gives medium. Any other code
        // leaves the inherited typeface in place.
        when (myFontFamily) {
            1 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_light)
            2 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_regular)
            3 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_medium)
            4 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_semi_bold)
            5 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_bold)
        }
        // Font padding is turned off for every code, including codes that match no branch.
        this.includeFontPadding = false;
    }
}
