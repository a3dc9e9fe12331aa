/*
 * Activities are replaced as a whole table, and reads come from a live Observable.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.EmotionActivityEntity
import io.reactivex.Observable

@Dao
interface EmotionActivityDao : BaseDao<EmotionActivityEntity> {
    @Query("DELETE FROM EmotionActivityEntity")
    fun clearTable()

    /**
     * Clearing and inserting run in one transaction; an empty list leaves the table empty.
     */
    @Transaction
    fun replace(activities: List<EmotionActivityEntity>) {
        clearTable()
        insertAll(activities)
    }

    @Query("SELECT * FROM EmotionActivityEntity")
    fun getAll(): Observable<List<EmotionActivityEntity>>
}
