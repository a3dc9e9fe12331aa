/*
 * Shows each item of a paged list as a circle of emotion bubbles, and passes a tapped bubble's
 * emotion to the callback given to the constructor. Each item pairs one emotion with a list of
 * emotions, and `bind` passes that whole pair to `EmotionalCircleLayout.locateChildren`. The
 * adapter keeps the `RecyclerView` it is attached to, and uses it only to read the screen width
 * that sizes every item.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemEmotionalPageBinding
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.view.EmotionalCircleLayout

class CircleEmotionsAdapter(
    private val onEmotionClick: (EmotionModel) -> Unit
) :
    ListAdapter<Pair<EmotionModel, List<EmotionModel>>, CircleEmotionsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<Pair<EmotionModel, List<EmotionModel>>>() {
            /**
             * Items match when the first emotion's id matches, so DiffUtil treats a changed list
             * for the same id as a change to that item, not as a remove and an insert.
             */
            override fun areItemsTheSame(
                oldItem: Pair<EmotionModel, List<EmotionModel>>,
                newItem: Pair<EmotionModel, List<EmotionModel>>
            ): Boolean = oldItem.first.id == newItem.first.id

            /**
             * Returning false means every matched item counts as changed, so it is rebound on each
             * `submitList`.
             */
            override fun areContentsTheSame(
                oldItem: Pair<EmotionModel, List<EmotionModel>>,
                newItem: Pair<EmotionModel, List<EmotionModel>>
            ): Boolean = false
        }
    ) {
    private var recyclerView: RecyclerView? = null
    // Lazy, so it is read once and then cached; if read before `onAttachedToRecyclerView`, it
    // stays 0 for this adapter's lifetime.
    val deviceWidth: Int by lazy {
        recyclerView?.resources?.displayMetrics?.widthPixels ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemEmotionalPageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long = position.toLong()
    // Each position gets its own view type, so a holder is reused only at the position it was
    // created for.
    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder(private val binding: ItemEmotionalPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Factor on screen width: a 1080 px wide screen gives a 1296 px wide item.
         */
        private val sizeDecrease = 1.2

        fun bind(pair: Pair<EmotionModel, List<EmotionModel>>) {
            binding.eclEmotions.locateChildren(
                pair
            )

            // Replaced on every bind, so a reused holder forwards taps for its current circle
            // only.
            binding.eclEmotions.emotionalCircleLayoutListener = object :
                EmotionalCircleLayout.EmotionalCircleLayoutListener {
                override fun onBubbleClick(emotion: EmotionModel) {
                    onEmotionClick(emotion)
                }
            }

            // The width is changed in place and the same params are set back, which makes the view
            // lay out again at the new width.
            binding.container.layoutParams = binding.container.run {
                layoutParams.width =
                    (deviceWidth * sizeDecrease).toInt()
                layoutParams
            }
        }
    }
}
