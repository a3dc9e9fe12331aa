/*
 * Lays out emotion bubbles as one large center bubble over a ring of smaller ones, with sizes
 * taken from this view's width. locateChildren waits for layout, puts one EmotionBubbleView per
 * ring emotion in a CircleLayout, adds the center bubble on top and passes taps to the listener
 * once it is set.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elravio.app.model.EmotionModel

class EmotionalCircleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Clicks check isInitialized and are dropped while this is unset.
     */
    lateinit var emotionalCircleLayoutListener: EmotionalCircleLayoutListener

    var size = 0
    private var centerViewSize = 0f
    private var otherViewSize = 0f
    private val centerCircleRatio = 3.0f
    private val otherCircleRatio = 3.75f
    private val circleAngleOffset = 90f

    interface EmotionalCircleLayoutListener {
        fun onBubbleClick(emotion: EmotionModel)
    }

    init {
        // Posted so the width is read after layout; before that it is 0.
        post {
            size = measuredWidth
            centerViewSize = width / centerCircleRatio
            otherViewSize = width / otherCircleRatio
        }
    }

    /**
     * pair.first becomes the center bubble and pair.second the ring.
     */
    fun locateChildren(pair: Pair<EmotionModel, List<EmotionModel>>) {
        post {
            size = measuredWidth
            centerViewSize = width / centerCircleRatio
            otherViewSize = width / otherCircleRatio
            val setLayout = CircleLayout(context).also {
                it.setAngleOffset(circleAngleOffset)
            }
            pair.second.forEach { emotion ->
                val subView = EmotionBubbleView(context).also {
                    it.title = emotion.name
                    // Inserts 80 after the '#', so "#FF5500" becomes "#80FF5500", the same hue at
                    // alpha 0x80.
                    it.gradientStartColor = Color.parseColor(emotion.color.replace("#", "#80"))
                    it.gradientEndColor = Color.parseColor(emotion.color)
                    it.emotion = emotion
                    it.setOnClickListener { _ ->
                        if (::emotionalCircleLayoutListener.isInitialized) {
                            emotionalCircleLayoutListener.onBubbleClick(it.emotion)
                        }
                    }
                    // Ring bubbles are squares of width / 3.75, such as 200 px for a 750 px wide
                    // view.
                    it.layoutParams = ViewGroup.LayoutParams(otherViewSize.toInt(), otherViewSize.toInt())
                    it.id = emotion.id.toInt()
                }
                setLayout.addView(subView)
            }
            addView(setLayout)
            val centerBubble = EmotionBubbleView(context).also {
                it.title = pair.first.name
                it.gradientStartColor = Color.parseColor(pair.first.color.replace("#", "#80"))
                it.gradientEndColor = Color.parseColor(pair.first.color)
                it.emotion = pair.first
                it.setOnClickListener { _ ->
                    if (::emotionalCircleLayoutListener.isInitialized) {
                        emotionalCircleLayoutListener.onBubbleClick(it.emotion)
                    }
                }
                // The center bubble is width / 3 (250 px at 750 px) and centered, and it is added
                // after the ring so it draws above it.
                val layoutParams = LayoutParams(centerViewSize.toInt(), centerViewSize.toInt())
                layoutParams.gravity = Gravity.CENTER
                it.layoutParams = layoutParams
                it.id = pair.first.id.toInt()
            }
            addView(centerBubble)
            invalidate()
        }

    }

}
