/*
 * Declares four calendar operations, each taking a month and year: a Completable with no result,
 * an Observable of month data, and two one-shot Singles.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.CalendarProgressDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CalendarRepository {
    fun updateEvents(month: Int, year: Int): Completable
    fun getMonthData(month: Int, year: Int): Observable<CalendarMonthDomain>
    fun loadMonthForEvents(month: Int, year: Int): Single<CalendarMonthDomain>
    fun getCalendarProgressData(month: Int, year: Int): Single<CalendarProgressDomain>
}
