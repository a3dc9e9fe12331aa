/*
 * Runs a 30-question EQ test one question at a time. Each answer button is turned into a mark from
 * -3 to 3 and stored in the view model. After the last question, the fragment navigates to the
 * score screen with the five point totals. A row of 30 weighted dashes shows progress.
 * showQuestion keeps that row, the question text and the highlighted answer in step with
 * currentQuestion. The system back action steps to the previous question, and on the first
 * question it asks for confirmation before leaving.
 */
package com.elravio.app.ui.fragment.eqtest.test

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEqTestBinding
import com.elravio.app.ui.fragment.eqtest.dialog.EqTestEndDialogFragment
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EqTestFragment : Hilt_EqTestFragment<EqTestViewModel>() {
    override val layoutResId = R.layout.fragment_eq_test
    override val viewModelClass = EqTestViewModel::class.java
    private val binding by viewBinding(FragmentEqTestBinding::bind)

    private var buttons = emptyList<View>()
    private var questions = emptyArray<String>()
    /**
     * The current question number, counting from 1. showQuestion reads it as the old number before
     * overwriting it, so it must always match the dash that is currently selected.
     */
    private var currentQuestion = 1

    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.eqTestContainer.addSystemBarsPadding()
    }

    override fun observeLiveData() {}

    override fun onViewModelCreated() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only the first question opens the end dialog, and leaving happens only
                    // through its confirm callback.
                    if (currentQuestion != 1)
                        showQuestion(currentQuestion - 1)
                    else
                        EqTestEndDialogFragment.showDialog(childFragmentManager) {
                            findNavController().navigateUp()
                        }
                }
            })

        binding.eqTestClose.setOnClickListener {
            EqTestEndDialogFragment.showDialog(childFragmentManager) {
                findNavController().navigateUp()
            }
        }

        // Unlike system back, this button does nothing on question 1.
        binding.eqTestBack.setOnClickListener {
            if (currentQuestion != 1)
                showQuestion(currentQuestion - 1)
        }

        // One selected dash plus 29 unselected ones gives 30, one per question. showQuestion
        // replaces dashes by index, so this count must stay at 30.
        binding.eqTestProgress.addView(
            progressDash(
                selected = true,
                isFirst = true
            )
        )

        repeat(29) {
            binding.eqTestProgress.addView(
                progressDash(
                    selected = false,
                    isFirst = false
                )
            )
        }

        // Every button shares answerQuestion, which tells them apart by view identity.
        buttons = listOf(
            binding.eqTestButtonFullyAgree,
            binding.eqTestButtonFullyDisagree,
            binding.eqTestButtonMainlyAgree,
            binding.eqTestButtonMainlyDisagree,
            binding.eqTestButtonPartiallyAgree,
            binding.eqTestButtonPartiallyDisagree,
        ).onEach { btn ->
            btn.setOnClickListener(::answerQuestion)
        }

        // The array must hold at least 30 entries, because showQuestion indexes it with number - 1
        // for numbers up to 30.
        questions = resources.getStringArray(R.array.eq_test_questions)
        // Here the old and new numbers are both 1, so dash 0 is replaced twice and ends selected.
        showQuestion(1)
    }

    private fun answerQuestion(button: View) {
        // Agree answers are positive and disagree answers negative, with strength 1 to 3. The
        // value 0 only comes from an unknown view.
        val answer = when (button) {
            binding.eqTestButtonFullyAgree -> 3
            binding.eqTestButtonFullyDisagree -> -3
            binding.eqTestButtonMainlyAgree -> 2
            binding.eqTestButtonMainlyDisagree -> -2
            binding.eqTestButtonPartiallyAgree -> 1
            binding.eqTestButtonPartiallyDisagree -> -1
            else -> 0
        }
        viewModel.answerQuestion(currentQuestion, answer)

        // Question 30 is the last. For example, answering question 29 shows question 30, and
        // answering question 30 navigates instead.
        if (currentQuestion < 30)
            showQuestion(currentQuestion + 1)
        else findNavController().navigate(
            EqTestFragmentDirections.actionNavigationEqTestToNavigationEqTestScore(
                0,
                awareness = viewModel.getPointsAwareness(),
                yourEmotions = viewModel.getPointsYourEmotions(),
                motivation = viewModel.getPointsMotivation(),
                empathy = viewModel.getPointsEmpathy(),
                peopleEmotions = viewModel.getPointsPeopleEmotions()
            )
        )
    }

    private fun showQuestion(number: Int) {
        // The old number is captured first so its dash can be deselected after currentQuestion
        // changes.
        val oldQuestion = currentQuestion
        currentQuestion = number

        // All buttons are reset, then the stored mark is highlighted, so stepping back shows the
        // earlier answer. Any other value, such as no mark, leaves none highlighted.
        buttons.forEach { it.setBackgroundResource(R.drawable.bg_button_eq_test) }
        when (viewModel.getMark(number)) {
            3 -> binding.eqTestButtonFullyAgree
            2 -> binding.eqTestButtonMainlyAgree
            1 -> binding.eqTestButtonPartiallyAgree
            -1 -> binding.eqTestButtonPartiallyDisagree
            -2 -> binding.eqTestButtonMainlyDisagree
            -3 -> binding.eqTestButtonFullyDisagree
            else -> null
        }?.setBackgroundResource(R.drawable.bg_circle_opacity_40)

        binding.eqTestQuestionNumber.text = getString(R.string.eq_test_question_number, number)
        binding.eqTestQuestion.text = questions[number - 1]

        // Removing and then adding at the same index swaps one dash in place. The old dash is
        // handled before the new one, so when they are equal the selected version wins.
        binding.eqTestProgress.removeViewAt(oldQuestion - 1)
        binding.eqTestProgress.addView(
            progressDash(
                selected = false,
                isFirst = oldQuestion == 1
            ), oldQuestion - 1
        )

        binding.eqTestProgress.removeViewAt(currentQuestion - 1)
        binding.eqTestProgress.addView(
            progressDash(
                selected = true,
                isFirst = currentQuestion == 1
            ), currentQuestion - 1
        )
    }

    /**
     * Width 0 with weight 1 splits the row equally among all dashes. Every dash except the first
     * gets a start margin, which leaves gaps between dashes but not before the first.
     */
    private fun progressDash(selected: Boolean, isFirst: Boolean) = View(context).apply {
        setBackgroundResource(R.drawable.bg_circle)
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (selected) R.color.eq_test_progress_dash_selected
                else R.color.eq_test_progress_dash
            )
        )
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
            if (!isFirst)
                marginStart = resources.getDimensionPixelSize(R.dimen.eq_test_progress_dash_margin)
        }
    }
}
