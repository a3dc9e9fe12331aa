/*
 * Shows the full description of one EQ test score type, chosen by the scoreType navigation
 * argument. The screen title and body come from that type's string resource ids, and the close
 * button navigates up. The view-bound binding and the lazily read args are only used from the
 * override hooks, so those hooks must run while the fragment has a view and its arguments.
 */
package com.elravio.app.ui.fragment.eqtest.description

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEqTestScoreDescriptionBinding
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EqTestScoreDescriptionFragment : Hilt_EqTestScoreDescriptionFragment() {

    /**
     * The binding below binds this layout, so FragmentEqTestScoreDescriptionBinding must match it.
     */
    override val layoutResId = R.layout.fragment_eq_test_score_description

    private val binding by viewBinding(FragmentEqTestScoreDescriptionBinding::bind)

    /**
     * Parsed from the fragment arguments on first access through fromBundle, so a missing or null
     * scoreType throws IllegalArgumentException the first time onReady reads it.
     */
    private val args: EqTestScoreDescriptionFragmentArgs by navArgs()

    override fun onReady(savedInstanceState: Bundle?) {
        binding.eqTestScoreDescriptionClose.setOnClickListener {
            // Pops this destination so the previous screen shows again.
            findNavController().navigateUp()
        }
        // Both texts are resource ids taken from the selected score type, so every type must
        // supply a name and a full description.
        binding.eqTestScoreDescriptionName.setText(args.scoreType.nameResId)
        binding.eqTestScoreDescriptionText.setText(args.scoreType.fullDescriptionResId)
    }

    override fun setupSystemBarsPadding(view: View) {
        // First flag keeps its default, second is explicitly disabled
        binding.eqTestScoreDescriptionContainer.addSystemBarsPadding(bottom = false)
    }

    /**
     * Slide with no edge given uses the bottom edge, for both entering and returning.
     */
    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
    }
}
