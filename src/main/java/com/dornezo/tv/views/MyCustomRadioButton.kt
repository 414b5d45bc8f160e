/*
 * Applies a Fredoka typeface to an AppCompatRadioButton from an integer code read from XML once at
 * construction, with 3 as the default.
 */
package com.dornezo.tv.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.dornezo.tv.R

class MyCustomRadioButton(mContext: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(mContext, attrs) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomRadioButton)
        val myFontFamily =
            styledAttributes.getInt(R.styleable.MyCustomRadioButton_myFontFamily, 3)
        // The code is already held in a local, so recycling here does not affect the font call.
        styledAttributes.recycle()
        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // Codes 1 to 5 run from light to bold. Any other value keeps the current typeface, and
        // font padding is disabled either way.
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
