/*
 * Holds one calendar entry (type, note, points, time, date, name, image and colour) as an adapter
 * list item.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem

data class CalendarEventModel(
    val type: CalendarEventTypeEnumModel,
    val note: String,
    val point: Int,
    val time: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val name: String,
    val image: String,
    val color: String,
    val itemId: Int,
    override val sortedPriority: Int = 0
) : AdapterItem {
    /**
     * Identity and content checks both use full data-class equality, so changing any field,
     * sortedPriority included, makes isTheSame false for that item.
     */
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarEventModel && this == anotherItem
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarEventModel && this == anotherItem
    }
}
