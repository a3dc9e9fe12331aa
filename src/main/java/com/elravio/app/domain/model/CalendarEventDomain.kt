/*
 * Immutable event record whose date is held as three separate Int fields, with month as a number
 * rather than Month.
 */
package com.elravio.app.domain.model

data class CalendarEventDomain(
    val type: String,
    val note: String,
    val point: Int,
    val time: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val name: String,
    val image: String,
    val color: String,
    val itemId: Int,

    )
