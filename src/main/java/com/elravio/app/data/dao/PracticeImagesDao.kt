/*
 * Images belong to a practice by practice_id. They are replaced per practice and read with a
 * blocking query.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.PracticeImageEntity

@Dao
interface PracticeImagesDao : BaseDao<PracticeImageEntity> {
    @Query("DELETE FROM PracticeImageEntity")
    fun clearTable()

    @Query("DELETE FROM PracticeImageEntity WHERE practice_id = :practiceId")
    fun clearByPractice(practiceId: Int)

    /**
     * Only the images of practiceId are deleted, and then the given list is inserted, all inside
     * one transaction.
     */
    @Transaction
    fun replaceAllByPractice(practiceId: Int, images: List<PracticeImageEntity>) {
        clearByPractice(practiceId)
        insertAll(images)
    }

    @Query("SELECT * FROM PracticeImageEntity WHERE practice_id = :practiceId")
    fun getAllByPractice(practiceId: Int): List<PracticeImageEntity>
}
