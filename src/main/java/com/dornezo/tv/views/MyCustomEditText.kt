/*
 * Styles an AppCompatEditText from XML attributes in its constructor, giving it an optional
 * rounded, stroked background and a Fredoka weight picked by an integer code. Attributes are read
 * into locals, and DrawableHelper builds the background only when a fill or stroke color is
 * present. The attribute array is then recycled, and the font is applied last.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R

class MyCustomEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomEditText)
        val myFontFamily =
            styledAttributes.getInt(R.styleable.MyCustomEditText_myFontFamily, 3)
        // Shared fallback for any corner radius attribute left unset.
        val defCornerRadius: Float = resources.getDimension(R.dimen.default_corner_radius)

        var edtBackgroundColor: Int
        var edtBackgroundStrokeColor: Int
        var edtCornerRadiusTopLeft: Float
        var edtCornerRadiusTopRight: Float
        var edtCornerRadiusBottomRight: Float
        var edtCornerRadiusBottomLeft: Float
        var edtBackgroundStrokeSize: Int

        edtBackgroundStrokeSize =
            styledAttributes.getInt(R.styleable.MyCustomEditText_MyEdtBackgroundStrokeSize, 0)
        edtBackgroundColor =
            styledAttributes.getColor(R.styleable.MyCustomEditText_MyEdtBackgroundColor, 0)
        edtBackgroundStrokeColor =
            styledAttributes.getColor(R.styleable.MyCustomEditText_MyEdtBackgroundStrokeColor, 0)
        edtCornerRadiusTopLeft =
            styledAttributes.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusTopLeft, defCornerRadius)
        edtCornerRadiusTopRight =
            styledAttributes.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusTopRight, defCornerRadius)
        edtCornerRadiusBottomRight =
            styledAttributes.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusBottomRight, defCornerRadius)
        edtCornerRadiusBottomLeft =
            styledAttributes.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusBottomLeft, defCornerRadius)

        // When both colors read 0, neither was set, so the existing background is kept unchanged.
        // A deliberately transparent color also counts as unset.
        if (edtBackgroundColor != 0 || edtBackgroundStrokeColor != 0) {
            // Corner radii are cut to whole pixels, so 10.9 becomes 10.
            background = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    edtBackgroundStrokeColor,
                    edtBackgroundColor,
                    edtCornerRadiusTopLeft.toInt(),
                    edtCornerRadiusTopRight.toInt(),
                    edtCornerRadiusBottomRight.toInt(),
                    edtCornerRadiusBottomLeft.toInt(),
                    edtBackgroundStrokeSize
                )
        }
        // Recycling follows the last attribute read; the font code survives in a local.
        styledAttributes.recycle()
        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // Code 3, the default, yields medium. Codes outside 1 to 5 leave the typeface alone, while
        // font padding is still turned off.
        when (myFontFamily) {
            1 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_light)
            2 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_regular)
            3 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_medium)
            4 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_semi_bold)
            5 -> typeface = ResourcesCompat.getFont(context, R.font.fredoka_bold)
        }
        this.includeFontPadding = false;
    }
}
