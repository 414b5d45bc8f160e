/*
 * Draws a divider below each child view a RecyclerView currently holds. The divider spans the
 * list's width inside its left and right padding. The drawable is resolved once, from a resource
 * id, at construction and reused on every draw pass; if it resolves to null, nothing is drawn.
 */
package com.dornezo.tv.utils.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(
    private val mContext: Context,
    private val drawable: Int
) :
    RecyclerView.ItemDecoration() {
    private val mDivider: Drawable?
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin. For example, bottom 200 and
            // bottomMargin 8 with an intrinsic height of 2 give bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            if (mDivider != null) {
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(c)
            }
        }
    }

    init {
        mDivider =
            ContextCompat.getDrawable(mContext, drawable)
    }
}
