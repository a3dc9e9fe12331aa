/*
 * Immutable value that pairs one calendar date with the events listed for that date.
 */
package com.elravio.app.domain.model

import java.time.Month

data class CalendarDayDomain(
    val day: Int,
    val month: Month,
    val year: Int,
    val events: List<CalendarEventDomain>
)
