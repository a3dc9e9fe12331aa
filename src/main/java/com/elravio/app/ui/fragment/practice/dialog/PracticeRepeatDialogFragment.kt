/*
 * Shows a dialog where the user picks a time and a set of weekdays on which a practice repeats,
 * saves them through the view model and reports them to a caller callback. showDialog sets the
 * listeners, practice id, time and days before showing, and onViewCreated then styles the view,
 * wires the buttons and builds the day toggles. selectedDays and repeatDays are kept in step by
 * setDaySelected, which also refreshes the description text and the button colors. Tapping the
 * time row hands the current time and days to onTimeListener and closes the dialog, so the caller
 * reopens it to apply a new time.
 */
package com.elravio.app.ui.fragment.practice.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeRepeatBinding
import com.elravio.app.util.shortName
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * A UI Dialog used to add or update repeating times for a practice content section.
 */
@AndroidEntryPoint
class PracticeRepeatDialogFragment :
    Hilt_PracticeRepeatDialogFragment<PracticeRepeatViewModel>() {

    override val layoutResId = R.layout.dialog_practice_repeat

    /**
     * Set only by showDialog, like practiceId, repeatTime and repeatDays; an instance created any
     * other way is closed when its view is created.
     */
    private lateinit var onTimeListener: (repeatTime: LocalTime, repeatDays: List<DayOfWeek>) -> Unit
    private lateinit var onSaveListener: (repeatTime: LocalTime, repeatDays: List<DayOfWeek>) -> Unit

    private val binding by viewBinding(DialogPracticeRepeatBinding::bind)

    private var practiceId: Int = 0

    /**
     * When true, the dialog uses light text on a semitransparent dark container, and
     * setDaySelected picks matching day button colors.
     */
    private var transparentBackground: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onSaveListener.isInitialized) {
            dismiss()
            return
        }

        if (transparentBackground) {
            binding.practiceRepeatContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dialog_background_semitransparent
                )
            )
            binding.practiceRepeatLabel.setTextColor(Color.WHITE)
            binding.practiceRepeatSeparator.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dialog_dark_separator
                )
            )
            binding.practiceRepeatTime.setTextColor(Color.WHITE)
            binding.practiceRepeatTimeArrow.backgroundTintList = null
            binding.practiceRepeatDescription.setTextColor(Color.WHITE)
            binding.practiceRepeatSave.setBackgroundResource(R.drawable.bg_button_white)
            binding.practiceRepeatSave.setTextColor(Color.BLACK)
            binding.practiceRepeatCancel.setTextColor(Color.WHITE)
        }

        binding.practiceRepeatCancel.setOnClickListener {
            dismiss()
        }

        binding.practiceRepeatSave.setOnClickListener {
            // The default id of 0 blocks saving, so a dialog without a positive id from showDialog
            // stays open on Save. An empty day selection is still saved as an empty list.
            if (practiceId > 0) {
                // The view model call comes first, then the caller is notified with the same
                // values, then the dialog closes.
                viewModel.setPracticeRepeat(practiceId, repeatTime, repeatDays)
                onSaveListener.invoke(repeatTime, repeatDays)
                dismiss()
            }
        }

        setupDaysSelection()

        // The time is written only once, because this dialog never changes repeatTime and the time
        // row closes it.
        binding.practiceRepeatTime.text = timeFormatter.format(repeatTime)

        binding.practiceRepeatTimeLayout.setOnClickListener {
            // The current day selection is passed out with the time, so the caller can reopen the
            // dialog with the user's toggles kept.
            onTimeListener.invoke(repeatTime, repeatDays)
            dismiss()
        }
    }

    private lateinit var repeatTime: LocalTime

    private lateinit var repeatDays: List<DayOfWeek>

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Seven flags indexed by DayOfWeek.ordinal, with MONDAY at 0 and SUNDAY at 6, which matches
     * DayOfWeek.of(index + 1) used elsewhere.
     */
    private val selectedDays = MutableList(7) { false }

    /**
     * Buttons are ordered Monday to Sunday and filled in setupDaysSelection before setDaySelected,
     * which indexes into this list.
     */
    private lateinit var dayButtons: List<TextView>

    /**
     * Needs repeatDays to be set already. A duplicate day in repeatDays only sets the same flag
     * twice.
     */
    private fun setupDaysSelection() {
        with(binding) {
            dayButtons = listOf(
                practiceRepeatDay1,
                practiceRepeatDay2,
                practiceRepeatDay3,
                practiceRepeatDay4,
                practiceRepeatDay5,
                practiceRepeatDay6,
                practiceRepeatDay7
            )
        }

        // Update list from data.
        repeatDays.forEach { day -> selectedDays[day.ordinal] = true }

        // Update UI by data.
        selectedDays.forEachIndexed { index, isSelected ->
            setDaySelected(index, isSelected)
        }

        // Click to listen.
        dayButtons.forEachIndexed { index, dayButton ->
            val dayOfWeek = DayOfWeek.of(index + 1)
            // For example, index 0 gives DayOfWeek.of(1), which is MONDAY.
            dayButton.text = dayOfWeek.shortName()

            dayButton.setOnClickListener {
                // Each tap flips one flag and redraws only that button.
                setDaySelected(index, !selectedDays[index])
            }
        }
    }

    private fun setDaySelected(day: Int, selected: Boolean) {
        // Update the list and UI at the same time.
        selectedDays[day] = selected
        // repeatDays is rebuilt from the flags, so it is always in Monday-first order with no
        // duplicates. For example, flags 0 and 4 give [MONDAY, FRIDAY].
        repeatDays = selectedDays.mapIndexedNotNull { index, isChecked ->
            if (isChecked) DayOfWeek.of(index + 1) else null
        }

        updateDescription()

        // Four cases are handled: selected or unselected, each in the transparent or the normal
        // style. Only a selected day in the normal style keeps the button's own tint.
        dayButtons[day].backgroundTintList = when {
            selected && transparentBackground -> ColorStateList.valueOf(Color.WHITE)
            !selected && transparentBackground -> ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.practice_repeat_dark_unselected_day)
            )
            !selected -> ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_gray))
            else -> null // Default button color.
        }
        dayButtons[day].setTextColor(when {
            selected && transparentBackground -> Color.BLACK
            !selected && transparentBackground -> ContextCompat.getColor(requireContext(), R.color.practice_repeat_dark_unselected_day_text)
            !selected -> Color.BLACK
            else -> Color.WHITE // Default text color.
        })
    }

    private fun updateDescription() {
        // For example, MONDAY and FRIDAY at 07:30 produce the two short names joined by ", " along
        // with "07:30" in the description string. No selected days falls back to the guide text.
        val selectedDaysDescription = repeatDays.joinToString(", ") {
            it.shortName()
        }

        if (selectedDaysDescription.isNotEmpty()) {
            binding.practiceRepeatDescription.text = getString(
                R.string.practice_repeat_dialog_description,
                selectedDaysDescription,
                timeFormatter.format(repeatTime)
            )
        } else {
            binding.practiceRepeatDescription.setText(R.string.practice_repeat_dialog_guide)
        }
    }

    override fun getViewModelClass(): Class<PracticeRepeatViewModel> =
        PracticeRepeatViewModel::class.java

    override fun onViewModelCreated() {
    }

    override fun observeLiveData() {
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            transparentBackground: Boolean,
            practiceId: Int,
            repeatTime: LocalTime?,
            repeatDays: List<DayOfWeek>?,
            onTimeListener: (repeatTime: LocalTime, repeatDays: List<DayOfWeek>) -> Unit,
            onSaveListener: (repeatTime: LocalTime, repeatDays: List<DayOfWeek>) -> Unit
        ): PracticeRepeatDialogFragment {
            val dialog = PracticeRepeatDialogFragment()
            dialog.onTimeListener = onTimeListener
            dialog.onSaveListener = onSaveListener
            dialog.transparentBackground = transparentBackground
            dialog.practiceId = practiceId
            // A missing time defaults to the current time of day, and missing days default to an
            // empty selection.
            dialog.repeatTime = repeatTime ?: LocalTime.now()
            dialog.repeatDays = repeatDays ?: listOf()
            // The dialog is returned after it is shown, so the caller can keep a reference to it.
            dialog.show(fragmentManager, "PracticeRepeatDialogFragment")
            return dialog
        }
    }
}
