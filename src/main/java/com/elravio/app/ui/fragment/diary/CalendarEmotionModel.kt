package com.elravio.app.ui.fragment.diary

import com.elravio.app.ui.adapter.diff.AdapterItem

/**
 * One emotion of the month's pie chart: its share of all marks in percent and its number of marks.
 */
data class CalendarEmotionModel(
    val emotion: String,
    val color: String,
    val percent: Float,
    val operations: Int,
    override val sortedPriority: Int = 0
) : AdapterItem {
    override fun isTheSame(anotherItem: AdapterItem): Boolean =
        anotherItem is CalendarEmotionModel && emotion == anotherItem.emotion

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean =
        anotherItem is CalendarEmotionModel && this == anotherItem
}
