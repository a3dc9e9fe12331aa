/*
 * Shows emotions as colored chips with one selected at a time. Each row turns its color string
 * into a tint with Color.parseColor. The selected row hides its color dot and tints its whole root
 * instead. A click calls setSelected, which rebinds the previous and new rows by id, and then
 * calls onEmotionClick.
 */
package com.elravio.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemMainEmotionBinding
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter

class EmotionsAdapter(private val onEmotionClick: (EmotionModel) -> Unit) :
    SingleTypeListAdapter<EmotionModel, EmotionsAdapter.ViewHolder>() {

    private var selectedEmotion: EmotionModel? = null
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMainEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemMainEmotionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmotionModel) {
            // An empty color string yields a null tint, which clears any tint left on a recycled
            // view.
            val colorTint = if (item.color.isNotEmpty()) {
                ColorStateList.valueOf(Color.parseColor(item.color))
            } else {
                null
            }

            binding.ivMainMotionColor.backgroundTintList = colorTint

            // Selection is tested by equality against the stored model, while setSelected finds
            // the rows to refresh by id.
            if (item == selectedEmotion) {
                try {
                    binding.ivMainMotionColor.isVisible = false
                    binding.root.backgroundTintList = colorTint
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.ivMainMotionColor.isVisible = true
                    binding.txtMainEmotionName.backgroundTintList = null
                }
            } else {
                // Unselected rows show the color dot only when a color is given, and they drop any
                // root tint left from an earlier selected bind.
                binding.ivMainMotionColor.isVisible = item.color.isNotEmpty()
                binding.root.backgroundTintList = null
            }

            binding.txtMainEmotionName.text = item.name

            binding.root.setOnClickListener {
                // Every item here can become selected. Clicking the item that is already selected
                // just rebinds that row.
                setSelected(item)
                onEmotionClick(item)
            }
        }
    }

    fun setSelected(emotion: EmotionModel) {
        val previousSelected = selectedEmotion
        selectedEmotion = emotion
        // A null previous selection notifies only the new row, and when both share an id the
        // else-if keeps it to one notify.
        for (ind in 0 until getItemCount()) {
            if (previousSelected != null && getItem(ind).id == previousSelected.id) {
                notifyItemChanged(ind)
            } else if (getItem(ind).id == emotion.id) {
                notifyItemChanged(ind)
            }
        }
    }
}
