/*
 * Immutable month header with a reassignable days list; the three counts are stored as given, not
 * computed from days.
 */
package com.elravio.app.domain.model

import java.time.Month

data class CalendarMonthDomain(
    val month: Month,
    val year: Int,
    var days: List<CalendarDayDomain>,
    val practicesCount: Int,
    val emotionsCount: Int,
    val notesCount: Int,
)
