/*
 * Draws a ring chart in which each sector's angle is its value's share of 360 degrees, with
 * sectors laid end to end from angle 0. A thin white wedge marks each sector's start, and a white
 * circle covers the middle. setDataPoints must run before the first draw, because scale and onDraw
 * read pieChartData. It rebuilds the sector list through calculate, then triggers a redraw and a
 * relayout.
 */
package com.elravio.app.ui.view.piechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.floor

/**
 * Pie chart with white separators at the sector starts and a white center circle
 */
class PieChartCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(
    context, attrs, defStyle
) {
    private val slicePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private  val centerPaint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private  val data = ArrayList<InnerPieChartData>()
    private  lateinit var rectF: RectF
    var radius = 0f
    private var startLeft = 0f
    private var startTop = 0f
    lateinit var pieChartData : ArrayList<PieChartCalendarData>

    /**
     * Each pass fills indices i..end with slice i's angle, and later passes overwrite the tail.
     * Index i therefore ends up holding value i / total * 360, so values 1 and 3 give 90 and 270.
     */
    private fun scale(): FloatArray {
        val scaleValues = FloatArray(pieChartData.size)
        for (i in pieChartData.indices) {
            scaleValues.fill(
                pieChartData[i].value / getTotal() * 360,
                i,
                pieChartData.size
            )
        }
        return scaleValues
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = (measuredWidth / 2).toFloat()
        val centerY = (measuredHeight / 2).toFloat()
        // The white center circle has a radius of height/2 minus a tenth of the width, so a 200 by
        // 200 view leaves a 20px ring.
        radius = (measuredWidth / 10).toFloat()

        // The bounds span the width in both directions, so the pie is a square sized by the width.
        rectF = RectF(startLeft, startTop, width.toFloat(), width.toFloat())

        for ((i, datum) in scale().withIndex()) {
            val data = data[i]
            slicePaint.color = this.data[i].color
            canvas.drawArc(rectF, data.sliceStartPoint, data.scaledValues, true, slicePaint)
            // A single sector gets no 4-degree white separator.
            if (scale().size != 1) {
                canvas.drawArc(rectF, data.sliceStartPoint, 4f, true, Paint().apply {
                    isAntiAlias = true
                    isDither = true
                    style = Paint.Style.FILL
                    color = Color.WHITE
                });
            }
        }
        canvas.drawCircle(centerX, centerY, (height / 2 - radius), centerPaint)
    }

    private fun getTotal() : Float {
        var total = 0
        for (data in pieChartData) total += data.value
        return total.toFloat()
    }

    fun setDataPoints(data: ArrayList<PieChartCalendarData>) {
        this.pieChartData = data
        calculate()
        invalidateAndRequestLayout()
    }

    private fun invalidateAndRequestLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * Start angles accumulate, so values 1 and 3 start at 0 and 90 degrees.
     */
    private fun calculate() {
        data.clear()
        var total = 0
        for (data in pieChartData) total += data.value
        val d = total.toFloat()
        val scaledValues = scale()
        val points = ArrayList<Float>()
        var lastValue = 0f
        for ((i, sliceValue) in scaledValues.withIndex()) {
            points.add(lastValue)
            lastValue += sliceValue
            floor(pieChartData[i].value / d * 100.0)
            if (i != scaledValues.lastIndex) {
                data.add(
                    InnerPieChartData(
                        points[i],
                        sliceValue,
                        pieChartData[i].color
                    )
                )
            } else {
                data.add(
                    InnerPieChartData(
                        points[i],
                        sliceValue,
                        pieChartData[i].color
                    )
                )
            }
        }
    }

    private class InnerPieChartData(
        var sliceStartPoint: Float,
        var scaledValues: Float,
        var color: Int,
    )
}
