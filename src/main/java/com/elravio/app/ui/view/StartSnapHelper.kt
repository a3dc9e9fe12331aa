/*
 * findSnapView picks the child whose decorated start is nearest the start padding, and
 * calculateDistanceToFinalSnap returns how far to scroll to line it up. Both share one
 * OrientationHelper.
 */
package com.elravio.app.ui.view

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest the start of a horizontal list to the list's start padding.
 */
class StartSnapHelper : LinearSnapHelper() {

    /**
     * Cached and rebuilt only when the layout manager changes.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = horizontalHelper(layoutManager)
        // Example: a start at 40 with 16 padding gives 24, scrolling the list forward; the
        // vertical distance is always 0.
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical lists get no snap target.
        if (!layoutManager.canScrollHorizontally()) return null
        val helper = horizontalHelper(layoutManager)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (index in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(index) ?: continue
            // Absolute value, so a child partly scrolled past the start still competes.
            val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    /**
     * A helper built for another layout manager is replaced.
     */
    private fun horizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
