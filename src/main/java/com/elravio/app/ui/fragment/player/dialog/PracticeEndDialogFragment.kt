/*
 * Shows a bottom sheet after a practice ends that summarizes the repeat days and note and lets the
 * user open the repeat or note editor, or save. State and callbacks live in plain fields filled by
 * showDialog before the sheet is shown, not in arguments, so an instance recreated by the system
 * has none and closes itself. Tapping repeat or note sets a flag, closes the sheet and calls that
 * callback. Every other dismissal, including the save button, calls the save callback from
 * onDismiss.
 */
package com.elravio.app.ui.fragment.player.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeEndBinding
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.util.shortName
import java.time.DayOfWeek

class PracticeEndDialogFragment : BaseBottomDialogFragment() {
    override val layoutResId = R.layout.dialog_practice_end
    private val bindingDelegate = viewBinding(DialogPracticeEndBinding::bind)
    private val binding by bindingDelegate

    /**
     * Assigned only by showDialog, so these stay uninitialized on a recreated instance.
     */
    private lateinit var onRepeatListener: () -> Unit
    private lateinit var onNoteListener: () -> Unit
    private lateinit var onSaveListener: () -> Unit

    // Set when the dialog is closed to open the repeat or note dialog, so dismissal does not save
    private var openingInnerDialog = false

    private var repeatable = true
    private var repeatDays: List<DayOfWeek> = listOf()
    private var note: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onSaveListener.isInitialized) {
            dismiss()
            return
        }

        with(binding) {
            // For example, a repeatable practice with Monday and Friday shows their short names
            // joined with a comma; an empty list shows the generic label instead.
            if (repeatable && repeatDays.isNotEmpty()) {
                practiceEndRepeatText.text = TextUtils.join(", ", repeatDays.map { it.shortName() })
            } else if (repeatable) {
                practiceEndRepeatText.setText(R.string.player_practice_end_repeat_label)
            } else {
                practiceEndRepeat.gone()
            }

            practiceEndNoteLabel.setText(
                if (note.isNotEmpty()) R.string.player_practice_end_note_added
                else R.string.emotion_level_note_btn
            )
            practiceEndNoteCheck.visibility = if (note.isNotEmpty()) View.VISIBLE else View.GONE
            // This reads repeatDays even when the practice is not repeatable, so a non-repeatable
            // practice with days still shows save.
            practiceEndSave.setText(
                if (note.isEmpty() && repeatDays.isEmpty()) R.string.skip
                else R.string.save
            )

            practiceEndRepeat.setOnClickListener {
                // The flag must be set before dismiss, because onDismiss reads it and would
                // otherwise call the save callback.
                openingInnerDialog = true
                dismiss()
                onRepeatListener()
            }

            practiceEndNote.setOnClickListener {
                openingInnerDialog = true
                dismiss()
                onNoteListener()
            }

            practiceEndSave.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without the initialization check, the early dismiss of a recreated instance would throw
        // on the unset lateinit listener.
        if (!openingInnerDialog && ::onSaveListener.isInitialized) {
            onSaveListener()
        }
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            repeatable: Boolean,
            note: String,
            repeatDays: List<DayOfWeek>,
            onRepeatListener: () -> Unit,
            onNoteListener: () -> Unit,
            onSaveListener: () -> Unit
        ): PracticeEndDialogFragment {
            return PracticeEndDialogFragment().apply {
                this.repeatable = repeatable
                this.repeatDays = repeatDays
                this.note = note
                this.onRepeatListener = onRepeatListener
                this.onNoteListener = onNoteListener
                this.onSaveListener = onSaveListener
                // Fields are set inside apply before show, so they are ready when onViewCreated
                // runs.
                show(fragmentManager, "PracticeEndDialogFragment")
            }
        }
    }
}
