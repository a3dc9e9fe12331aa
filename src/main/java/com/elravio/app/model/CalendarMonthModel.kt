package com.elravio.app.model

import java.time.Month

/**
 * Calendar month with its days and the counts of practices, emotions and notes.
 *
 */
data class CalendarMonthModel(
    val month: Month,
    val year: Int,
    val days: List<CalendarDayModel>,
    val practicesCount: Int,
    val emotionsCount: Int,
    val notesCount: Int
)
