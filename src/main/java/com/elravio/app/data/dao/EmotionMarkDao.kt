/*
 * Emotion marks are written with replace-on-conflict and read back with a blocking, non-observable
 * query.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.EmotionMarkEntity

@Dao
interface EmotionMarkDao : BaseDao<EmotionMarkEntity> {
    @Query("DELETE FROM EmotionMarkEntity")
    fun clearTable()

    /**
     * With REPLACE, a mark whose primary key already exists overwrites the old row instead of
     * failing. insertAll keeps the inherited default strategy.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg obj: EmotionMarkEntity): List<Long>

    @Query("SELECT * FROM EmotionMarkEntity")
    fun getAll(): List<EmotionMarkEntity>
}
