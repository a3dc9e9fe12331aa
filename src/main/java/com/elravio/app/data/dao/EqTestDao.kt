/*
 * EQ tests are replaced as a whole table, then read one at a time by id or all together as a live
 * list.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.EqTestEntity
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface EqTestDao : BaseDao<EqTestEntity> {
    @Query("DELETE FROM EqTestEntity")
    fun clearTable()

    @Transaction
    fun replaceAll(tests: List<EqTestEntity>) {
        clearTable()
        insertAll(tests)
    }

    /**
     * If no row matches the id, the Single signals an error, because Room does not emit null.
     */
    @Query("SELECT * FROM EqTestEntity WHERE id = :id")
    fun getTest(id: Int): Single<EqTestEntity>

    @Query("SELECT * FROM EqTestEntity")
    fun getAll(): Observable<List<EqTestEntity>>
}
