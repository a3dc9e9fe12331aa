/*
 * Immutable record of one emotion entry: score, note, activity, timestamp.
 */
package com.elravio.app.domain.model

import java.time.LocalDateTime

data class EmotionMarkDomain(
    val emotionId: Int,
    val point: Int,
    val note: String,
    val activityId: Int,
    val date: LocalDateTime,
)
