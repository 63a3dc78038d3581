/*
 * getItemOffsets reserves a 1 px gap below every item but the last, and onDraw paints that gap
 * between the list's left and right padding.
 */
package com.mivono.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-pixel divider of [setColor]'s colour below every item of a vertical list but the last.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val height = 1

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none; an item with no
        // adapter position (-1) also gets none.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips views without an adapter position and the last item, matching the offsets
            // above.
            if (position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
