/*
 * Shows a screen of checkboxes whose confirm button is active only while at least one checkbox is
 * checked. Confirming plays a logo animation with pulsing text. When that animation ends, the
 * screen stores a positive result through the user repository and closes. The activity acts as the
 * click listener for every checkbox row and as the animator listener for the logo, and it ignores
 * the back button.
 */
package com.elravio.app.ui.activity

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.CheckBox
import android.widget.LinearLayout
import com.elravio.app.databinding.ActivityQuotesBinding
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.extention.animateAlpha
import com.elravio.app.ui.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuotesActivity : Hilt_QuotesActivity(), Animator.AnimatorListener, View.OnClickListener {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Depth of the text pulse: the text alpha swings by this amount around 1 minus it, as computed
     * in updateText.
     */
    private val defaultAlpha = 0.4f
    private val viewBinding: ActivityQuotesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuotesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // The button starts inactive because no checkbox is checked yet; onClick turns it on and
        // off afterwards.
        viewBinding.btnQuotesConfirm.active(false)
        viewBinding.btnQuotesConfirm.setOnClickListener {
            showLoader()
        }

        configureCheckBoxes(viewBinding.checkboxGroup)
    }

    private fun showLoader() {
        viewBinding.loaderContainer.visible()
        // The animation runs once and then repeats three times; onAnimationEnd fires only after
        // the last repeat.
        viewBinding.logoAnimator.repeatCount = 3

        viewBinding.logoAnimator.animateAlpha(true)
        viewBinding.textAnimator.animateAlpha(true)

        // Each animation frame drives the text alpha from the logo's progress, so the text pulses
        // once per logo run.
        viewBinding.logoAnimator.addAnimatorUpdateListener { updateText(viewBinding.textAnimator, it.animatedFraction) }
        viewBinding.logoAnimator.addAnimatorListener(this)
        viewBinding.logoAnimator.playAnimation()
    }

    private fun updateText(view: View, fraction: Float) {
        val cycle = CycleInterpolator(1f)
        // CycleInterpolator(1f) yields sin(2π·fraction), so alpha = 0.6 + 0.4·sin: 0.6 at fraction
        // 0, 1.0 at 0.25, 0.2 at 0.75 and back to 0.6 at 1.
        view.alpha = (1f - defaultAlpha + defaultAlpha * cycle.getInterpolation(fraction))
    }

    /**
     * Registers this activity on every child of the group, whether or not it is a CheckBox;
     * onClick then rescans the whole group.
     */
    private fun configureCheckBoxes(container: LinearLayout) {
        (0 until container.childCount).forEach { i ->
            container.getChildAt(i).setOnClickListener(this)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // No-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // Reached after the final repeat; the result is stored before finish so it is recorded by
        // the time the screen closes.
        userRepository.setQuotesScreenResult(true)
        finish()
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }

    /**
     * Back presses are swallowed, so the user cannot back out of this screen.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    /**
     * Recomputes the button state from scratch on each click. Non-CheckBox children are skipped,
     * and the first checked box enables the button and returns. If no box is checked, the loop
     * falls through to disable it.
     */
    override fun onClick(v: View?) {
        val checkboxGroup = viewBinding.checkboxGroup
        (0 until checkboxGroup.childCount).forEach { i ->
            val checkBox = checkboxGroup.getChildAt(i) as? CheckBox

            if (checkBox != null && checkBox.isChecked) {
                viewBinding.btnQuotesConfirm.active(true)
                return
            }
        }

        viewBinding.btnQuotesConfirm.active(false)
    }
}
