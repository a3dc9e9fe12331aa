/*
 * Draws a thin coloured line between list rows on top of the children that are already drawn. The
 * constructor turns the colour resource into a ColorDrawable and converts a 1 dp thickness into
 * pixels. onDrawOver then places one line at the bottom edge of each attached child, and
 * optionally one above the first. Each line follows its child's translationY and alpha, so it
 * moves and fades with item animations.
 */
package com.elravio.app.ui.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R

open class ListItemDecoration(
    context: Context?,
    @ColorRes color: Int = R.color.light_gray,
    padding: Int = context?.resources?.getDimensionPixelSize(R.dimen.default_horizontal_margin) ?: 0,
    drawBeforeFirst: Boolean = false,
    drawAfterLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val padding: Int
    private var divider: Drawable? = null
    private var height = 0
    private val drawBeforeFirst: Boolean
    private val drawAfterLast: Boolean

    /**
     * Without a context the divider stays null and the height stays 0, so nothing is drawn; the
     * padding default is then 0 as well.
     */
    init {
        if (context != null) {
            this.divider = ColorDrawable(ContextCompat.getColor(context, color))
            // For example, a density of 2.75 gives 2.75 pixels, which is truncated to 2.
            this.height =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)).toInt()
        }
        this.padding = padding
        this.drawBeforeFirst = drawBeforeFirst
        this.drawAfterLast = drawAfterLast
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = padding
        val right: Int = parent.width - padding

        if (drawBeforeFirst) {
            // This is the first attached child view, which after scrolling need not be adapter
            // item 0.
            val firstChild = parent.children.firstOrNull()
            if (firstChild != null) {
                val top = firstChild.top + firstChild.translationY
                val bottom = top + height
                divider?.setBounds(left, top.toInt(), right, bottom.toInt())
                divider?.alpha = (firstChild.alpha * 255).toInt()
                divider?.draw(c)
            }
        }

        // The last attached child gets no line unless drawAfterLast is set.
        parent.children.forEachIndexed { index, view ->
            if (index < parent.childCount - 1 || drawAfterLast) {
                val top = view.bottom + view.translationY
                // The line runs upward from the child's bottom edge, so it covers the child's last
                // pixels rather than the space below it.
                val bottom = top - height
                divider?.setBounds(left, bottom.toInt(), right, top.toInt())
                divider?.alpha = (view.alpha * 255).toInt()
                divider?.draw(c)
            }
        }
    }
}
