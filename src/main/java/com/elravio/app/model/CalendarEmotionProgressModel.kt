/*
 * A mutable count for one emotion id, with the emotion optionally attached.
 */
package com.elravio.app.model

data class CalendarEmotionProgressModel(
    var id: Int,
    var count: Int,
    var emotion: EmotionModel? = null
)
