package com.elravio.app.util.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Number of an ordered list item ("1.", "2.", ...), drawn on the item's first line and indented by
 * its nesting level. Each character of the number takes digitWidthForExtraGap before the gap.
 */
class OrderedListItemSpan(
    number: Int,
    private val indentationLevel: Int,
    private val gapWidth: Int,
    private val digitWidthForExtraGap: Int
) : LeadingMarginSpan {

    private val numberText = "$number."

    private val itemWidth = numberText.length * digitWidthForExtraGap + gapWidth

    override fun getLeadingMargin(first: Boolean): Int = indentationLevel * itemWidth + itemWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        if ((text as? Spanned)?.getSpanStart(this) != start) return

        val textWidth = paint.measureText(numberText)
        val startX = x + dir * indentationLevel * itemWidth
        val drawX = if (dir > 0) startX.toFloat() else startX - textWidth
        canvas.drawText(numberText, drawX, baseline.toFloat(), paint)
    }
}
