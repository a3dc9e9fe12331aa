/*
 * Switches between the note dialog and the activity picker, keeping the typed note and the chosen
 * activity in its own fields so that each reopened note dialog starts from them.
 */
package com.elravio.app.ui.fragment.emotions.dialog

import androidx.fragment.app.FragmentManager
import com.elravio.app.model.EmotionActivityModel

class EmotionNoteDialogController(
    private val fragmentManager: FragmentManager,
    private var note: String,
    private var activity: EmotionActivityModel?,
    private val onSaveListener: (EmotionActivityModel?, String) -> Unit
) {

    fun show() {
        showRoot()
    }

    private fun showRoot() {
        EmotionNoteDialogFragment.showDialog(
            fragmentManager = fragmentManager,
            note = note,
            initialActivity = activity,
            onSaveListener = onSaveListener,
            onActivitiesListener = { activity, note ->
                this.activity = activity
                this.note = note
                showActivities()
            }
        )
    }

    private fun showActivities() {
        EmotionActivitiesDialogFragment.showDialog(fragmentManager, onSaveListener = {
            activity = it
        }).setAfterDismissListener {
            // Reopens the note dialog whether an activity was picked or the picker was closed.
            showRoot()
        }
    }
}
