/*
 * Shrinks the text size until the wrapped text fits the height left after padding. onMeasure
 * measures normally, then asks getHeight for the estimated wrapped height at the current size, and
 * lowers the size one pixel at a time while that estimate is too tall.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class FontFitTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val rectWidth = (measuredWidth - (paddingLeft + paddingRight)).toFloat()
        val rectHeight = (measuredHeight - (paddingTop + paddingBottom)).toFloat() // 可以占据的最高
        if (rectWidth < 1 || rectHeight < 1) return
        var textHeight = getHeight(rectWidth)
        while (textHeight > rectHeight) { // 太高了，需要缩小
            // Each one-pixel step also changes the paint and lineHeight, which getHeight reads on
            // the next pass.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1f)
            textHeight = getHeight(rectWidth)
            // 再次调用的到行数行数变化响应
        }
        requestLayout()
    }

    private fun getHeight(rectWidth: Float): Float {
        val textPaint = paint
        var totalLines = 0f
        var i = 0
        // Count how many width-limited lines the text breaks into
        while (i < text.length) {
            val numCharsMeasured = textPaint.breakText(
                text,
                i,
                text.length,
                true,
                rectWidth,
                null
            )
            // The index advances by at least one character, so the loop ends even when not one
            // character fits the width.
            totalLines++
            i += maxOf(numCharsMeasured, 1)
        }
        // For example, 25 characters at 10 per line give 3 lines, and with a 40 px lineHeight the
        // estimate is 120 px.
        return totalLines * 1.0f * lineHeight
    }
}
