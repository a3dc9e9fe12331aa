package com.elravio.app.ui.fragment.dashboard

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/** True when the view lies strictly inside the visible drawing area of this scroll view. */
fun NestedScrollView.isViewVisible(view: View): Boolean {
    val bounds = Rect().also {
        this.getDrawingRect(it)
    }
    // Sum the offsets of the view and its ancestors up to the scroll view
    var viewPosition = 0f
    var parent: View = view
    // This loop needs a NestedScrollView ancestor. Without one, the walk reaches a non-View parent
    // and the cast throws.
    while (parent !is NestedScrollView) {
        viewPosition += parent.y
        parent = parent.parent as View
    }
    val viewBottom = viewPosition + view.height
    // The comparisons are strict, so a view that is partly visible or touching an edge counts as
    // not visible.
    return bounds.top < viewPosition && bounds.bottom > viewBottom
}
