/*
 * onMeasure takes each side straight from the parent's spec and measures every child; onLayout
 * then places the visible children on a circle centred in the padded area, with a radius that
 * leaves room for the largest child. setAngleOffset stores the start angle and asks for a new
 * layout.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.sin

/**
 * Lays its children out evenly on a circle that fits the layout, centre to centre, clockwise. The
 * first child sits at the angle offset, in degrees counted anticlockwise from three o'clock, so 90
 * puts it at the top.
 */
class CircleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var angleOffset = 0f

    fun setAngleOffset(angleOffset: Float) {
        this.angleOffset = angleOffset
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // GONE children neither get a slot nor change the spacing of the rest.
        val children = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        // Returning here also keeps step from dividing by zero.
        if (children.isEmpty()) return

        val centerX = (paddingLeft + width - paddingRight) / 2f
        val centerY = (paddingTop + height - paddingBottom) / 2f
        val largestChild = children.maxOf { maxOf(it.measuredWidth, it.measuredHeight) }
        // Example: a 300 by 300 area with a 60 px largest child gives (300 - 60) / 2 = 120, so
        // every child fits inside the bounds.
        val radius = (minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - largestChild) / 2f
        val step = 360f / children.size

        children.forEachIndexed { index, child ->
            val angle = Math.toRadians((angleOffset - index * step).toDouble())
            val childCenterX = centerX + radius * cos(angle).toFloat()
            // Minus because screen y grows downward while the sine grows upward.
            val childCenterY = centerY - radius * sin(angle).toFloat()
            val childLeft = (childCenterX - child.measuredWidth / 2f).toInt()
            val childTop = (childCenterY - child.measuredHeight / 2f).toInt()
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
        }
    }
}
