/*
 * Practice categories are replaced as a whole table and read either live or with blocking calls.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.PracticeCategoryEntity
import io.reactivex.Observable

@Dao
interface PracticeCategoryDao : BaseDao<PracticeCategoryEntity> {
    @Query("DELETE FROM PracticeCategoryEntity")
    fun clearTable()

    @Query("SELECT * FROM PracticeCategoryEntity")
    fun getAll(): Observable<List<PracticeCategoryEntity>>

    @Query("SELECT * FROM PracticeCategoryEntity")
    fun getAllInstant(): List<PracticeCategoryEntity>

    /**
     * Returns null when no category has this id.
     */
    @Query("SELECT * FROM PracticeCategoryEntity WHERE id=:id")
    fun getById(id: Int): PracticeCategoryEntity?

    @Transaction
    fun replaceAll(practiceCategories: List<PracticeCategoryEntity>) {
        // Clearing and inserting share one transaction, so the table is never left half-replaced
        // after a failure.
        clearTable()
        insertAll(practiceCategories)
    }
}
