/*
 * Styles a Material TextInputEditText from its own XML attribute set, applying an optional
 * rounded, stroked background and a Fredoka weight during construction. The init block reads the
 * stroke size, colors and four corner radii, and builds the background through DrawableHelper only
 * when a fill or stroke color is present. It then recycles the attribute array and applies the
 * font chosen by an integer code.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R
import com.google.android.material.textfield.TextInputEditText

class MyCustomTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    init {
        // Here context is the constructor parameter, the same Context handed to the superclass.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomTextInputEditText)
        val myFontFamily =
            styledAttributes.getInt(R.styleable.MyCustomTextInputEditText_myFontFamily, 3)
        // Any corner radius not given in XML uses this shared dimension.
        val defCornerRadius: Float = resources.getDimension(R.dimen.default_corner_radius)

        var edtBackgroundColor: Int
        var edtBackgroundStrokeColor: Int
        var edtCornerRadiusTopLeft: Float
        var edtCornerRadiusTopRight: Float
        var edtCornerRadiusBottomRight: Float
        var edtCornerRadiusBottomLeft: Float
        var edtBackgroundStrokeSize: Int

        edtBackgroundStrokeSize =
            styledAttributes.getInt(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundStrokeSize, 0)
        edtBackgroundColor =
            styledAttributes.getColor(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundColor, 0)
        edtBackgroundStrokeColor =
            styledAttributes.getColor(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundStrokeColor, 0)
        edtCornerRadiusTopLeft =
            styledAttributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusTopLeft, defCornerRadius)
        edtCornerRadiusTopRight =
            styledAttributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusTopRight, defCornerRadius)
        edtCornerRadiusBottomRight =
            styledAttributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusBottomRight, defCornerRadius)
        edtCornerRadiusBottomLeft =
            styledAttributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusBottomLeft, defCornerRadius)

        // When neither color is set, both read as 0 and the inherited background stays. A fully
        // transparent color supplied on purpose also reads as 0 and is ignored.
        if (edtBackgroundColor != 0 || edtBackgroundStrokeColor != 0) {
            // Radii are truncated to whole pixels, so 14.5 becomes 14.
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
        // Recycle only after the last read; the font code is already in a local.
        styledAttributes.recycle()
        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // The default code 3 gives medium. Codes outside 1 to 5 keep the inherited typeface,
        // though font padding is still disabled.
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
