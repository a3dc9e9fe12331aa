/*
 * Mutable id and count pair, listed per date by CalendarDayProgressDomain.
 */
package com.elravio.app.domain.model

data class CalendarEmotionProgressDomain (
    var id: Int,
    var count: Int
)
