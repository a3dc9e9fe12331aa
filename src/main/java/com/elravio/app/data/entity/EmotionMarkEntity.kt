/*
 * Row of emotion_marks. Leaving id at its default 0 lets Room assign a new id on insert. The
 * companion holds two integer constants named for send attempts.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Строка таблицы `emotion_marks`. */
@Entity(tableName = "emotion_marks")
data class EmotionMarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val emotionId: Int,
    val point: Int,
    val note: String,
    val activityId: Int,
    val sendAttempts: Int,
    val date: String,
) {
    companion object {
        const val MAX_SEND_ATTEMPTS = 4

        const val SMALL_SEND_ATTEMPTS = 2
    }
}
