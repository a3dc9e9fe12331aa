/*
 * A ValueAnimator turns startAngle from 0 to 360 once a second, forever, and each frame redraws a
 * 270-degree arc of round-capped stroke. onMeasure asks for a 36 dp square plus padding, and
 * onDraw fits the circle to the smaller content side.
 */
package com.elravio.app.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.elravio.app.extention.dpToPx

/**
 * A spinning arc centred in the view. start() shows it and starts the spin; end() stops the spin
 * and hides it. Alpha is left to the callers, which fade it themselves.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The initial value is stored without running the setter, so paint is not touched before it
     * exists; later sets recolour the paint and redraw.
     */
    var lineColor: Int = Color.parseColor("#8A8A8A")
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = STROKE_WIDTH_DP.dpToPx().toFloat()
        // Taken from lineColor, which is already initialised because it is declared above.
        color = lineColor
    }

    private val arcBounds = RectF()
    private var startAngle = 0f

    private val spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = SPIN_DURATION
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            startAngle = it.animatedValue as Float
            invalidate()
        }
    }

    fun start() {
        visibility = VISIBLE
        // The isStarted check keeps a repeated start from restarting the spin at 0 degrees.
        if (!spinAnimator.isStarted) spinAnimator.start()
    }

    fun end() {
        // Cancelling leaves startAngle at its last value, so the next start begins from 0 again
        // only because the animator restarts.
        spinAnimator.cancel()
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animation from invalidating a detached view; start must be called
        // again after reattaching.
        spinAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MAX_DIAMETER_DP.dpToPx()
        setMeasuredDimension(
            resolveSize(size + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // The stroke is centred on the path, so subtracting its width keeps it inside the box: 36
        // dp of room and a 3 dp stroke give a 33 dp diameter.
        val diameter = minOf(contentWidth, contentHeight, MAX_DIAMETER_DP.dpToPx()) - paint.strokeWidth
        // Too little room to draw anything.
        if (diameter <= 0) return

        val centerX = paddingLeft + contentWidth / 2f
        val centerY = paddingTop + contentHeight / 2f
        arcBounds.set(
            centerX - diameter / 2, centerY - diameter / 2,
            centerX + diameter / 2, centerY + diameter / 2
        )
        // Canvas angles run clockwise from three o'clock; the 270-degree sweep leaves a
        // quarter-circle gap that turns with startAngle.
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint)
    }

    companion object {
        private const val STROKE_WIDTH_DP = 3
        private const val MAX_DIAMETER_DP = 36
        private const val SWEEP_ANGLE = 270f
        private const val SPIN_DURATION = 1000L
    }
}
