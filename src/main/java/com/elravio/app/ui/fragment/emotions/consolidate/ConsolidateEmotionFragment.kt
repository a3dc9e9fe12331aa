/*
 * Shows practices recommended for a chosen emotion on a background tinted with that emotion's
 * color, or a subscription prompt in their place when the user is not subscribed. When the view
 * model is ready, the fragment wires the click handlers and reads its navigation arguments to set
 * the color and request practices by emotion id and level. It then attaches the adapter and asks
 * for the subscription state. Two LiveData streams drive the screen: one fills the adapter, and
 * the other switches between the list and the subscription container.
 */
package com.elravio.app.ui.fragment.emotions.consolidate

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentConsolidateEmotionBinding
import com.elravio.app.ui.adapter.MainPracticesAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsolidateEmotionFragment : Hilt_ConsolidateEmotionFragment<ConsolidateEmotionViewModel>(),
    View.OnClickListener {

    override val layoutResId = R.layout.fragment_consolidate_emotion

    override fun calculateWithNavigationBar() = false

    override fun needsLightSystemBars() = true

    override val viewModelClass: Class<ConsolidateEmotionViewModel>
        get() = ConsolidateEmotionViewModel::class.java

    private val binding by viewBinding(FragmentConsolidateEmotionBinding::bind)

    private val args by navArgs<ConsolidateEmotionFragmentArgs>()

    /**
     * Tapping a practice opens the player with a fixed source tag. The controller is looked up
     * from the activity by the main host id rather than from this fragment, so the action is
     * resolved in that host's graph.
     */
    private val practicesAdapter = MainPracticesAdapter { practice ->
        val playerArgs = PlayerFragmentArgs(practice, source = "workout_emotion")
        Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
            .navigate(R.id.action_player, playerArgs.toBundle())
    }

    override fun onViewModelCreated() {
        binding.consolidateEmotionClose.setOnClickListener(this)
        binding.consolidateEmotionSubscriptionButton.setOnClickListener(this)

        configureArgs(args)
        configureAdapter()

        // This only triggers a refresh; the result arrives later through isSubscribedUserLiveData.
        viewModel.updateSubscription()
    }

    override fun observeLiveData() {
        viewModel.practicesLiveData.observe(viewLifecycleOwner) { practices ->
            practicesAdapter.submitList(practices)
        }
        // Exactly one of the two views is visible: true shows the recycler and hides the prompt,
        // and false does the reverse.
        viewModel.isSubscribedUserLiveData.observe(viewLifecycleOwner) { subscribed ->
            binding.consolidateEmotionRecommendedPracticesRecycler.isVisible = subscribed
            binding.consolidateEmotionSubscriptionContainer.isVisible = !subscribed
        }
    }

    override fun setupTransitions() {
        enterTransition = Slide()
        exitTransition = Slide()
    }

    override fun setupSystemBarsPadding(view: View) {
        // The root gets system bar padding on every side except the bottom.
        binding.root.addSystemBarsPadding(bottom = false)
        binding.consolidateEmotionContainer.addSystemBarsPadding(false, true)
    }

    /**
     * A null view gives a null id, which matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Close pops through this fragment's own controller, unlike the other two navigations,
            // which go through the main host.
            R.id.consolidate_emotion_close -> findNavController().navigateUp()

            R.id.consolidate_emotion_subscription_button -> {
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(R.id.action_subscription)
            }
        }
    }

    private fun configureArgs(args: ConsolidateEmotionFragmentArgs) {
        // Color.parseColor throws IllegalArgumentException if the emotion's color string is not a
        // form it accepts, such as "#RRGGBB" or "#AARRGGBB".
        binding.root.setBackgroundColor(
            Color.parseColor(args.emotion.color)
        )
        // The emotion id is converted with toLong and passed together with the level to choose the
        // recommended practices.
        viewModel.loadRecommendedPracticeList(args.emotion.id.toLong(), args.emotionLevel)
    }

    private fun configureAdapter() {
        binding.consolidateEmotionRecommendedPracticesRecycler.adapter = practicesAdapter
        binding.consolidateEmotionRecommendedPracticesRecycler.addItemDecoration(
            SpaceItemDecoration()
        )
    }

}
