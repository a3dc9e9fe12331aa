/*
 * Arranges ten emotion bubbles on circular constraints and fills them with emotion data. On
 * construction it inflates the child layout. A posted task then sizes each bubble from the screen
 * width and sets how far it sits from its anchor, using two per-emotion coefficient tables.
 * setEmotion routes each EmotionModel by id to one bubble, and bindBubble sets that bubble's
 * title, gradient colours and a click handler. The handler forwards clicks to
 * movableEmotionsListener, which may be assigned at any time; clicks that happen before it is set
 * are ignored.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elravio.app.R
import com.elravio.app.databinding.ViewMovableEmotionsBinding
import com.elravio.app.model.EmotionModel

class MovableEmotionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var emotions: List<EmotionModel>

    /**
     * Checked with isInitialized inside each click handler, so leaving it unset never throws on a
     * click.
     */
    lateinit var movableEmotionsListener: MovableEmotionsListener

    /**
     * Binds to children that init has already inflated into this view, so it must not be read
     * before inflate runs.
     */
    private val viewBinding: ViewMovableEmotionsBinding by lazy {
        ViewMovableEmotionsBinding.bind(this)
    }

    /**
     * Falls back to 0 when resources are unavailable; every width, height and radius computed from
     * it then becomes 0.
     */
    private val deviceWidth by lazy {
        resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * Screen width divided by this gives the base diameter; since the CALM size coefficient is 1,
     * the calm bubble is exactly that size.
     */
    private val calmRatio = 2.2f

    /**
     * Divisors of baseDiameter, so a larger value gives a smaller bubble.
     */
    private enum class EmotionCirclesSizeCoefficients(var coefficient: Float) {

        LOVE(1.04f),
        JOY(1.15f),
        ENTHUSIASM(1.11f),
        CALM(1f),
        INTEREST(1.27f),
        MELANCHOLY(1.05f),
        ANXIETY(1.22f),
        FEAR(1.05f),
        ANGER(1f),
        FAULT(1.32f)
    }

    /**
     * Divisors of the screen width that give each bubble's circleRadius; a smaller value pushes
     * the bubble farther out, e.g. ANGER at 1.1 on 1080 px gives 981 px against 514 px for 2.1.
     */
    private enum class EmotionCirclesRadiusCoefficients(var coefficient: Float) {

        LOVE(2.1f),
        JOY(2.1f),
        ENTHUSIASM(2.1f),
        CALM(1.2f),
        INTEREST(2.1f),
        MELANCHOLY(1.2f),
        ANXIETY(2.1f),
        FEAR(2.1f),
        ANGER(1.1f),
        FAULT(1.18f)
    }

    init {
        // Attaches the layout's children directly to this ConstraintLayout, which is what lets the
        // binding bind to this.
        inflate(context, R.layout.view_movable_emotions, this)

        // Base bubble diameter in pixels. On a 1080 px wide screen baseDiameter ≈ 490.9, so LOVE is
        // 490.9 / 1.04 ≈ 472 px across and sits on a radius of 1080 / 2.1 ≈ 514 px.
        val baseDiameter = (deviceWidth / calmRatio)
        // Reads the lazy width once into a local, which the posted lambda captures instead of the
        // property.
        val deviceWidth = deviceWidth

        // Size and place each bubble on its circle once the layout params exist
        post {
            // Assigning layoutParams back rather than only mutating the cast object makes the view
            // request a new layout with the new size and radius.
            viewBinding.ebvLove.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.LOVE.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.LOVE.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.LOVE.coefficient).toInt()
                }
            }

            viewBinding.ebvJoy.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.JOY.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.JOY.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.JOY.coefficient).toInt()
                }
            }

            viewBinding.ebvEnthysiasm.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.ENTHUSIASM.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.ENTHUSIASM.coefficient).toInt()
                    circleRadius =
                        (deviceWidth / EmotionCirclesRadiusCoefficients.ENTHUSIASM.coefficient).toInt()
                }
            }

            viewBinding.ebvCalm.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.CALM.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.CALM.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.CALM.coefficient).toInt()
                }
            }

            viewBinding.ebvInterest.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.INTEREST.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.INTEREST.coefficient).toInt()
                    circleRadius =
                        (deviceWidth / EmotionCirclesRadiusCoefficients.INTEREST.coefficient).toInt()
                }
            }

            viewBinding.ebvMelancholy.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.MELANCHOLY.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.MELANCHOLY.coefficient).toInt()
                    circleRadius =
                        (deviceWidth / EmotionCirclesRadiusCoefficients.MELANCHOLY.coefficient).toInt()
                }
            }

            viewBinding.ebvAnxiety.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.ANXIETY.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.ANXIETY.coefficient).toInt()
                    circleRadius =
                        (deviceWidth / EmotionCirclesRadiusCoefficients.ANXIETY.coefficient).toInt()
                }
            }

            viewBinding.ebvFear.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.FEAR.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.FEAR.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.FEAR.coefficient).toInt()
                }
            }

            viewBinding.ebvAnger.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.ANGER.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.ANGER.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.ANGER.coefficient).toInt()
                }
            }

            viewBinding.ebvFault.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = (baseDiameter / EmotionCirclesSizeCoefficients.FAULT.coefficient).toInt()
                    height = (baseDiameter / EmotionCirclesSizeCoefficients.FAULT.coefficient).toInt()
                    circleRadius = (deviceWidth / EmotionCirclesRadiusCoefficients.FAULT.coefficient).toInt()
                }
            }
        }
    }

    /**
     * Each bubble accepts two ids. Ids not listed are skipped silently. If both ids of a pair are
     * present, the later one in the list overwrites the earlier; for example, [1, 2] leaves the
     * love bubble showing id 2.
     */
    fun setEmotion(emotions: List<EmotionModel>) {
        emotions.forEach {
            when (it.id) {
                1, 2 -> bindBubble(viewBinding.ebvLove, it)
                13, 14 -> bindBubble(viewBinding.ebvEnthysiasm, it)
                25, 26 -> bindBubble(viewBinding.ebvJoy, it)
                37, 38 -> bindBubble(viewBinding.ebvInterest, it)
                49, 50 -> bindBubble(viewBinding.ebvCalm, it)
                61, 62 -> bindBubble(viewBinding.ebvMelancholy, it)
                73, 74 -> bindBubble(viewBinding.ebvAnger, it)
                85, 86 -> bindBubble(viewBinding.ebvAnxiety, it)
                97, 98 -> bindBubble(viewBinding.ebvFault, it)
                109, 110 -> bindBubble(viewBinding.ebvFear, it)
            }
        }
    }

    /**
     * Mutates only the given bubble, so bubbles with no matching emotion keep whatever they showed
     * before.
     */
    private fun bindBubble(bubble: EmotionBubbleView, emotion: EmotionModel) {
        bubble.emotion = emotion
        bubble.title = emotion.name
        // For a six-digit #RRGGBB colour this yields #80RRGGBB, the same hue at alpha 0x80 (about
        // half opacity) for the gradient start. For example, #FF0000 becomes #80FF0000.
        bubble.gradientStartColor = Color.parseColor(emotion.color.replace("#", "#80"))
        bubble.gradientEndColor = Color.parseColor(emotion.color)
        bubble.setClickable(true)
        bubble.setFocusable(true)
        // Each call replaces the previous listener. The lambda reads bubble.emotion when the click
        // happens, so after a rebind it reports the newest emotion.
        bubble.setOnClickListener {
            if (this@MovableEmotionsView::movableEmotionsListener.isInitialized) {
                movableEmotionsListener.onEmotionClick(bubble.emotion)
            }
        }
    }

    /**
     * Callback for bubble taps; it receives the EmotionModel most recently bound to the tapped
     * bubble.
     */
    interface MovableEmotionsListener {
        fun onEmotionClick(emotion: EmotionModel)
    }
}
