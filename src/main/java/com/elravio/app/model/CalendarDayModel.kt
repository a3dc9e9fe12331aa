/*
 * A calendar day with its events, compared for list diffing by day and month only, so the year
 * takes part in neither check.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem
import java.time.Month

data class CalendarDayModel(
    val day: Int,
    val month: Month,
    val year: Int,
    val events: List<CalendarEventModel>,
    override val sortedPriority: Int = 0
) : AdapterItem {

    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarDayModel && this.day == anotherItem.day
                && this.month == anotherItem.month
    }

    /**
     * Adds event equality to the identity check, while sortedPriority and year are still ignored.
     */
    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarDayModel && this.day == anotherItem.day
                && this.month == anotherItem.month && this.events == anotherItem.events
    }
}
