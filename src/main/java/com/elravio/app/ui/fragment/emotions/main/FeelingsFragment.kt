/*
 * Shows emotion groups as a horizontal, paged list in which each emotion is paired with its
 * feelings; tapping a feeling logs analytics and opens the emotion level screen.
 * onViewModelCreated wires the list, the buttons and the hint container, then asks the view model
 * for pairs, base emotions and hints. observeLiveData turns those results into adapter content, a
 * page position, a loading state, indicator colors and a hint. The previouslyInit flag, set when a
 * feeling is opened, stops later group deliveries from scrolling the list again, and the lateinit
 * hint is checked before it is marked shown.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentFeelingsBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.adapter.CircleEmotionsAdapter
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelFragmentArgs
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.view.hint.HintContainer
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeelingsFragment :
    Hilt_FeelingsFragment<EmotionsViewModel>(), HintContainer.HintContainerListener {

    override val layoutResId: Int
        get() = R.layout.fragment_feelings

    private val binding: FragmentFeelingsBinding by viewBinding(FragmentFeelingsBinding::bind)
    private val args: FeelingsFragmentArgs by navArgs()
    /**
     * Emotion to scroll to on first load; it comes from the navigation args or a fallback picked
     * in onViewModelCreated.
     */
    private var selectedEmotion: EmotionModel? = null
    private var currentEmotionIndex = -1
    /**
     * The analytics source is "notification" when the screen was opened from a push and
     * "main_screen" otherwise.
     */
    var adapter: CircleEmotionsAdapter = CircleEmotionsAdapter { model ->
        val source = if (args.startedFromThePush) {
            "notification"
        } else {
            "main_screen"
        }
        analytics.logEvent("emotion_tab_clicked", "source" to source)
        openEmotionLevel(model)
    }
    /**
     * Becomes true once a feeling is opened, so returning to this screen keeps the current page
     * instead of jumping back to the preselected emotion.
     */
    private var previouslyInit = false
    override val viewModelClass: Class<EmotionsViewModel> = EmotionsViewModel::class.java
    override fun needsLightSystemBars(): Boolean = true

    override fun onViewModelCreated() {
        animateAlpha()
        binding.emotionsClose.setOnClickListener {
            findNavController().navigateUp()
        }
        if (args.startedFromThePush) {
            analytics.logEvent("notification_opened")
        }
        val emotions = args.emotionList.emotions
        // Falls back to the first emotion whose id is 49 or 50; if none matches, this stays null
        // and the list opens on page 0.
        selectedEmotion = args.emotion
            ?: emotions.firstOrNull { emotionModel ->
                emotionModel.id == 49 || emotionModel.id == 50
            }
        binding.rvEmotions.adapter = adapter
        binding.rvEmotions.setItemViewCacheSize(10)
        binding.rvEmotions.setHasFixedSize(true)
        binding.rvEmotions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The indicator is attached only after the adapter and layout manager are set, so it can
        // read the list it tracks.
        binding.piEmotionsPageIndicator.attachToRecyclerView(binding.rvEmotions)
        binding.rvEmotions.centralizeScreen()
        binding.emotionsBack.setOnClickListener {
            findNavController().navigate(R.id.navigation_main_host)
        }
        binding.emotionsInfo.setOnClickListener {
            val message = getString(R.string.emotions_info)
            PracticeNoteDialogFragment.showDialog(childFragmentManager, message, false) {}
        }
        // The page indicator colors and the hint arrive later through the observers in
        // observeLiveData.
        viewModel.loadEmotionsPairs()
        viewModel.loadBaseEmotions()
        binding.hcHint.disableArrow()
        binding.hcHint.hintContainerListener = this
        viewModel.loadFeelingsHints()
    }

    override fun observeLiveData() {
        viewModel.emotionsGroupLiveData.observe(viewLifecycleOwner) { emotionGroupList ->
            if (!emotionGroupList.isNullOrEmpty()) {
                // Null feelings become an empty list, so the adapter always gets a non-null list
                // for each emotion.
                adapter.submitList(emotionGroupList.map { (emotion, feelings) -> emotion to feelings.orEmpty() })
                // indexOf gives -1 when selectedEmotion is null or not in the list, so the list then
                // opens on the first page.
                currentEmotionIndex = args.emotionList.emotions.indexOf(selectedEmotion)
                if (currentEmotionIndex == -1) currentEmotionIndex = 0
                // For example, if the selected emotion sits at index 3, the list moves to page 0
                // and then to page 3; this happens only before any feeling has been opened.
                if (currentEmotionIndex != -1 && !previouslyInit) {
                    binding.rvEmotions.goToPage(0)
                    binding.rvEmotions.goToPage(currentEmotionIndex)
                }
            }
        }

        // While loading, the progress view fades in and the list fades out; when loading ends, the
        // reverse happens.
        viewModel.onEmotionsLoadLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.rvEmotions.animateAlpha(!isLoading)
            binding.pvContent.animateAlpha(isLoading)
        }

        viewModel.primaryEmotionsColorsLiveData.observe(viewLifecycleOwner) { colors ->
            binding.piEmotionsPageIndicator.setColors(colors)
        }

        viewModel.feelingHintsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Only the first hint is used, and its text is set only if it has not been shown
                // yet.
                hint = it.first()
                if (!hint.isShown) {
                    val lang = viewModel.lang
                    setHint(getHintDescriptionByLang(lang, hint))
                }
            }
        }
    }

    object Lang {
        object Code {
            const val eng: String = "eng"
            const val rus: String = "ru"
        }

        object Id {
            const val eng: String = "2"
            const val rus: String = "1"
        }
    }

    private fun getHintDescriptionByLang(
        lang: String,
        hint: HintDomain
    ): String {

        // Maps "en" to the English text and "uk" to the Ukrainian text; any other code, including
        // "ru", gets the Russian text.
        return when (lang) {
            "en" -> hint.descriptionEng
            "uk" -> hint.descriptionUa
            else -> hint.descriptionRus
        }
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.emotionsContainer.addSystemBarsPadding()
    }

    private fun animateAlpha() {
        // Fades the title, the description and the list from 0 to 1 over 400 ms.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            binding.emotionsTitle.alpha = valueAnimator.animatedValue as Float
            binding.emotionsDescription.alpha = valueAnimator.animatedValue as Float
            binding.rvEmotions.alpha = valueAnimator.animatedValue as Float
        }
        animator.duration = 400
        animator.start()
    }

    private lateinit var hint: HintDomain

    private fun openEmotionLevel(item: EmotionModel) {
        // Set before navigating, so that a group list delivered again on return does not scroll.
        previouslyInit = true
        analytics.logEvent(
            "feeling_clicked",
            "emotion_id" to item.id.toString(),
            "emotion_name" to item.name
        )
        // Looks up the activity's main host controller instead of this fragment's own controller.
        val navController = Navigation
            .findNavController(requireActivity(), R.id.main_host_fragment)
        val args = EmotionLevelFragmentArgs("REQUEST_KEY_SET_EMOTION_FROM_MAIN", item)
        navController.navigate(
            R.id.action_navigation_feelings_to_navigation_emotion_level,
            args.toBundle(),
            null
        )
    }

    override fun onHintClick() {
        binding.hcHint.animateAlpha(false)
        binding.hcHint.isVisible = false
        // The hint is assigned only when a non-empty hint list arrives; without this check, a tap
        // before then would throw UninitializedPropertyAccessException.
        if (this::hint.isInitialized) {
            viewModel.markHintAsShown(hint)
        }
    }

    private fun setHint(string: String) {
        // The container is made visible before the fade-in, so the alpha animation is actually
        // seen.
        binding.hcHint.isVisible = true
        binding.hcHint.animateAlpha(true)
        binding.hcHint.setContent(string)
    }
}
