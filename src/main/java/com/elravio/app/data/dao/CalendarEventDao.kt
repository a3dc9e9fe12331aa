/*
 * Calendar events stored per month and year. Reads emit a new list whenever the table changes,
 * ordered by created ascending.
 */
package com.elravio.app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elravio.app.data.entity.CalendarEventEntity
import io.reactivex.Observable

@Dao
interface CalendarEventDao : BaseDao<CalendarEventEntity> {
    @Query("DELETE FROM CalendarEventEntity")
    fun clearTable()

    @Query("DELETE FROM CalendarEventEntity WHERE month = :month AND year = :year")
    fun removeAllByMonth(month: Int, year: Int)

    /**
     * The transaction makes the delete and insert one unit, so a failed insert also rolls back the
     * month's deletion.
     */
    @Transaction
    fun replaceAll(month: Int, year: Int, emotions: List<CalendarEventEntity>) {
        removeAllByMonth(month, year)
        insertAll(emotions)
    }

    @Query("SELECT * FROM CalendarEventEntity WHERE month = :month AND year = :year ORDER BY created ASC")
    fun getAllByMonth(month: Int, year: Int): Observable<List<CalendarEventEntity>>
}
