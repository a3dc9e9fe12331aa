package com.elravio.app.model

/**
 * Defines calendar event type enum.
 *
 */
enum class CalendarEventTypeEnumModel {
    EMOTION,
    PRACTICE,
    /**
     * Entries compare by declaration order, so inserting before UNKNOWN shifts its ordinal.
     */
    UNKNOWN
}
