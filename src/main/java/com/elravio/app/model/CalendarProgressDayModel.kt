package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem
import java.time.Month

/**
 * Defines calendar events in the day.
 *
 */
data class CalendarProgressDayModel(
    val day: Int,
    val month: Month,
    val year: Int,
    var events: List<CalendarEmotionProgressModel>,
    override val sortedPriority: Int = 0
) : AdapterItem {
    /**
     * Identity is day plus month only; year is ignored, so the same date in different years
     * matches.
     */
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return if (anotherItem is CalendarProgressDayModel) {
            this.day ==  anotherItem.day && this.month ==  anotherItem.month
        } else {
            false
        }
    }

    /**
     * Year and events count as content; events compare element by element through List equality.
     */
    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return if (anotherItem is CalendarProgressDayModel) {
            this.day ==  anotherItem.day && this.month ==  anotherItem.month && this.year == anotherItem.year && this.events == anotherItem.events
        } else {
            false
        }
    }
}
