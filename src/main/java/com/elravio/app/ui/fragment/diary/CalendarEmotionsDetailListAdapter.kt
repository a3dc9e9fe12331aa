/*
 * Shows each EmotionDetailModel as a card with its name, count and a colour gradient bar.
 * ListAdapter keeps the submitted list and diffs it with AdapterDiffCallback. onBindViewHolder
 * casts the item at the position, and ViewHolder.bind fills the card's views.
 */
package com.elravio.app.ui.fragment.diary

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemCalendarDetailEmotionBinding
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem

/**
 * Cards of the period's emotions on the emotion details screen. Every item must be an
 * EmotionDetailModel.
 */
class CalendarEmotionsDetailListAdapter :
    ListAdapter<AdapterItem, CalendarEmotionsDetailListAdapter.ViewHolder>(AdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCalendarDetailEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any other AdapterItem in the list throws ClassCastException here.
        holder.bind(getItem(position) as EmotionDetailModel)
    }

    class ViewHolder(private val binding: ItemCalendarDetailEmotionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmotionDetailModel) {
            with(binding) {
                tvEmotion.text = item.emotion
                tvCount.text = item.count.toString()
                // The same colour at half alpha to full, as in the pie chart.
                ebvEmotion.gradientStartColor = Color.parseColor(item.color.replace("#", "#80"))
                // Both parses need item.color as #RRGGBB. For example "#FF5722" gives a start
                // colour of "#80FF5722", which is alpha 128 of 255. A colour that already has
                // alpha would give ten digits, and Color.parseColor throws
                // IllegalArgumentException on that.
                ebvEmotion.gradientEndColor = Color.parseColor(item.color)
                // Asks for a redraw so the bar paints with the two colours just set.
                ebvEmotion.invalidate()
            }
        }
    }
}
