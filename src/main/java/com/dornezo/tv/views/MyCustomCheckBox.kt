/*
 * Sets an AppCompatCheckBox's typeface from an integer font code read from XML in the constructor;
 * the code defaults to 3 when the attribute is absent.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R

class MyCustomCheckBox(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomCheckBox)
        val myFontFamily =
            styledAttributes.getInt(R.styleable.MyCustomCheckBox_myFontFamily, 3)

        // The code is copied out before the array is recycled, so applying the font afterwards
        // still has its value.
        styledAttributes.recycle()
        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // Codes 1 to 5 map light to bold. Other codes keep the inherited typeface, but font
        // padding is still disabled.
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
