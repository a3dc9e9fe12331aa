/*
 * Spaces the cards of a course list and, in horizontal mode, also sets their margins and height.
 * For each item, getItemOffsets works out from the adapter position and item count whether the
 * item is first or last, then sets the side offsets from the Rect arguments. In horizontal mode it
 * also writes edge margins onto the item's layout params and applies a card height that is
 * computed once per decoration instance and kept in contentHeight.
 */
package com.elravio.app.ui.adapter.decoration

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.extention.dpToPx
import com.elravio.app.ui.common.extensions.getDisplayWidth

class CoursesMainScreenSpaceItemDecoration(
    private val orientation: Int = HORIZONTAL,
    private val spaceHorizontalSize: Rect = Rect(12, 0, 0, 0),
    private val spaceVerticalSize: Rect = Rect(0, 12, 0, 0),
    private val useFromFirst: Boolean = false,
    private val useFromLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Zero means not yet computed; once set, the same height is reused for every later item of
     * this instance.
     */
    private var contentHeight: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildViewHolder(view).adapterPosition
        val isFirst: Boolean = position == 0
        // With no adapter the count falls back to 0, so the last position is compared against -1.
        val isLast: Boolean = position == (parent.adapter?.itemCount ?: 0) - 1
        Log.d("position -->", (parent.adapter?.itemCount ?: -1).toString())

        val spaceInDp: Int =
            parent.resources.getDimension(R.dimen.main_course_card_margin_offset).toInt()
        val params = view.layoutParams as ViewGroup.MarginLayoutParams

        when (orientation) {
            HORIZONTAL -> {
                // The Rect supplies four side values through dpToPx; the first item loses its
                // leading gap and the last its trailing gap unless useFromFirst or useFromLast is
                // set.
                outRect.set(
                    if (useFromFirst || !isFirst) dpToPx(spaceHorizontalSize.left) else 0,
                    dpToPx(spaceHorizontalSize.top),
                    if (useFromLast || !isLast) dpToPx(spaceHorizontalSize.right) else 0,
                    dpToPx(spaceHorizontalSize.bottom)
                )
                if (isFirst || isLast) {
                    params.leftMargin = if (isFirst) spaceInDp else 0
                    params.rightMargin = if (isLast) spaceInDp else 0
                } else {
                    // Middle items have both margins cleared, because a recycled view may still
                    // carry an edge margin from an earlier first or last position.
                    params.leftMargin = 0
                    params.rightMargin = 0
                }
                view.layoutParams = params
                // Card height is computed once from the display width
                if (contentHeight == 0) contentHeight = (view.getDisplayWidth() * 0.53).toInt()
                // Every item view must contain a FrameLayout with id rfl_course, or reading its
                // layout params fails.
                val frameLayout = view.findViewById<FrameLayout>(R.id.rfl_course)
                val layoutParams = frameLayout.layoutParams
                layoutParams.height = contentHeight
                frameLayout.layoutParams = layoutParams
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
