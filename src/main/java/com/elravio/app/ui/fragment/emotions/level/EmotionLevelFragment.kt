/*
 * Shows an intensity picker for the emotion passed in the navigation arguments, lets the user
 * attach an activity and note through a dialog, and then either saves the entry through the view
 * model or moves on to the consolidate-emotion screen. The current level lives in
 * emotionSelectedLevel, which the seek bar callback, the save and consolidate handlers and the
 * instance-state methods all read or write. On setup the level is preset to 1. Each level change
 * animates the container's background tint toward the seek bar's color. The user is loaded last,
 * and analytics events are logged only once a user value is present.
 */
package com.elravio.app.ui.fragment.emotions.level

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import coil.load
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEmotionLevelBinding
import com.elravio.app.model.EmotionActivityModel
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteDialogController
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class EmotionLevelFragment : Hilt_EmotionLevelFragment<EmotionLevelViewModel>() {

    override val layoutResId = R.layout.fragment_emotion_level

    override val viewModelClass = EmotionLevelViewModel::class.java
    private val binding by viewBinding(FragmentEmotionLevelBinding::bind)
    private var backgroundColorAnimator: ValueAnimator? = null
    /**
     * The value -1 means no level is chosen. In that state save only navigates up and the
     * consolidate button is disabled, because the enable check requires level >= 0.
     */
    private var emotionSelectedLevel = -1
    private var note: String = ""
    private var activity: EmotionActivityModel? = null

    private val args: EmotionLevelFragmentArgs by navArgs()

    override fun onViewModelCreated() {
        enableBtnSetupEmotionByLevel(emotionSelectedLevel)
        binding.emotionLevelClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.emotionLevelLabel.text =
            getString(R.string.emotion_level_label, args.emotion.name.lowercase(Locale.ROOT))
        binding.emotionLevelSave.setText(R.string.skip)
        binding.emotionLevelContainer.setBackgroundColor(Color.parseColor(args.emotion.color))
        binding.emotionLevelSeekBar.setBaseColor(Color.parseColor(args.emotion.color))
        // Presets level 1 (seek bar index 0), which enables the buttons, sets the save label and
        // starts the tint animation before the user touches the bar.
        lazyEmotionInitializing()
        binding.emotionLevelActionIcon.setImageDrawable(null)
        binding.emotionLevelMakeNote.setOnClickListener {
            // Before loadUser has produced a value this is null, so early taps log nothing. The
            // consolidate handler checks for a non-null email instead.
            if (viewModel.userLiveData.value != null) {
                val emotion = args.emotion
                analytics.logEvent(
                    "make_a_note_clicked",
                    "emotion_id" to emotion.id.toString(),
                    "emotion_name" to emotion.name
                )
            }
            // The dialog is seeded with the current note and activity, so reopening it shows the
            // earlier choices. Its callback replaces both values.
            EmotionNoteDialogController(childFragmentManager, note, activity) { selectedActivity, selectedNote ->
                activity = selectedActivity
                note = selectedNote
                if (!selectedActivity?.image.isNullOrEmpty()) {
                    binding.emotionLevelActionIcon.load(selectedActivity?.image)
                } else {
                    binding.emotionLevelActionIcon.setImageDrawable(null)
                }
                if (selectedActivity != null) {
                    binding.emotionLevelActionText.text = selectedActivity.name
                }
                // Shows a check when either an activity or a non-empty note is attached, and an
                // arrow otherwise.
                binding.emotionLevelActionCheck.setBackgroundResource(if (selectedActivity != null || selectedNote.isNotEmpty()) R.drawable.ic_check else R.drawable.ic_arrow_down)
            }.show()
        }
        binding.emotionLevelConsolidateEmotion.setOnClickListener {
            if (viewModel.userLiveData.value?.email != null) {
                val emotion = args.emotion
                analytics.logEvent(
                    "workout_emotion_clicked",
                    "emotion_id" to emotion.id.toString(),
                    "emotion_name" to emotion.name
                )
            }
            val direction = EmotionLevelFragmentDirections
                .actionNavigationEmotionLevelToNavigationConsolidateEmotion(
                    args.emotion,
                    emotionSelectedLevel
                )
            findNavController().navigate(direction)
        }
        // The seek bar reports the chosen level together with the tint to animate to. Each report
        // switches the button label from skip to save.
        binding.emotionLevelSeekBar.setCallback { level, tintColor ->
            this.emotionSelectedLevel = level
            enableBtnSetupEmotionByLevel(emotionSelectedLevel)
            binding.emotionLevelIcon.gone()
            binding.emotionLevelNumber.text = emotionSelectedLevel.toString()
            binding.emotionLevelSave.setText(R.string.save)
            backgroundTintAnimation(tintColor)
        }
        binding.emotionLevelSave.setOnClickListener {
            if (emotionSelectedLevel != -1) {
                // The two lambdas show and hide the progress indicator around the request. The
                // trailing lambda runs on success, and 0 is sent as the activity id when none is
                // chosen.
                viewModel.sendEmotion(
                    args.emotion.id,
                    emotionSelectedLevel,
                    note,
                    activity?.id ?: 0,
                    { showBtnSaveLoading(true) },
                    { showBtnSaveLoading(false) }
                ) {
                    showBtnSaveLoading(false)
                    // The result bundle is empty: a listener registered under this request key
                    // learns only that a save happened.
                    args.requestKeyFragmentResult?.let { setFragmentResult(it, Bundle()) }
                    // Returns to course detail when opened from a course, otherwise to the main
                    // host. Passing false keeps that destination on the stack.
                    findNavController().popBackStack(
                        if (args.requestKeyFragmentResult == "REQUEST_KEY_SET_EMOTION_FROM_COURSE")
                            R.id.navigation_course_detail
                        else
                            R.id.navigation_main_host,
                        false
                    )
                }
            } else {
                findNavController().navigateUp()
            }
        }
        viewModel.loadUser()
    }

    private fun lazyEmotionInitializing() {
        binding.apply {
            emotionSelectedLevel = 1
            emotionLevelSeekBar.setSelectedLevel(0)
            enableBtnSetupEmotionByLevel(emotionSelectedLevel)
            emotionLevelIcon.gone()
            emotionLevelNumber.text = "1"
            emotionLevelSave.setText(R.string.save)
            backgroundTintAnimation(emotionLevelSeekBar.getTintColor())
        }
    }

    private fun backgroundTintAnimation(newColor: Int) {
        // Cancels any running animation first, so two animators never write the tint at once. A
        // new one starts from whatever in-between color is currently shown.
        backgroundColorAnimator?.cancel()
        // With no tint list set yet, the animation starts from 0, which is fully transparent.
        val color = binding.emotionLevelContainer.backgroundTintList?.defaultColor ?: 0
        backgroundColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), color, newColor)
            .apply {
                addUpdateListener {
                    binding.emotionLevelContainer.backgroundTintList =
                        ColorStateList.valueOf(it.animatedValue as Int)
                }
                duration = BG_COLOR_ANIMATION_DURATION
                start()
            }
    }

    override fun setupTransitions() {
        enterTransition = Slide()
        exitTransition = Fade()
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.emotionLevelContainer.addSystemBarsPadding()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EMOTION_SELECTED_LEVEL, emotionSelectedLevel)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // getInt returns 0 when the key is missing, which counts as a valid level rather than
            // -1.
            emotionSelectedLevel = it.getInt(EMOTION_SELECTED_LEVEL)
        }
    }

    private fun enableBtnSetupEmotionByLevel(level: Int) {
        // Only negative values disable the button. For example, level 0 enables it at full alpha,
        // while -1 fades it to 0.5.
        val enabled = level >= 0
        binding.emotionLevelConsolidateEmotion.isEnabled = enabled
        binding.emotionLevelConsolidateEmotion.animate().alpha(if (enabled) 1f else 0.5f)
    }

    private fun showBtnSaveLoading(flag: Boolean) {
        // Animates the swap between the save label and the progress view. isInvisible keeps both
        // views' space, so the row does not change size.
        TransitionManager.beginDelayedTransition(binding.vgEmotionLevelSave)
        binding.vgEmotionLevelSaveProgress.isInvisible = !flag
        binding.emotionLevelSave.isInvisible = flag
    }

    override fun calculateWithNavigationBar() = false

    override fun customAdjustResize() = true

    override fun observeLiveData() {}

    companion object {
        const val EMOTION_SELECTED_LEVEL = "EMOTION_SELECTED_LEVEL"
        /**
         * In milliseconds, used for each background tint transition.
         */
        const val BG_COLOR_ANIMATION_DURATION = 200L
    }
}
