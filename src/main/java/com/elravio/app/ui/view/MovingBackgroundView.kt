/*
 * Shifts a centre-cropped image inside its frame to follow device tilt. start registers the view
 * for the rotation-vector sensor, or for the accelerometer when there is none. onSensorChanged
 * keeps the first reading as a baseline and turns later readings into translations bounded by
 * defaultOffset. onDraw applies the stored translation and requests another draw each time.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

class MovingBackgroundView : AppCompatImageView, SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private var sensorX = 0f
    private var sensorY = 0f
    private var previousSensorX: Float? = null
    private var previousSensorY: Float? = null
    /**
     * Baseline taken from the first event. Later positions are measured against it, and it is
     * never reset, even across stop and start.
     */
    private var firstSensorX: Float? = null
    private var firstSensorY: Float? = null
    private var viewTranslationX = 0f
    private var viewTranslationY = 0f
    /**
     * DEFAULT_OFFSET in dp, converted to pixels with the system display density: for example, 20 ×
     * 2.0 = 40 px.
     */
    private val defaultOffset: Float = DEFAULT_OFFSET * Resources.getSystem().displayMetrics.density

    constructor(context: Context) : super(context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        scaleType = ImageView.ScaleType.CENTER_CROP
        // Runs after posting, once layoutParams exist, and the cast needs a FrameLayout parent.
        // The negative margins extend the view defaultOffset past its parent on every side, which
        // is the same bound the translation is clamped to.
        post {
            val params = layoutParams as FrameLayout.LayoutParams
            val negativeMargin = -defaultOffset.toInt()
            params.topMargin = negativeMargin
            params.bottomMargin = negativeMargin
            params.leftMargin = negativeMargin
            params.rightMargin = negativeMargin
            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        scaleType = ImageView.ScaleType.CENTER_CROP
        post {
            val params = layoutParams as FrameLayout.LayoutParams
            val negativeMargin = -defaultOffset.toInt()
            params.topMargin = negativeMargin
            params.bottomMargin = negativeMargin
            params.leftMargin = negativeMargin
            params.rightMargin = negativeMargin
            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        scaleType = ImageView.ScaleType.CENTER_CROP
        post {
            val params = layoutParams as FrameLayout.LayoutParams
            val negativeMargin = -defaultOffset.toInt()
            params.topMargin = negativeMargin
            params.bottomMargin = negativeMargin
            params.leftMargin = negativeMargin
            params.rightMargin = negativeMargin
            requestLayout()
        }
    }

    fun start() {
        // The rotation vector is preferred, and the accelerometer is used only when the device
        // reports no rotation-vector sensor.
        var sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        // SENSOR_DELAY_FASTEST delivers events as often as the sensor allows, and each event may
        // update the stored translation.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            sensorX = -event.values[0]
            sensorY = event.values[1]
            if (firstSensorX == null) {
                firstSensorX = sensorX
                firstSensorY = sensorY
            }
            // The first event always sets a position. Later events must pass
            // isSensorValuesMovedEnough first.
            if (previousSensorX == null || isSensorValuesMovedEnough()) {
                setNewPosition()
                previousSensorX = sensorX
                previousSensorY = sensorY
            }
        } else if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            val rotationMatrix = FloatArray(9)
            val orientationVals = FloatArray(3)
            // getOrientation yields azimuth, pitch and roll in radians. Pitch feeds Y, and the
            // negated roll feeds X.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            SensorManager.getOrientation(rotationMatrix, orientationVals)
            sensorX = -orientationVals[2]
            sensorY = orientationVals[1]
            if (firstSensorX == null) {
                firstSensorX = sensorX
                firstSensorY = sensorY
            }
            // Unlike the accelerometer path, every rotation event recomputes the translation.
            setNewPositionRotation()
            previousSensorX = sensorX
            previousSensorY = sensorY
        }
    }

    /**
     * Compares each axis with the previous reading plus or minus MIN_SENSIBILITY, and returns true
     * as soon as any comparison holds.
     */
    private fun isSensorValuesMovedEnough(): Boolean {
        return sensorX > orZero(previousSensorX) +
                MIN_SENSIBILITY ||
                sensorX < orZero(previousSensorX) - MIN_SENSIBILITY
                || sensorY > orZero(previousSensorY) + MIN_SENSIBILITY ||
                sensorY < orZero(previousSensorY) - MIN_SENSIBILITY
    }

    private fun setNewPosition() {
        // The target is the drift from the baseline times MOVEMENT_MULTIPLIER. For example, a
        // baseline of 0 and a sensorX of -2 give a newX of 24.
        val newX = ((orZero(firstSensorX) - sensorX) * MOVEMENT_MULTIPLIER).toInt()
        val newY = ((orZero(firstSensorY) - sensorY) * MOVEMENT_MULTIPLIER).toInt()
        // The translation moves one pixel per event toward the target, so a large tilt is followed
        // gradually. With MIN_MOVED_PIXELS at 0, any difference causes a step.
        if (viewTranslationX + MIN_MOVED_PIXELS < newX) {
            viewTranslationX++
        } else if (viewTranslationX - MIN_MOVED_PIXELS > newX) {
            viewTranslationX--
        }
        // The translation is clamped to ±defaultOffset so the shift stays within the negative
        // margin.
        if (viewTranslationX > 0) {
            viewTranslationX = min(viewTranslationX, defaultOffset)
        } else if (viewTranslationX < 0) {
            viewTranslationX = max(viewTranslationX, -defaultOffset)
        }
        if (viewTranslationY + MIN_MOVED_PIXELS < newY) {
            viewTranslationY++
        } else if (viewTranslationY - MIN_MOVED_PIXELS > newY) {
            viewTranslationY--
        }
        if (viewTranslationY > 0) {
            viewTranslationY = min(viewTranslationY, defaultOffset)
        } else if (viewTranslationY < 0) {
            viewTranslationY = max(viewTranslationY, -defaultOffset)
        }
    }

    private fun setNewPositionRotation() {
        // The angle change from the baseline is scaled so that a quarter turn (π/2) maps to 1, and
        // is then bounded to ±1.
        val newX = ((sensorX - orZero(firstSensorX)) / Math.PI * 2).toFloat()
        val newY = ((sensorY - orZero(firstSensorY)) / Math.PI * 2).toFloat()
        val boundedX = if (newX > 0) min(newX, 1f) else max(newX, -1f)
        val boundedY = if (newY > 0) min(newY, 1f) else max(newY, -1f)
        // fattore di moltiplicazione, per far si' che sia un x1 o un MOVEMENT_MULTIPLIER
        val distX = if (MOVEMENT_MULTIPLIER_ROTATION > 1) defaultOffset * boundedX * MOVEMENT_MULTIPLIER_ROTATION else boundedX
        val distY = if (MOVEMENT_MULTIPLIER_ROTATION > 1) defaultOffset * boundedY * MOVEMENT_MULTIPLIER_ROTATION else boundedY
        // Example with defaultOffset at 40 px: a 15° change gives 1/6 × 40 × 3 = 20 px, while a
        // 45° change gives 0.5 × 40 × 3 = 60 px, which is clamped to 40.
        viewTranslationX = if (distX > 0) min(distX, defaultOffset) else max(distX, -defaultOffset)
        viewTranslationY = if (distY > 0) min(distY, defaultOffset) else max(distY, -defaultOffset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The translation is applied here rather than in the sensor callback. invalidate then
        // schedules the next draw, so new readings appear without any other trigger.
        translationX = viewTranslationX
        translationY = viewTranslationY
        invalidate()
    }

    /**
     * A missing reading counts as zero, which can only happen before the first event.
     */
    private fun orZero(value: Float?): Float {
        return value ?: 0f
    }

    companion object {
        /**
         * Pixels of target shift per unit of accelerometer drift.
         */
        const val MOVEMENT_MULTIPLIER = 12f
        // Parametro per cui moltiplicare l'effetto con la rotazione (1 per non avere effetto)
        const val MOVEMENT_MULTIPLIER_ROTATION = 3f
        const val MIN_MOVED_PIXELS = 0
        const val INVERTED = true
        const val DEFAULT_OFFSET = 20
        const val MIN_SENSIBILITY = -3f
    }
}
