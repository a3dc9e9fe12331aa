/*
 * Adds spacing around list items from two Rect-shaped sets of side values, one for horizontal
 * lists and one for vertical lists. getItemOffsets checks whether the item is at adapter position
 * 0. Unless useFromFirst is set, it drops the leading gap there: the left gap for HORIZONTAL and
 * the top gap for VERTICAL. The other three sides always come from the chosen Rect through dpToPx.
 */
package com.elravio.app.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.extention.dpToPx

class SpaceItemDecoration(
    private val orientation: Int = HORIZONTAL,
    private val spaceHorizontalSize: Rect = Rect(12, 0, 0, 0),
    private val spaceVerticalSize: Rect = Rect(0, 12, 0, 0),
    private val useFromFirst: Boolean = false,
    private val useFromLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildViewHolder(view).adapterPosition
        val isFirst: Boolean = position == 0
        val isLast: Boolean = position == (parent.adapter?.itemCount?.minus(1)) ?: 0

        when (orientation) {
            HORIZONTAL -> {
                // With the default Rect(12, 0, 0, 0), item 0 gets no offset and every later item
                // gets only dpToPx(12) on its left.
                outRect.set(
                    if (useFromFirst || !isFirst) dpToPx(spaceHorizontalSize.left) else 0,
                    dpToPx(spaceHorizontalSize.top),
                    dpToPx(spaceHorizontalSize.right),
                    dpToPx(spaceHorizontalSize.bottom)
                )
            }
            VERTICAL -> {
                outRect.set(
                    dpToPx(spaceVerticalSize.left),
                    if (useFromFirst || !isFirst) dpToPx(spaceVerticalSize.top) else 0,
                    dpToPx(spaceVerticalSize.right),
                    dpToPx(spaceVerticalSize.bottom)
                )
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
