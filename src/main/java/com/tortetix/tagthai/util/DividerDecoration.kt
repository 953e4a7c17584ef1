/*
 * getItemOffsets reserves space beside or below each item, and onDraw paints the drawable into
 * that space. Both use hasDivider, so they skip the same items. Nothing is reserved or drawn until
 * setDrawable supplies a drawable. Its intrinsic width or height sets the divider's size.
 */
package com.tortetix.tagthai.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable between the items of a list: beside each item when orientation is 0
 * (horizontal), below it otherwise; after the last item only with showLastDivider.
 */
class DividerDecoration(context: Context, private val orientation: Int, private val showLastDivider: Boolean) :
    RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has NO_POSITION and gets no divider. With five items and
        // showLastDivider false, positions 0 to 3 qualify. A null adapter counts as zero items, so
        // only showLastDivider can give a divider.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < (parent.adapter?.itemCount ?: 0) - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        if (!hasDivider(parent, view)) return
        // Space goes only on the right or the bottom, which matches where onDraw places the
        // drawable.
        if (orientation == 0) outRect.set(0, 0, drawable.intrinsicWidth, 0) else outRect.set(0, 0, 0, drawable.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            if (orientation == 0) {
                drawable.setBounds(child.right, child.top, child.right + drawable.intrinsicWidth, child.bottom)
            } else {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + drawable.intrinsicHeight)
            }
            drawable.draw(canvas)
        }
    }
}
