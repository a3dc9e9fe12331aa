/*
 * Draws a pie chart of integer values as gradient-filled wedges. A white disc, a translucent disc
 * and a translucent ring are drawn over the centre, and each slice with enough room gets a
 * percentage label. setDataPoints stores the raw list, and calculate turns it into per-sector
 * angles and percents in data, which onDraw reads on every frame. Setting currentSectorNumber
 * marks one sector OUTGOING and the next ONGOING, and radiusOffset then moves the first back to
 * the base radius and the second out by a tenth while their labels cross-fade. setDataPoints has
 * to run before the first draw, because scale reads the lateinit pieChartData.
 */
package com.elravio.app.ui.view.piechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elravio.app.R
import com.elravio.app.extention.spToPx
import timber.log.Timber
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin

class PieChartViewAlt  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs,defStyleAttr) {
    /**
     * Drives the transition and redraws on each change. At 0 the OUTGOING sector sits at 1.1 times
     * the base radius and the ONGOING one at the base; at 1 they have swapped.
     */
    var radiusOffset = 0f
    set(value) {
        field = value
        invalidate()
    }

    private var startLeft = 0f
    private var startTop = 0f
    private lateinit var circleRect: RectF
    var currentSectorNumber: Int = 0
    set(value) {
        // Repeating the current number leaves the states alone. A new number first resets every
        // sector, so at most two sectors are highlighted at a time.
        if (value != previousSectorNumber) {
            reset()
            data[value].state = PieChartAltState.OUTGOING
            try {
                // The sector after value becomes ONGOING, wrapping from the last index to 0. With
                // a single sector, data[0] ends ONGOING because this write comes second.
                if (value + 1 < data.size)
                    data[value + 1].state = PieChartAltState.ONGOING
                else if (value + 1 == data.size)
                    data[0].state = PieChartAltState.ONGOING
            } catch (e: Exception) {
                Timber.e("\\_(ツ)_/¯")
            }
        }
        previousSectorNumber = value
        field = value
    }

    /**
     * Records built by calculate in the same order as pieChartData; onDraw and currentSectorNumber
     * index into it.
     */
    var data: ArrayList<InnerPieChartDataAlt>
    private lateinit var pieChartData: ArrayList<PieChartDataAlt>

