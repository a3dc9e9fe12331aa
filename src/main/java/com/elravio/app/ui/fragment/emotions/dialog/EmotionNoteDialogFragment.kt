/*
 * Shows a dialog where the user edits a note and picks one activity from a grid, then returns both
 * through callbacks. showDialog sets the note, initial activity and listeners on a new instance
 * before showing it. onViewCreated fills the text, builds the adapter and preselects the initial
 * activity. The view model's list arrives in observeLiveData and is fitted to the grid. An extra
 * tile with id 0 stands for "show all".
 */
package com.elravio.app.ui.fragment.emotions.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEmotionNoteBinding
import com.elravio.app.model.EmotionActivityModel
import com.elravio.app.ui.adapter.EmotionActivitiesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmotionNoteDialogFragment : Hilt_EmotionNoteDialogFragment<EmotionNoteViewModel>() {

    override val layoutResId: Int = R.layout.dialog_emotion_note

    private val binding by viewBinding(DialogEmotionNoteBinding::bind)

    private var note: String = ""
    private var initialActivity: EmotionActivityModel? = null
    private lateinit var onSaveListener: (EmotionActivityModel?, String) -> Unit
    private lateinit var onActivitiesListener: (EmotionActivityModel?, String) -> Unit
    private lateinit var adapter: EmotionActivitiesAdapter

    private fun setupAdapter() {
        // Only an item with id 0 (the show-all tile built in observeLiveData) is handled here. It
        // closes the dialog and passes the current selection and text to the activities listener.
        adapter = EmotionActivitiesAdapter { item ->
            if (item.id == 0) {
                dismiss()
                onActivitiesListener.invoke(adapter.selectedActivity, binding.emotionNoteText.text.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onSaveListener.isInitialized) {
            dismiss()
            return
        }

        with(binding) {
            emotionNoteClose.setOnClickListener { dismiss() }

            emotionNoteText.setText(note)

            // This creates the lateinit adapter, so it must run before the adapter is attached or
            // setSelected is called.
            setupAdapter()
            emotionNoteRecycler.layoutManager = GridLayoutManager(context, ACTIVITIES_COLUMNS, GridLayoutManager.VERTICAL, false)
            emotionNoteRecycler.adapter = adapter

            initialActivity?.let { adapter.setSelected(it) }

            // The selected activity may be null if nothing was picked. It is passed with the
            // edited text.
            emotionNoteButton.setOnClickListener {
                dismiss()
                onSaveListener.invoke(adapter.selectedActivity, emotionNoteText.text.toString())
            }
        }
    }

    /**
     * The repository update is started first, then the subscription that feeds activitiesLiveData.
     */
    override fun onViewModelCreated() {
        viewModel.updateActivities()
        viewModel.loadActivities()
    }

    override fun observeLiveData() {
        viewModel.activitiesLiveData.observe(viewLifecycleOwner) { list ->
            val activities = if (list.size <= ACTIVITIES_ROWS * ACTIVITIES_COLUMNS) {
                list.toMutableList()
            } else {
                list.take(ACTIVITIES_ROWS * ACTIVITIES_COLUMNS - 1).toMutableList().apply {
                    add(
                        EmotionActivityModel(
                            0,
                            getString(R.string.emotion_activity_show_all),
                            "",
                            100
                        )
                    )
                }
            }

            // This keeps the initial activity visible. If it is missing and there is a free cell,
            // it is appended. With a full grid of 14 activities plus the tile, it replaces the
            // 14th activity, so the tile stays last.
            initialActivity?.let { activity ->
                if (!activities.contains(activity) && activities.size < ACTIVITIES_ROWS * ACTIVITIES_COLUMNS) {
                    activities.add(activity)
                } else if (!activities.contains(activity)) {
                    // Replace the last real activity so the initial one stays visible
                    val index = activities.indexOfLast { it.id != 0 }
                    activities.removeAt(index)
                    activities.add(index, activity)
                }
            }

            // A copy is submitted so that later changes to the local list do not reach the
            // adapter.
            adapter.submitList(activities.toList())
        }
    }

    override fun getViewModelClass() = EmotionNoteViewModel::class.java

    companion object {

        /**
         * The rows and columns together give a capacity of 15 tiles.
         */
        const val ACTIVITIES_ROWS = 3
        const val ACTIVITIES_COLUMNS = 5

        fun showDialog(
            fragmentManager: FragmentManager,
            note: String,
            initialActivity: EmotionActivityModel?,
            onSaveListener: (EmotionActivityModel?, String) -> Unit,
            onActivitiesListener: (EmotionActivityModel?, String) -> Unit
        ): EmotionNoteDialogFragment {
            // These values live only in fields and are not saved to a Bundle, so a recreated
            // instance does not have them.
            val dialog = EmotionNoteDialogFragment().apply {
                this.note = note
                this.initialActivity = initialActivity
                this.onSaveListener = onSaveListener
                this.onActivitiesListener = onActivitiesListener
            }
            dialog.show(fragmentManager, "EmotionNoteDialogFragment")
            return dialog
        }
    }
}
