/*
 * Mutable wrapper around the list of per-date emotion progress entries.
 */
package com.elravio.app.domain.model

data class CalendarProgressDomain (
    var data: List<CalendarDayProgressDomain>
)
