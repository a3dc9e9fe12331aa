/*
 * Shows each CalendarEmotionModel as a card with its name, percent share, count and a colour
 * gradient bar. ListAdapter keeps the submitted list and diffs it with AdapterDiffCallback.
 * onBindViewHolder casts the item at the position, and ViewHolder.bind fills the card's views.
 */
package com.elravio.app.ui.fragment.diary

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemCalendarEmotionBinding
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem

/**
 * Cards of the month's emotions under the calendar pie chart. Every item must be a
 * CalendarEmotionModel.
 */
class CalendarEmotionsListAdapter :
    ListAdapter<AdapterItem, CalendarEmotionsListAdapter.ViewHolder>(AdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCalendarEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any other AdapterItem in the list throws ClassCastException here.
        holder.bind(getItem(position) as CalendarEmotionModel)
    }

    class ViewHolder(private val binding: ItemCalendarEmotionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CalendarEmotionModel) {
            with(binding) {
                tvEmotion.text = item.emotion
                // Shows one decimal in the default locale, so 33.333 becomes "33.3%", and a locale
                // with a decimal comma shows "33,3%".
                tvPercent.text = "${"%.1f".format(item.percent)}%"
                tvCount.text = item.operations.toString()
                // The same colour at half alpha to full, as in the pie chart.
                ebvEmotion.gradientStartColor = Color.parseColor(item.color.replace("#", "#80"))
                // Both parses need item.color as #RRGGBB. "#FF5722" starts at "#80FF5722", and a
                // colour that already has alpha makes Color.parseColor throw
                // IllegalArgumentException.
                ebvEmotion.gradientEndColor = Color.parseColor(item.color)
                // Asks for a redraw so the bar paints with the colours just set.
                ebvEmotion.invalidate()
            }
        }
    }
}
