/*
 * Practices are grouped by category and an optional type string. A group is replaced by deleting
 * its rows and inserting new ones in one transaction. Reads come either as live Observables or as
 * one blocking lookup by id.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.PracticeEntity
import io.reactivex.Observable

@Dao
interface PracticeDao : BaseDao<PracticeEntity> {
    @Transaction
    fun replaceAllByCategory(categoryId: Int, type: String, practices: List<PracticeEntity>) {
        // An empty type widens the delete to the whole category. For example, categoryId 3 with
        // type "" removes every type in category 3, while type "x" removes only rows with category
        // 3 and type "x". The inserted list is not checked against that category or type.
        if (type.isEmpty()) {
            clearByCategory(categoryId)
        } else {
            clearByCategoryAndType(categoryId, type)
        }

        insertAll(practices)
    }

    @Query("DELETE FROM PracticeEntity")
    fun clearTable()

    @Query("DELETE FROM PracticeEntity WHERE category_id = :categoryId")
    fun clearByCategory(categoryId: Int)

    @Query("DELETE FROM PracticeEntity WHERE category_id = :categoryId AND type = :type")
    fun clearByCategoryAndType(categoryId: Int, type: String)

    @Query("SELECT * FROM PracticeEntity")
    fun getAll(): Observable<List<PracticeEntity>>

    @Query("SELECT * FROM PracticeEntity WHERE category_id=:categoryId")
    fun getAllByCategory(categoryId: Int): Observable<List<PracticeEntity>>

    @Query("SELECT * FROM PracticeEntity WHERE category_id=:categoryId AND type = :type")
    fun getAllByCategoryAndType(categoryId: Int, type: String): Observable<List<PracticeEntity>>

    /**
     * A blocking lookup that returns null when no practice has this id.
     */
    @Query("SELECT * FROM PracticeEntity WHERE id=:practiceId")
    fun getById(practiceId: Int): PracticeEntity?

    @Query("SELECT * FROM PracticeEntity WHERE id=:practiceId")
    fun getByIdObservable(practiceId: Int): Observable<PracticeEntity>
}
