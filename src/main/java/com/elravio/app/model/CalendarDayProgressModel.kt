/*
 * A mutable holder pairing a date string with per-emotion progress counts.
 */
package com.elravio.app.model

data class CalendarDayProgressModel(
    var date: String,
    var emotions: List<CalendarEmotionProgressModel>
)
