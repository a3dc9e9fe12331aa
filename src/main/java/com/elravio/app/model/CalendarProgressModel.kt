/*
 * Wraps a nullable, reassignable list of per-day progress entries.
 */
package com.elravio.app.model

data class CalendarProgressModel(
    var data: List<CalendarDayProgressModel>?
)
