/*
 * Runs the end-of-practice dialog flow by reopening a root dialog after each sub-dialog closes.
 * The repeat and note sub-dialogs write their results to the practice or to note. Each reopened
 * root dialog then shows those results. The save callback receives whatever note is held when save
 * is pressed.
 */
package com.elravio.app.ui.fragment.player.dialog

import androidx.fragment.app.FragmentManager

import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatDialogController

class PracticeEndDialogController(
    private val fragmentManager: FragmentManager,
    private val practice: PracticeModel,
    private val onSaveListener: (note: String) -> Unit
) {
    /**
     * Holds the draft note between dialogs and starts empty.
     */
    private var note: String = ""

    fun show() {
        showRoot()
    }

    private fun showRoot() {
        PracticeEndDialogFragment.showDialog(
            fragmentManager,
            practice.repeatable,
            note,
            practice.repeatDays ?: emptyList(),
            onRepeatListener = ::showRepeat,
            onNoteListener = ::showNote,
            onSaveListener = {
                onSaveListener(note)
            }
        )
    }

    private fun showRepeat() {
        PracticeRepeatDialogController(fragmentManager, practice, transparentBackground = true) { time, days ->
            practice.repeatTime = time
            // The practice is changed in place, so the reopened root dialog shows the new repeat
            // days.
            practice.repeatDays = days

            showRoot()
        }.show()
    }

    private fun showNote() {
        // note changes only when the note dialog calls back, but the root dialog reopens after
        // every dismissal.
        PracticeNoteDialogFragment.showDialog(fragmentManager, note, editable = true) {
            note = it
        }.setAfterDismissListener {
            showRoot()
        }
    }
}
