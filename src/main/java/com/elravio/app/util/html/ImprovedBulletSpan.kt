/*
 * Draws a filled circle in the leading margin of the line where this span starts, and reserves one
 * bullet-plus-gap width of margin for each nesting level plus one more for the bullet itself. The
 * paint's style and colour are changed only for the drawing and are restored afterwards, so text
 * drawn after it is unaffected.
 */
package com.elravio.app.util.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * Bullet of an unordered list item, drawn on the item's first line and indented by its nesting
 * level. A bulletColor of LiTagHandler.SAME_AS_CONTENT keeps the text colour.
 */
class ImprovedBulletSpan(
    private val indentationLevel: Int,
    private val bulletRadius: Int,
    private val gapWidth: Int,
    @ColorInt private val bulletColor: Int
) : LeadingMarginSpan {

    private val itemWidth = 2 * bulletRadius + gapWidth

    /**
     * Worked example: level 1, radius 4 and gap 8 give itemWidth 16 and a margin of 2 × 16 = 32.
     */
    override fun getLeadingMargin(first: Boolean): Int = (indentationLevel + 1) * itemWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // Wrapped lines after the first, and text that isn't Spanned, get no bullet but still get
        // the margin.
        if ((text as? Spanned)?.getSpanStart(this) != start) return

        val oldStyle = paint.style
        val oldColor = paint.color
        paint.style = Paint.Style.FILL
        if (bulletColor != LiTagHandler.SAME_AS_CONTENT) {
            paint.color = bulletColor
        }
        // dir is -1 for right-to-left text, so the centre moves left of x. With level 1, radius 4
        // and gap 8, the centre is 16 + 4 = 20 px from x.
        val centerX = x + dir * (indentationLevel * itemWidth + bulletRadius)
        val centerY = (top + bottom) / 2f
        canvas.drawCircle(centerX.toFloat(), centerY, bulletRadius.toFloat(), paint)
        // The Paint is shared with the text layout, so it must be restored before returning.
        paint.style = oldStyle
        paint.color = oldColor
    }
}
