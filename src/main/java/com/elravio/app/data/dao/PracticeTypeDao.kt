/*
 * Practice types are replaced as a whole table and read per category with a blocking query.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.PracticeTypeEntity

@Dao
interface PracticeTypeDao : BaseDao<PracticeTypeEntity> {
    @Query("DELETE FROM PracticeTypeEntity")
    fun clearTable()

    @Query("SELECT * FROM PracticeTypeEntity WHERE category_id = :categoryId")
    fun getByCategory(categoryId: Int): List<PracticeTypeEntity>

    /**
     * Clearing and inserting run in one transaction, so a failed insert keeps the old types.
     */
    @Transaction
    fun replaceAll(practiceTypes: List<PracticeTypeEntity>) {
        clearTable()
        insertAll(practiceTypes)
    }
}
