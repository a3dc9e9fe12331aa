/*
 * Hints support only bulk deletion and a live read of all rows.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.elravio.app.data.entity.HintEntity
import io.reactivex.Observable

@Dao
interface HintDao : BaseDao<HintEntity> {
    @Query("DELETE FROM HintEntity")
    fun clearTable()

    @Query("SELECT * FROM HintEntity")
    fun getAll() : Observable<List<HintEntity>>
}
