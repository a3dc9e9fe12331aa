/*
 * Shows a dialog with a five-column grid of emotion activities and hands the one the user taps
 * back to the caller. It has to be created through showDialog so that the save listener is set
 * before the view exists. Activities load once the view model is created, and the list reaches the
 * adapter through observed LiveData. Tapping an item calls the listener and then dismisses the
 * dialog, while the close button only dismisses it.
 */
package com.elravio.app.ui.fragment.emotions.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEmotionActivitiesBinding
import com.elravio.app.model.EmotionActivityModel
import com.elravio.app.ui.adapter.EmotionActivitiesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmotionActivitiesDialogFragment : Hilt_EmotionActivitiesDialogFragment<EmotionNoteViewModel>() {

    companion object {
        const val ACTIVITIES_COLUMNS = 5

        /**
         * Sets the listener before show(), because onViewCreated closes any instance that lacks
         * it; returns the instance so callers can chain further setup.
         */
        fun showDialog(fragmentManager: FragmentManager, onSaveListener: (EmotionActivityModel) -> Unit): EmotionActivitiesDialogFragment {
            return EmotionActivitiesDialogFragment().apply {
                this.onSaveListener = onSaveListener
                show(fragmentManager, "EmotionActivitiesDialogFragment")
            }
        }
    }

    /**
     * Set only by showDialog(). An instance without it is closed when its view is created.
     */
    private lateinit var onSaveListener: (EmotionActivityModel) -> Unit
    private val emotionalActivitiesDialogFragmentBinding by viewBinding { DialogEmotionActivitiesBinding.bind(it) }

    /**
     * The chosen activity is delivered before the dialog closes.
     */
    private val adapter = EmotionActivitiesAdapter {
        onSaveListener(it)
        dismiss()
    }

    override val layoutResId = R.layout.dialog_emotion_activities

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onSaveListener.isInitialized) {
            dismiss()
            return
        }

        emotionalActivitiesDialogFragmentBinding.emotionActivitiesClose.setOnClickListener {
            dismiss()
        }

        emotionalActivitiesDialogFragmentBinding.emotionActivitiesRecycler.layoutManager = GridLayoutManager(context, ACTIVITIES_COLUMNS, RecyclerView.VERTICAL, false)
        emotionalActivitiesDialogFragmentBinding.emotionActivitiesRecycler.adapter = adapter
    }

    override fun onViewModelCreated() {
        viewModel.loadActivities()
    }

    override fun observeLiveData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.activitiesLiveData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }

    override fun getViewModelClass() = EmotionNoteViewModel::class.java
}
