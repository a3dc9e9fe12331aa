/*
 * Shows emotion activities as icon-and-name rows with single selection. The adapter keeps the
 * chosen model in selectedActivity. A row click calls setSelected, which rebinds the old and new
 * rows, and bind then styles a row as selected when it equals that model. The item with id 0 is
 * handled apart: it shows a fixed icon and never becomes selected, though its click still reaches
 * onActivityClick.
 */
package com.elravio.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemEmotionActivityBinding
import com.elravio.app.model.EmotionActivityModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter

class EmotionActivitiesAdapter(private val onActivityClick: (EmotionActivityModel) -> Unit):
    SingleTypeListAdapter<EmotionActivityModel, EmotionActivitiesAdapter.ViewHolder>() {

    /**
     * Set only through setSelected. It stays null until the first selection, so no row is
     * highlighted at the start.
     */
    var selectedActivity: EmotionActivityModel? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEmotionActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemEmotionActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(activity: EmotionActivityModel) {
            if (activity == selectedActivity) {
                binding.emotionActivityImage.setBackgroundResource(R.drawable.bg_circle)
                binding.emotionActivityImage.imageTintList = ColorStateList
                    .valueOf(ContextCompat.getColor(itemView.context, R.color.emotion_note_activity_selected))
            } else {
                binding.emotionActivityImage.setBackgroundResource(R.drawable.bg_circle_outline)
                binding.emotionActivityImage.imageTintList = ColorStateList
                    .valueOf(Color.WHITE)
            }

            if (activity.id == 0) {
                binding.emotionActivityImage.setImageResource(R.drawable.ic_emotion_action_all)
            } else if (activity.image.isEmpty()) {
                // Cleared explicitly so a recycled view does not keep an earlier row's image.
                binding.emotionActivityImage.setImageDrawable(null)
            } else {
                activity.image.let { binding.emotionActivityImage.load(it) }
            }
            binding.emotionActivityText.text = activity.name

            binding.root.setOnClickListener {
                // Skipped for id 0 so the previous selection stays highlighted; onActivityClick
                // still runs afterwards.
                if (activity.id != 0) {
                    setSelected(activity)
                }
                onActivityClick(activity)
            }
        }
    }

    fun setSelected(activity: EmotionActivityModel) {
        val previousSelected = selectedActivity
        selectedActivity = activity
        // Rows are matched by id, not by equality, and the else-if notifies a row only once even
        // when the old and new ids match. For example, a previous id 3 at index 2 and a new id 5
        // at index 4 rebind only rows 2 and 4.
        for (ind in 0 until getItemCount()) {
            if (previousSelected != null && getItem(ind).id == previousSelected.id) {
                notifyItemChanged(ind)
            } else if (getItem(ind).id == activity.id) {
                notifyItemChanged(ind)
            }
        }
    }
}
