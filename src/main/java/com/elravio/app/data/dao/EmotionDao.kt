/*
 * Emotions form a two-level tree. A row whose primary_emotion_id is null is a primary emotion, and
 * rows pointing at a primary's id form its group.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.EmotionEntity
import io.reactivex.Observable

@Dao
interface EmotionDao : BaseDao<EmotionEntity> {
    @Query("DELETE FROM EmotionEntity")
    fun clearTable()

    @Transaction
    fun replaceAll(emotions: List<EmotionEntity>) {
        clearTable()
        insertAll(emotions)
    }

    @Query("SELECT * FROM EmotionEntity")
    fun getAll(): Observable<List<EmotionEntity>>

    @Query("SELECT * FROM EmotionEntity WHERE primary_emotion_id IS NULL")
    fun getPrimary(): Observable<List<EmotionEntity>>

    /**
     * This is a blocking read, so it needs a background thread; Room rejects main-thread queries
     * unless they are explicitly allowed.
     */
    @Query("SELECT * FROM EmotionEntity WHERE primary_emotion_id IS NULL")
    fun getPrimaryInstant(): List<EmotionEntity>

    @Query("SELECT * FROM EmotionEntity WHERE primary_emotion_id = :primaryEmotionId")
    fun getGroup(primaryEmotionId: Int): Observable<List<EmotionEntity>>
}
