/*
 * Shows the scores of an emotional-intelligence test as a list, filled from the view model's
 * scoreLiveData through the adapter. On the first view setup for this fragment instance it either
 * sends five freshly computed scores (when testId is 0) or loads the stored scores of an existing
 * test by id; both are expected to end up in scoreLiveData. Tapping a score block opens its
 * description through this fragment's nav controller. Tapping a practice opens the player through
 * the activity's main host controller. The fragmentCreated flag keeps the send or load from
 * repeating when only the view is rebuilt.
 */
package com.elravio.app.ui.fragment.eqtest.score

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEqTestScoreBinding
import com.elravio.app.ui.adapter.EqTestScoreAdapter
import com.elravio.app.ui.adapter.decoration.ListItemDecoration
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EqTestScoreFragment :
    Hilt_EqTestScoreFragment<EqTestScoreViewModel>() {

    override val layoutResId = R.layout.fragment_eq_test_score
    private val binding by viewBinding(FragmentEqTestScoreBinding::bind)
    private val args by navArgs<EqTestScoreFragmentArgs>()

    /**
     * Lives on the fragment instance, not the view, so it outlasts the view being destroyed and
     * rebuilt while the fragment sits on the back stack (for example after returning from the
     * description screen).
     */
    private var fragmentCreated = false

    /**
     * Built once per fragment instance and reattached to each new RecyclerView; practice clicks
     * look up the controller of R.id.main_host_fragment in the activity rather than the one
     * nearest this fragment, and pass source "tests" to the player.
     */
    private val adapter = EqTestScoreAdapter(
        onBlockClick = { item ->
            val direction =
                EqTestScoreFragmentDirections.actionNavigationEqTestScoreToNavigationEqTestScoreDescription(
                    scoreType = item,
                )
            findNavController().navigate(direction)
        },
        onPracticeClick = { practice ->
            val playerArgs = PlayerFragmentArgs(practice, source = "tests")
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_player, playerArgs.toBundle())
        },
    )

    override fun onViewModelCreated() {
        binding.eqTestScoreClose.setOnClickListener {
            findNavController().navigateUp()
        }

        // The user's name is formatted into the header string's placeholder.
        val user = viewModel.getUser()
        binding.eqTestScoreHeaderDescription.text =
            getString(R.string.eq_test_score_description, user.name)

        binding.eqTestScoreRecycler.layoutManager = LinearLayoutManager(context)
        binding.eqTestScoreRecycler.addItemDecoration(
            ListItemDecoration(
                context = context,
            )
        )
        binding.eqTestScoreRecycler.adapter = adapter

        // Without this guard, every return to this screen would post the results again or reload
        // them.
        if (!fragmentCreated) {
            fragmentCreated = true

            // testId 0 is also the default when no id was passed, so it marks a just-finished test
            // whose five raw scores arrive as arguments; any other id means the scores already
            // exist and are fetched.
            if (args.testId == 0) {
                viewModel.sendResults(
                    awareness = args.awareness,
                    yourEmotions = args.yourEmotions,
                    motivation = args.motivation,
                    empathy = args.empathy,
                    peopleEmotions = args.peopleEmotions,
                )
            } else {
                viewModel.loadScores(testId = args.testId)
            }
        }
    }

    override fun observeLiveData() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a rebuilt view
        // gets the latest list again without the request running again.
        viewModel.scoreLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * Insets go on the inner container rather than on the passed root view.
     */
    override fun setupSystemBarsPadding(view: View) {
        val eqTestScoreContainer = binding.eqTestScoreContainer
        eqTestScoreContainer.addSystemBarsPadding()
    }

    /**
     * Slide on enter and return; the Y shared axis runs forward when another screen covers this
     * one and backward when this screen comes back.
     */
    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override val viewModelClass: Class<EqTestScoreViewModel> get() {
        return EqTestScoreViewModel::class.java
    }

    override fun needsLightSystemBars(): Boolean {
        return true
    }
}
