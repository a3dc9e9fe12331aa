/*
 * Each practice has a repeat setting that is replaced per practice and read with a blocking query.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.PracticeRepeatEntity

@Dao
interface PracticeRepeatDao : BaseDao<PracticeRepeatEntity> {
    @Query("DELETE FROM PracticeRepeatEntity")
    fun clearTable()

    @Query("DELETE FROM PracticeRepeatEntity WHERE practice_id = :practiceId")
    fun clearByPractice(practiceId: Int)

    /**
     * Returns null when the practice has no repeat row.
     */
    @Query("SELECT * FROM PracticeRepeatEntity WHERE practice_id = :practiceId")
    fun getByPractice(practiceId: Int) : PracticeRepeatEntity?

    @Transaction
    fun replaceByPractice(repeat: PracticeRepeatEntity) {
        // Deleting by the entity's own practiceId before inserting keeps the practice at one row
        // when it is written through this method.
        clearByPractice(repeat.practiceId)
        insert(repeat)
    }
}
