/*
 * Downloaded-practice rows support only the inherited writes and a full-table delete.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.elravio.app.data.entity.PracticeDownloadedEntity

@Dao
interface PracticeDownloadedDao : BaseDao<PracticeDownloadedEntity> {
    @Query("DELETE FROM PracticeDownloadedEntity")
    fun clearTable()
}