    private var radiusForAnimatedSector = 0f
    private var radiusForCircle = 0f
    private var slicePaint: Paint
    private var centerPaint: Paint
    private var blurredCirclePaint: Paint
    private var whiteCirclePaint: Paint
    private var sliceColors = arrayListOf<Int>(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
    private var textPaint: TextPaint
    var outgoingPaint: TextPaint
    var ongoingPaint: TextPaint



    private fun reset() {
        data.forEach {
            it.state = PieChartAltState.DEFAULT
        }
    }

    /**
     * This method will create an array of floats where each value represents angle of a sector
     */
    private fun scale(): FloatArray {
        val scaledValues = FloatArray(pieChartData.size)
        for (i in pieChartData.indices) {
            val oldValue: Float = pieChartData[i].value.toFloat()
            val newValue = oldValue / getTotal() * 360
            // fill writes from i to the end, and each later pass overwrites that tail, so every
            // index ends with its own angle. Values 1, 1, 2 give 90, 90, 180, and a total of zero
            // makes every angle NaN.
            scaledValues.fill(newValue, i, pieChartData.size)
        }
        return scaledValues
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pieWidth = width.toFloat()
        // Integer halves of the measured size, so a width of 261 gives cx 130.
        val cx: Float = (measuredWidth / 2).toFloat()
        val cy: Float = (measuredHeight / 2).toFloat()
        circleRect = RectF(
            startLeft,
            startTop,
            pieWidth, pieWidth
        )
        // Draw slices ( Sectors )
        for (i in scale().indices) {
            // Indices come from a fresh scale() over pieChartData, so data must hold at least that
            // many records.
            val sector = data[i]

            val outerCircle = RectF()


            // With base = measuredWidth / 2.6, OUTGOING gives base times (1.1 - 0.1 ×
            // radiusOffset) and ONGOING gives base times (1 + 0.1 × radiusOffset). At width 260
            // the base is 100, and at offset 0.5 both highlighted sectors are 105.
            radiusForCircle =
                if (sector.state == PieChartAltState.OUTGOING)
                    measuredWidth / partOfScreenForOuterCircle + (selectedItemMultiplier * ((measuredWidth) / partOfScreenForOuterCircle) - (selectedItemMultiplier * (((measuredWidth) / partOfScreenForOuterCircle))) * radiusOffset)
                else if (sector.state == PieChartAltState.ONGOING)
                    measuredWidth / partOfScreenForOuterCircle + ((selectedItemMultiplier * ((measuredWidth) / partOfScreenForOuterCircle)) * radiusOffset)
                else
                    (measuredWidth) / partOfScreenForOuterCircle

            outerCircle.set(cx - radiusForCircle, cy - radiusForCircle, cx + radiusForCircle, cy + radiusForCircle)
            // SweepGradient positions are fractions of a full turn from the same 3 o'clock origin
            // that drawArc uses, so colors[0] lands on the sector's start angle and colors[1] on
            // its end.
            val gradient = SweepGradient(
                cx, cy, intArrayOf(
                    Color.parseColor(pieChartData[i].colors[0]),
                    Color.parseColor(pieChartData[i].colors[1])
                ),
                floatArrayOf(sector.startAngle / 360f, sector.endAngle / 360f)
            )

            slicePaint.shader = gradient
            // useCenter true closes the arc to the centre, drawing a filled wedge.
            canvas.drawArc(
                outerCircle,
                sector.sliceStartPoint, sector.scaledValues,
                true, slicePaint
            )

            // Midway between the ring radius w/3.7 and the base radius w/2.6; at width 260 that is
            // (70.3 + 100) / 2 ≈ 85.1.
            radiusForAnimatedSector =
                ((measuredWidth) / partOfScreenForWhiteCircle) + ((measuredWidth) / partOfScreenForOuterCircle - (measuredWidth) / partOfScreenForWhiteCircle) / 2
            // Both coordinates are offset by half of the width
            val animatableXPoint = (radiusForAnimatedSector * cos(data[i].middleAngle * Math.PI / 180)).toFloat() + measuredWidth / 2
            val animatableYPoint = (radiusForAnimatedSector * sin(data[i].middleAngle * Math.PI / 180)).toFloat() + measuredWidth / 2

            val bounds = Rect()
            // The measured box centres the label: x is moved left by half its width, and the
            // baseline is moved down by half its height.
            textPaint.getTextBounds("${data[i].percent}%", 0, "${data[i].percent}%".length, bounds)
            // The label is drawn only if the slice area between the label radius and height/2
            // exceeds five times the text box area. At height 260, label radius 85.1 and a 36
            // degree slice, that area is π(16900 - 7242)/10 ≈ 3034 px², so only boxes under about
            // 607 px² fit.
            if ((height / 2).toDouble().pow(2.0) * Math.PI * sector.scaledValues / 360 - Math.PI * radiusForAnimatedSector * radiusForAnimatedSector * sector.scaledValues / 360 > bounds.width() * bounds.height() * textSizeMultiplier) {
                if (sector.state == PieChartAltState.OUTGOING) {
                    // As radiusOffset goes from 0 to 1, this alpha rises from 0 to 255, while the
                    // ONGOING label's alpha falls from 255 to 0.
                    outgoingPaint.alpha = (255 * radiusOffset).toInt()
                    canvas.drawText(
                        "${data[i].percent}%", animatableXPoint - bounds.width() / 2, animatableYPoint + bounds.height() / 2,
                        outgoingPaint
                    )
                } else if (sector.state == PieChartAltState.ONGOING) {
                    ongoingPaint.alpha = (255 - (255 * radiusOffset)).toInt()
                    canvas.drawText(
                        "${data[i].percent}%", animatableXPoint - bounds.width() / 2, animatableYPoint + bounds.height() / 2,
                        ongoingPaint
                    )
                } else {
                    canvas.drawText(
                        "${data[i].percent}%", animatableXPoint - bounds.width() / 2, animatableYPoint + bounds.height() / 2,
                        textPaint
                    )
                }
            }
        }


        // Drawn after every slice so they cover the wedge tips. These radii use height while the
        // slices use width, so the layers line up only on a square view.
        canvas.drawCircle(
            cx,
            cy,
            height / partOfScreenForInnerCircle,
            centerPaint
        )

        canvas.drawCircle(
            cx,
            cy,
            height / partOfScreenForBlurredCircle,
            blurredCirclePaint
        )
        canvas.drawCircle(
            cx,
            cy,
            height / partOfScreenForWhiteCircle,
            whiteCirclePaint.also {
                // Recomputed each frame from the current width; 250 px gives a 2 px stroke.
                it.strokeWidth = width / 125f
            }
        )
    }

    /**
     * Sums in Int and converts to Float once at the end.
     */
    private fun getTotal(): Float {
        var total = 0
        for (valueObject in pieChartData) {
            total += valueObject.value
        }
        return total.toFloat()
    }

    /**
     * Replaces the source list, and calculate then appends one record per entry to data.
     */
    fun setDataPoints(data: ArrayList<PieChartDataAlt>) {
        pieChartData = data
        calculate()
        invalidateAndRequestLayout()
    }

    fun setSliceColor(colors: ArrayList<Int>) {
        sliceColors = colors
        invalidateAndRequestLayout()
    }

    /**
     * requestLayout is called as well as invalidate, so new content is also re-measured.
     */
    private fun invalidateAndRequestLayout() {
        invalidate()
        requestLayout()
    }

    private fun calculate() {
        val totalValue = pieChartData.map { it.value }.sum()
        val scale = scale()
        val startPoints = ArrayList<Float>()
        var totalPercent = 0f
        for (i in scale.indices) {
            if (i == 0) {
                startPoints.add(0f)
            } else {
                // Each start is the previous start plus the previous sweep, so values 1, 1, 2
                // start at 0, 90 and 180.
                startPoints.add(startPoints[i - 1] + scale[i - 1])
            }
            // Start plus half the sweep; for the second sector above that is 135, where its label
            // is placed.
            val middleAngle = ((startPoints[i] + (startPoints[i] + scale[i])) / 2)
            // This includes the current sector's floored percent, so on the last pass it already
            // holds the sum of all floors. Values 1, 1, 1 floor to 33 each, reach 99, and the last
            // sector gets 33 + 1 = 34.
            totalPercent += floor(pieChartData[i].value / totalValue.toFloat() * 100.0).toInt()
            if (i != scale.lastIndex) {
                // startAngle and endAngle repeat the start and start plus sweep; onDraw turns them
                // into gradient positions.
                data.add(
                    InnerPieChartDataAlt(
                        startPoints[i],
                        scale[i],
                        middleAngle,
                        floor(pieChartData[i].value / totalValue.toFloat() * 100.0).toInt(),
                        pieChartData[i].state,
                        startPoints[i],
                        startPoints[i] + scale[i]
                    )
                )
            } else {
                // The last sector takes the rest so that percents add up to 100
                data.add(
                    InnerPieChartDataAlt(
                        startPoints[i],
                        scale[i],
                        middleAngle,
                        (floor(pieChartData[i].value / totalValue.toFloat() * 100.0) + (100f - totalPercent)).toInt(),
                        pieChartData[i].state,
                        startPoints[i],
                        startPoints[i] + scale[i]
                    )
                )
            }
        }

    }

    /**
     * This will hold sweep angle, start point, middle angle, percent and state for each sector
     * @param scaledValues sweep angle for sector
     * @param sliceStartPoint start angle of sector
     */
    class InnerPieChartDataAlt(
            var sliceStartPoint: Float,
            var scaledValues: Float,
            var middleAngle: Float,
            var percent: Int,
            var state: PieChartAltState,
            var startAngle: Float,
            var endAngle: Float
    )

    /**
     * The share of the base radius a highlighted sector gains at its peak.
     */
    private var selectedItemMultiplier = 0.1f

    companion object {
        /**
         * Used by the text paints for anti-aliasing, bitmap filtering and dithering.
         */
        private const val PAINT_FLAGS =
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
    }

    /**
     * Divisors of the view size that give radii; at 260 px they give 100, 56.5, 61.9 and 70.3.
     */
    private val partOfScreenForOuterCircle = 2.6f
    private val partOfScreenForInnerCircle = 4.6f
    private val partOfScreenForBlurredCircle = 4.2f
    private val partOfScreenForWhiteCircle = 3.7f
    /**
     * How many text-box areas of room a slice needs before its label is drawn.
     */
    private val textSizeMultiplier = 5
    /**
     * Matches no valid index, so the first currentSectorNumber assignment applies the states even
     * when it is 0.
     */
    private var previousSectorNumber = -2

    /**
     * Runs after every property initializer above it, so the divisors are already set here.
     */
    init {

        slicePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }


        blurredCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80ffffff")
        }

        whiteCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80ffffff")
            style = Paint.Style.STROKE
        }

        textPaint = TextPaint(PAINT_FLAGS).apply {
            textSize =  14f.spToPx()
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            color = Color.WHITE
        }

        outgoingPaint = TextPaint(PAINT_FLAGS).apply {
            textSize =  14f.spToPx()
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            color = ContextCompat.getColor(context, R.color.text_color_white)
        }

        ongoingPaint = TextPaint(PAINT_FLAGS).apply {
            textSize = 14f.spToPx()
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            color = ContextCompat.getColor(context, R.color.text_color_white)
        }

        data = arrayListOf()
        // measuredWidth is 0 before the first measure, so this starts at 0 until onDraw sets it.
        radiusForCircle = measuredWidth / partOfScreenForOuterCircle
    }
}
