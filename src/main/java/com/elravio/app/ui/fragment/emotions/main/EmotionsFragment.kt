/*
 * Builds a screen of ten emotion bubbles in a motion layout and opens the feelings screen for a
 * tapped bubble. onViewModelCreated registers the bubbles as the container's clickable areas and
 * asks the view model for parent emotions and hints. The observers in observeLiveData do the rest.
 * Parent emotions are bound to bubbles by id, every constraint set is resized from the screen
 * width, and the bubbles fade in. The first hint is shown only if it is unseen; otherwise the
 * container's click listener is attached. The hint field, filled by the observer and read by
 * onHintClick, is the only state shared between callbacks.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEmotionsBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import com.elravio.app.ui.view.ClickableMotionLayout
import com.elravio.app.ui.view.EmotionBubbleView
import com.elravio.app.ui.view.hint.HintContainer
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both listener interfaces: bubble taps come in through onChildClick and hint taps
 * through onHintClick.
 */
@AndroidEntryPoint
class EmotionsFragment : Hilt_EmotionsFragment<EmotionsViewModel>(),
    ClickableMotionLayout.ClickableMotionLayoutListener, HintContainer.HintContainerListener {
    override val layoutResId: Int = R.layout.fragment_emotions
    override val viewModelClass: Class<EmotionsViewModel> = EmotionsViewModel::class.java
    private val binding: FragmentEmotionsBinding by viewBinding(FragmentEmotionsBinding::bind)
    private val args: EmotionsFragmentArgs by navArgs()
    /**
     * Computed on first use; it is 0 when display metrics are missing, which makes every size and
     * radius in setSizes 0.
     */
    private val deviceWidth: Int by lazy { resources.displayMetrics?.widthPixels ?: 0 }
    override fun needsLightSystemBars(): Boolean = true
    private lateinit var hint: HintDomain
    /**
     * Base bubble size is deviceWidth divided by this, e.g. 1080 px / 2.2 ≈ 490.9 px before the
     * per-emotion divisors.
     */
    private val calmRatio = 2.2f
    /**
     * Holds the emotion passed in the arguments, else the first calm-id emotion in the list, else
     * null.
     */
    private var selectedEmotion: EmotionModel? = null


    override fun onViewModelCreated() {
        binding.emotionsClose.setOnClickListener { findNavController().navigateUp() }
        // The analytics event is logged only when the screen was reached from a notification.
        if (args.startedFromThePush) analytics.logEvent("notification_opened")
        val emotions = args.emotionList.emotions
        // Without an explicit emotion fall back to one of the calm emotions
        selectedEmotion = args.emotion ?: emotions.find { it.id == 49 || it.id == 50 || it.id == 174 }
        // The container handles taps for these ten bubbles; bindBubble switches off each bubble's
        // own click handling.
        binding.emotionsContainer.clickableAreaList =
            arrayListOf(
                binding.ebvCalm,
                binding.ebvLove,
                binding.ebvJoy,
                binding.ebvEnthysiasm,
                binding.ebvInterest,
                binding.ebvFear,
                binding.ebvAnxiety,
                binding.ebvMelancholy,
                binding.ebvAnger,
                binding.ebvFault,
            )
        // The result arrives asynchronously through parentEmotionLiveData, handled in
        // observeLiveData.
        viewModel.loadParentEmotion()
        binding.hcHint.disableArrow()
        // The hint container reports its taps to onHintClick.
        binding.hcHint.hintContainerListener = this
        viewModel.loadEmotionsHints()
    }

    override fun observeLiveData() {
        // Order matters: bubbles are bound first, then every constraint set is resized, then the
        // fade-in starts.
        viewModel.parentEmotionLiveData.observe(viewLifecycleOwner) { parents ->
            setEmotion(parents)
            setEmotionsSize()
            animateAlpha()
        }
        // Only the first hint is used. It is stored so onHintClick can mark it as shown.
        viewModel.emotionsHintsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                hint = it.first()
                // While an unseen hint is displayed, no click listener is attached to the
                // container here.
                if (!hint.isShown) {
                    setHint(getHintDescriptionByLang(viewModel.lang, hint))
                } else binding.emotionsContainer.clickableMotionLayoutListener = this
            } else binding.emotionsContainer.clickableMotionLayoutListener = this
        }
    }

    /**
     * Any language other than "en" or "uk", including an unknown or empty code, gets the Russian
     * description.
     */
    private fun getHintDescriptionByLang(lang: String, hint: HintDomain): String = when (lang) {
        "en" -> hint.descriptionEng
        "uk" -> hint.descriptionUa
        else -> hint.descriptionRus
    }

    override fun setupSystemBarsPadding(view: View) =
        binding.emotionsContainer.addSystemBarsPadding()

    /**
     * Animates the alpha of every direct child of the container from 0 to 1 over 500 ms. Any
     * exception is printed and swallowed, so a failed animation leaves the screen usable.
     */
    private fun animateAlpha() {
        try {
            val emotionsContainer = binding.emotionsContainer
            val children = emotionsContainer.children
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            // The children sequence is walked again on every animation frame, so all children
            // share the same alpha at each step.
            animator.addUpdateListener { animation ->
                children.forEach { view ->
                    view.alpha = animation.animatedValue as Float
                }
            }
            animator.duration = 500
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes a fixed request key, the tapped emotion and the full parent list to the feelings
     * screen. The list is empty if nothing has loaded yet, and the second list field is null.
     */
    private fun openFeelings(emotion: EmotionModel) {
        val action =
            EmotionsFragmentDirections.actionNavigationEmotionsToNavigationFeelings(
                "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                emotion,
                EmotionsListModel(viewModel.parentEmotionLiveData.value ?: listOf(), null),
            )
        findNavController().navigate(action)
    }

    /**
     * Several ids share one bubble, so a later emotion in the list overwrites an earlier one. For
     * example, 166 followed by 1 leaves ebvLove showing id 1. Ids not listed are ignored, and a
     * bubble with no matching id keeps whatever it had before.
     */
    private fun setEmotion(emotions: List<EmotionModel>) {
        emotions.forEach {
            when (it.id) {
                166 -> bindBubble(binding.ebvLove, it)
                167 -> bindBubble(binding.ebvEnthysiasm, it)
                168 -> bindBubble(binding.ebvJoy, it)
                169 -> bindBubble(binding.ebvInterest, it)
                170 -> bindBubble(binding.ebvMelancholy, it)
                171 -> bindBubble(binding.ebvAnxiety, it)
                172 -> bindBubble(binding.ebvFault, it)
                173 -> bindBubble(binding.ebvFear, it)
                1, 2 -> bindBubble(binding.ebvLove, it)
                13, 14 -> bindBubble(binding.ebvEnthysiasm, it)
                25, 26 -> bindBubble(binding.ebvJoy, it)
                37, 38 -> bindBubble(binding.ebvInterest, it)
                61, 62 -> bindBubble(binding.ebvMelancholy, it)
                73, 74 -> bindBubble(binding.ebvAnger, it)
                85, 86 -> bindBubble(binding.ebvAnxiety, it)
                97, 98 -> bindBubble(binding.ebvFault, it)
                109, 110 -> bindBubble(binding.ebvFear, it)
                175 -> bindBubble(binding.ebvAnger, it)
                49, 50 -> bindBubble(binding.ebvCalm, it)
                174 -> bindBubble(binding.ebvCalm, it)
            }
        }
    }

    /**
     * Copies the emotion's name and color onto a bubble and keeps the emotion for onChildClick.
     */
    private fun bindBubble(bubble: EmotionBubbleView, emotion: EmotionModel) {
        bubble.emotion = emotion
        bubble.title = emotion.name
        // Gradient starts with the same color at half opacity
        bubble.gradientStartColor = Color.parseColor(emotion.color.replace("#", "#80"))
        bubble.gradientEndColor = Color.parseColor(emotion.color)
        // Taps are left to the container, which calls onChildClick for registered areas.
        bubble.isClickable = false
        bubble.isFocusable = false
    }

    /**
     * Applies the same sizes to each of the six constraint sets of the motion scene. A set that
     * getConstraintSet does not return is skipped.
     */
    private fun setEmotionsSize() {
        binding.emotionsContainer.getConstraintSet(R.id.start)?.let { setSizes(it) }
        binding.emotionsContainer.getConstraintSet(R.id.top)?.let { setSizes(it) }
        binding.emotionsContainer.getConstraintSet(R.id.left)?.let { setSizes(it) }
        binding.emotionsContainer.getConstraintSet(R.id.right)?.let { setSizes(it) }
        binding.emotionsContainer.getConstraintSet(R.id.top_right)?.let { setSizes(it) }
        binding.emotionsContainer.getConstraintSet(R.id.top_left)?.let { setSizes(it) }
    }

    /**
     * Width and height use the same value, so bubbles stay circular, and toInt truncates. With
     * deviceWidth 1080: LOVE is 490.9 / 1.04 → 472 px with radius 1080 / 2.1 → 514 px. CALM is 490
     * px with radius 900 px. FAULT is 371 px with radius 915 px.
     */
    private fun setSizes(constraintSet: ConstraintSet) {
        val size = deviceWidth / calmRatio

        val loveConstraint = constraintSet.getConstraint(binding.ebvLove.id)
        loveConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.LOVE.coefficient).toInt()
        loveConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.LOVE.coefficient).toInt()
        // The circle radius scales with the full device width, not with the reduced base size.
        loveConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.LOVE.coefficient).toInt()

        val joyConstraint = constraintSet.getConstraint(binding.ebvJoy.id)
        joyConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.JOY.coefficient).toInt()
        joyConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.JOY.coefficient).toInt()
        joyConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.JOY.coefficient).toInt()

        val enthusiasmConstraint = constraintSet.getConstraint(binding.ebvEnthysiasm.id)
        enthusiasmConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.ENTHUSIASM.coefficient).toInt()
        enthusiasmConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.ENTHUSIASM.coefficient).toInt()
        enthusiasmConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.ENTHUSIASM.coefficient).toInt()

        val calmConstraint = constraintSet.getConstraint(binding.ebvCalm.id)
        calmConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.CALM.coefficient).toInt()
        calmConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.CALM.coefficient).toInt()
        calmConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.CALM.coefficient).toInt()

        val interestConstraint = constraintSet.getConstraint(binding.ebvInterest.id)
        interestConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.INTEREST.coefficient).toInt()
        interestConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.INTEREST.coefficient).toInt()
        interestConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.INTEREST.coefficient).toInt()

        val melancholyConstraint = constraintSet.getConstraint(binding.ebvMelancholy.id)
        melancholyConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.MELANCHOLY.coefficient).toInt()
        melancholyConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.MELANCHOLY.coefficient).toInt()
        melancholyConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.MELANCHOLY.coefficient).toInt()

        val anxietyConstraint = constraintSet.getConstraint(binding.ebvAnxiety.id)
        anxietyConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.ANXIETY.coefficient).toInt()
        anxietyConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.ANXIETY.coefficient).toInt()
        anxietyConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.ANXIETY.coefficient).toInt()

        val fearConstraint = constraintSet.getConstraint(binding.ebvFear.id)
        fearConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.FEAR.coefficient).toInt()
        fearConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.FEAR.coefficient).toInt()
        fearConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.FEAR.coefficient).toInt()

        val angerConstraint = constraintSet.getConstraint(binding.ebvAnger.id)
        angerConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.ANGER.coefficient).toInt()
        angerConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.ANGER.coefficient).toInt()
        angerConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.ANGER.coefficient).toInt()

        val faultConstraint = constraintSet.getConstraint(binding.ebvFault.id)
        faultConstraint.layout.mWidth =
            (size / EmotionCirclesSizeCoefficients.FAULT.coefficient).toInt()
        faultConstraint.layout.mHeight =
            (size / EmotionCirclesSizeCoefficients.FAULT.coefficient).toInt()
        faultConstraint.layout.circleRadius =
            (deviceWidth / EmotionCirclesRadiusCoefficients.FAULT.coefficient).toInt()
    }

    /**
     * Groups a numeric id and a code string for Russian and English.
     */
    object Lang {
        object Id {
            const val rus = "1"
            const val eng = "2"
        }

        object Code {
            const val rus = "ru"
            const val eng = "eng"
        }
    }

    override fun onChildClick(view: View) {
        // The cast assumes every clickable area is an EmotionBubbleView whose emotion was set by
        // bindBubble.
        openFeelings((view as EmotionBubbleView).emotion)
    }

    /**
     * Fades the hint out and removes it from layout. The isInitialized check avoids an exception
     * when no hint was ever received.
     */
    override fun onHintClick() {
        binding.hcHint.animateAlpha(false)
        binding.hcHint.visibility = View.GONE
        if (::hint.isInitialized) viewModel.markHintAsShown(hint)
    }

    private fun setHint(description: String) {
        // The container is made visible before the fade-in starts so the animation can be seen.
        binding.hcHint.run {
            visibility = View.VISIBLE
            animateAlpha(true)
            setContent(description)
        }
    }

    /**
     * Divisors of the base size, so a larger value gives a smaller bubble; CALM and ANGER at 1.00
     * get the full base size.
     */
    private enum class EmotionCirclesSizeCoefficients(var coefficient: Float) {
        LOVE(1.04f),
        JOY(1.15f),
        ENTHUSIASM(1.11f),
        CALM(1.00f),
        INTEREST(1.27f),
        MELANCHOLY(1.05f),
        ANXIETY(1.25f),
        FEAR(1.15f),
        ANGER(1.00f),
        FAULT(1.32f),
    }

    /**
     * Divisors of the device width for each bubble's circle-constraint radius, so a smaller value
     * places the bubble farther from its anchor. ANGER at 1.1 gives 1080 / 1.1 → 981 px.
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
        FAULT(1.18f),
    }
}
