/*
 * Gives each RecyclerView child configurable dp offsets on all sides. The one exception is items
 * whose layout position is a multiple of spanCount, which get no left offset.
 */
package com.bradero.hffk.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivono.extension.view.dpToPx

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    var leftSpace = 0
    var rightSpace = 0
    var topSpace = 0
    var bottomSpace = 0
    /**
     * Must be set above zero before layout, because the modulo in getItemOffsets throws on zero.
     * For example, with 3, positions 0, 3 and 6 lose their left offset.
     */
    var spanCount = 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = leftSpace.dpToPx().toInt()
        outRect.top = topSpace.dpToPx().toInt()
        outRect.right = rightSpace.dpToPx().toInt()
        outRect.bottom = bottomSpace.dpToPx().toInt()
        // 显示在左边
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0
        }
    }

}
