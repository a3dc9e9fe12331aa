/*
 * Shows a dialog with a 24-hour time picker and passes the chosen time of day to a callback.
 * showDialog sets the background mode, the listener and the starting time as plain fields on a new
 * instance, then shows it. onCreate uses the background mode to pick the theme. onViewCreated
 * fills the picker from repeatTime and makes the save button send the picked time to the listener
 * and close the dialog. None of these values is put in the fragment's arguments, so they exist
 * only in memory.
 */
package com.elravio.app.ui.fragment.practice.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeRepeatTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime

@AndroidEntryPoint
class PracticeRepeatTimeDialogFragment : Hilt_PracticeRepeatTimeDialogFragment() {

    override val layoutResId = R.layout.dialog_practice_repeat_time

    private val binding: DialogPracticeRepeatTimeBinding by viewBinding(DialogPracticeRepeatTimeBinding::bind)

    private lateinit var onSaveListener: ((LocalTime) -> Unit)
    private var transparentBackground = false
    private lateinit var repeatTime: LocalTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built. transparentBackground is
        // already set here because showDialog assigns it before calling show.
        setStyle(
            STYLE_NORMAL,
            if (transparentBackground) R.style.RepeatTimeDialogDark else R.style.RepeatTimeDialogLight
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onSaveListener.isInitialized) {
            dismiss()
            return
        }

        // repeatTime is assigned here too, because showDialog sets it together with the listener
        // before show, and the check above confirmed the listener.
        with(binding) {
            // The dark variant tints the container semitransparent and changes the save button to
            // a white background with black text, so it stays readable on the dark theme.
            if (transparentBackground) {
                practiceRepeatTimeContainer.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.dialog_background_semitransparent)
                    )
                )
                practiceRepeatTimeSave.setBackgroundResource(R.drawable.bg_button_white)
                practiceRepeatTimeSave.setTextColor(Color.BLACK)
            }
            practiceRepeatTimePicker.setIs24HourView(true)
            practiceRepeatTimePicker.hour = repeatTime.hour
            practiceRepeatTimePicker.minute = repeatTime.minute

            practiceRepeatTimeSave.setOnClickListener {
                // The picker's hour (0–23) and minute (0–59) become a LocalTime with zero seconds.
                // For example, 7 and 30 give 07:30.
                val time = LocalTime.of(practiceRepeatTimePicker.hour, practiceRepeatTimePicker.minute)
                onSaveListener(time)
                dismiss()
            }
        }
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            transparentBackground: Boolean,
            repeatTime: LocalTime,
            onSaveListener: ((LocalTime) -> Unit)
        ): PracticeRepeatTimeDialogFragment {
            // The fields are set inside apply before show, because show only queues the
            // transaction, so onCreate and onViewCreated run later and see these values.
            return PracticeRepeatTimeDialogFragment().apply {
                this.transparentBackground = transparentBackground
                this.onSaveListener = onSaveListener
                this.repeatTime = repeatTime
                show(fragmentManager, "PracticeRepeatTimeDialogFragment")
            }
        }
    }
}
