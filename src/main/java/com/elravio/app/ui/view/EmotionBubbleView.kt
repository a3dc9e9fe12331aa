/*
 * Draws a pill-shaped bubble with a diagonal gradient and the title text centred on it. Every
 * onDraw rebuilds the background and paint from the current size and properties, draws the text,
 * and then requests the next frame.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elravio.app.R
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.common.extensions.spToPx

class EmotionBubbleView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, set, defStyle) {

    /**
     * The two gradient stops run from top-left to bottom-right. They are read on every draw, so
     * changes show on the next frame.
     */
    var gradientStartColor: Int = Color.parseColor("#996A1121")
    var gradientEndColor: Int = Color.parseColor("#6A1121")

    private val textBoundsRect = Rect()

    lateinit var emotion: EmotionModel
    var title: String = ""

    init {
        // Renders the view into a hardware layer.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val centerX = (measuredWidth / 2).toFloat()
        val centerY = (measuredHeight / 2).toFloat()

        val gradientBackground = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(gradientStartColor, gradientEndColor)
        )
        // A radius of half the height rounds both ends fully into a capsule.
        gradientBackground.cornerRadius = measuredHeight / 2f
        background = gradientBackground

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        textPaint.textSize = 14f.spToPx(context).toFloat()
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.gilroy)
        textPaint.color = ContextCompat.getColor(context, R.color.text_color_white)
        // Measures the tight pixel bounds of the title's glyphs, which are then used for centring.
        textPaint.getTextBounds(title, 0, title.length, textBoundsRect)

        // Example: a 200x60 view with 80x20 text bounds gives x = 100 - 40 = 60 and baseline y =
        // 30 + 10 = 40, roughly centring the glyphs.
        canvas?.drawText(
            title,
            centerX - textBoundsRect.width() / 2,
            centerY + textBoundsRect.height() / 2,
            textPaint
        )

        // Calling invalidate from onDraw schedules another draw, so the view redraws continuously
        // and picks up new title or colour values without further calls.
        invalidate()
    }
}
