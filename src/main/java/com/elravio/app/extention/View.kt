/*
 * Extension helpers convert dp and sp to pixels with the system display metrics, toggle enabled
 * state down a view tree, measure views with their margins, and run ValueAnimators that fade
 * alpha, blink, or shift text color. Each animator starts right away and writes to the view on
 * every frame through its update listener.
 */
package com.elravio.app.extention

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

/**
 * Multiplies by the system density and truncates toward zero, so 3 dp at density 2.625 gives
 * 7.875, returned as 7.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Without the JvmName, this and the extension above would compile to the same static method taking
 * an int, and the two would clash.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/**
 * Applies the system font scale on top of density, and the result is truncated to Int.
 */
fun Int.spToPx(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

fun Float.spToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
)


/**
 * Sets the parent first, then recurses depth-first into every descendant.
 */
fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) children.forEach { child -> child.setAllEnabled(enabled) }
}

/**
 * Start and end margins follow layout direction, and layout params without margins count as zero.
 * The width is 0 before layout.
 */
val View.widthWithMargins: Int
    get() {
        val leftMargin = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

        return this.width + leftMargin + rightMargin
    }

val View.heightWithMargins: Int
    get() {
        val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        return this.height + topMargin + bottomMargin
    }

/**
 * Always jumps to fully transparent or fully opaque before fading, whatever the current alpha.
 * Visibility changes only on end, so a cancel leaves it as it was, and hiding uses INVISIBLE,
 * which keeps the layout space.
 */
fun View.animateAlpha(isVisible: Boolean, animationDuration: Long = 1000) {
    val startAlpha = if (isVisible) 0F else 1F
    val endAlpha = if (isVisible) 1F else 0F
    ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
        duration = animationDuration
        addUpdateListener {
            alpha = it.animatedValue as Float
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }.start()
}

/**
 * One reversed repeat fades 1 to 0 and back, taking twice the duration. onBlink runs once, at the
 * turn, when the view is fully transparent.
 */
fun View.blink(animationDuration: Long = 500, onBlink: () -> Unit) {
    ValueAnimator.ofFloat(1F, 0F).apply {
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
        duration = animationDuration
        addUpdateListener { alpha = it.animatedValue as Float }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = onBlink()
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }.start()
}

fun TextView.animateColorChange(
    @ColorRes startColorId: Int, @ColorRes endColorId: Int, animationDuration: Long = 250
) {
    // A null theme resolves the colors without theme attributes.
    val colorFrom = ResourcesCompat.getColor(resources, startColorId, null)
    val colorTo = ResourcesCompat.getColor(resources, endColorId, null)

    // ArgbEvaluator blends each color channel separately, so every frame is a real mixed color.
    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        duration = animationDuration
        addUpdateListener { animator ->
            setTextColor(animator.animatedValue as Int)
        }
    }.start()
}

@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.onScrollStateChanged(
    startDelay: Long = 100L,
    stopDelay: Long = 400L,
    listener: (scrolling: Boolean) -> Unit
) {
    // Reports scrolling after startDelay on move/scroll, and stopped after stopDelay on up/cancel
    setOnTouchListener { _, event ->
        when (event.action) {
            // Returning false leaves the event to the scroll view, so scrolling still works. The
            // listener runs later on the view's handler.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.postDelayed(
                { listener.invoke(false) }, stopDelay
            ).let { false }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> handler.postDelayed(
                { listener.invoke(true) }, startDelay
            ).let { false }
            else -> false
        }
    }
}
