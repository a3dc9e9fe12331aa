/*
 * Mutable holder that links a date string to its per-emotion counts.
 */
package com.elravio.app.domain.model

data class CalendarDayProgressDomain(
    var date: String,
    var emotions: List<CalendarEmotionProgressDomain>
)
