/*
 * Serves calendar months from the remote API, the local event table and stored preferences.
 * updateEvents fetches a month, stores its counters and registration date in preferences and
 * replaces that month's database rows. getMonthData reads those rows, groups them by day and
 * merges them with the stored counters. loadMonthForEvents builds the same day grouping straight
 * from the API without storing anything.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.data.db.EqDatabase
import com.elravio.app.domain.mapper.mapToData
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.CalendarDayDomain
import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.CalendarProgressDomain
import com.elravio.app.domain.repository.contract.CalendarRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.remote.api.EqApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

class CalendarRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val database: EqDatabase,
    private val api: EqApi
) : CalendarRepository {

    override fun updateEvents(month: Int, year: Int): Completable {
        return api.calendar(month, year)
            .map { response ->
                response.data.practicesCount?.let { practicesCount ->
                    response.data.emotionsCount?.let { emotionsCount ->
                        response.data.notesCount?.let { notesCount ->
                            sharedPreferencesRepository.setCalendarData(practicesCount, emotionsCount, notesCount)
                        }
                    }
                }

                response.data.userRegistrationDate?.let {
                    val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                    // A string not in the dd-MM-yyyy layout throws, is logged and skipped, so the
                    // events below are still stored.
                    try {
                        sharedPreferencesRepository.setUserRegistrationDate(LocalDate.parse(it, formatter))
                    } catch (e: DateTimeParseException) {
                        e.printStackTrace()
                    }
                }

                // A null events list leaves the stored rows as they are.
                response.data.events?.also { events ->
                    database.calendarEventDao().replaceAll(
                        month, year,
                        events.map { it.mapToData() }
                    )
                }
                // ignoreElement discards this Unit, so the Completable only signals completion or
                // the API error.
                Unit
            }
            .ignoreElement()
    }

    /**
     * setCalendarData takes no month, so the counters kept here come from the last updateEvents
     * call, whatever month it fetched.
     */
    override fun getMonthData(month: Int, year: Int): Observable<CalendarMonthDomain> {
        // Sorting by day descending before groupBy keeps that order, since groupBy preserves
        // first-seen keys: events on days 3, 12 and 7 give days 12, 7, 3.
        return database.calendarEventDao().getAllByMonth(month, year)
            .map { events ->
                events.map { it.mapToDomain() }
                    .sortedByDescending { it.day }
                    .groupBy { it.day }
                    .map {
                        CalendarDayDomain(
                            day = it.key,
                            month = Month.values()[month - 1],
                            year = year,
                            events = it.value
                        )
                    }
            }
            .map { daysList ->
                sharedPreferencesRepository.getCalendarData().copy(
                    month = Month.values()[month - 1],
                    year = year,
                    days = daysList
                )
            }
    }

    /**
     * Unlike getMonthData, days keep the API's order unsorted and all three counters are 0; a null
     * events list yields a month with no days.
     */
    override fun loadMonthForEvents(month: Int, year: Int): Single<CalendarMonthDomain> {
        return api.calendar(month, year)
            .map { response ->
                response.data.events?.map { it.mapToDomain() }
                    ?.groupBy { it.day }
                    ?.map {
                        CalendarDayDomain(
                            day = it.key,
                            month = Month.values()[month - 1],
                            year = year,
                            events = it.value
                        )
                    } ?: listOf()
            }.map { events ->
                CalendarMonthDomain(
                    Month.values()[month - 1],
                    year,
                    events, 0, 0, 0
                )
            }
    }

    override fun getCalendarProgressData(month: Int, year: Int): Single<CalendarProgressDomain> {
        return api.calendarProgress(month, year)
            .map {
                it.body()?.mapToDomain()
            }
    }

}
