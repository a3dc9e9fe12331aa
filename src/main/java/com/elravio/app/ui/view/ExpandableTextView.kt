/*
 * collapsedMaxLines is taken from the layout's maxLines before init overwrites it. collapse
 * measures the height of the collapsed lines, expand lifts the line limit and measures the full
 * height, and both hand the two heights to animateHeight, which drives layoutParams.height and
 * runs the end step. Only collapse and toggle are public, so expanding goes through toggle.
 */
package com.elravio.app.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.elravio.app.toolbox.AnimatorListener

/**
 * A text view that shows its first maxLines lines (three when the layout sets none) and grows to
 * the full text on expand. isExpanded changes when the height animation ends, and a call made
 * while the view is animating is ignored.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isExpanded = false
        private set

    /**
     * Read once at construction; a maxLines of Int.MAX_VALUE or below 1 means no limit was set.
     */
    private val collapsedMaxLines =
        if (maxLines < 1 || maxLines == Int.MAX_VALUE) DEFAULT_COLLAPSED_LINES else maxLines
    private var isAnimating = false

    init {
        maxLines = collapsedMaxLines
        ellipsize = TextUtils.TruncateAt.END
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun collapse() {
        if (!isExpanded || isAnimating) return

        // getLineTop(lines) is the bottom of the last shown line; e.g. three 20 px lines with 8 px
        // top and bottom padding give 60 + 16 = 76.
        val lines = minOf(collapsedMaxLines, lineCount)
        val collapsedHeight = (layout?.getLineTop(lines) ?: 0) + compoundPaddingTop + compoundPaddingBottom
        animateHeight(height, collapsedHeight) {
            // The line limit is restored only at the end, so the full text stays laid out while
            // the view shrinks.
            maxLines = collapsedMaxLines
            isExpanded = false
        }
    }

    private fun expand() {
        if (isExpanded || isAnimating) return

        val startHeight = height
        // The limit is lifted first so the measure below sees every line.
        maxLines = Int.MAX_VALUE
        // Exact current width and unbounded height yield the full text's height in measuredHeight.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        animateHeight(startHeight, measuredHeight) {
            isExpanded = true
        }
    }

    private fun animateHeight(from: Int, to: Int, onEnd: () -> Unit) {
        isAnimating = true
        ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                    // WRAP_CONTENT afterwards lets later text changes resize the view normally.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                    isAnimating = false
                }
            })
        }.start()
    }

    companion object {
        private const val DEFAULT_COLLAPSED_LINES = 3
        private const val ANIMATION_DURATION = 300L
    }
}
