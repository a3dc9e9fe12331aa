/*
 * Binds three fixed months at construction; each call with three progress models returns a
 * provider that pairs every model with its month in previous, current, next order. The models are
 * only captured here, and the triple is built later, when the provider itself is called.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.model.CalendarProgressModel
import java.time.YearMonth

internal class CalendarTripleFactory(
    private val previousMonth: YearMonth,
    private val currentMonth: YearMonth,
    private val nextMonth: YearMonth
) : (CalendarProgressModel, CalendarProgressModel, CalendarProgressModel) -> () -> Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>> {
    override fun invoke(
        previous: CalendarProgressModel,
        current: CalendarProgressModel,
        next: CalendarProgressModel
    ): () -> Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>> {
        return CalendarTripleProvider(previousMonth, previous, currentMonth, current, nextMonth, next)
    }
}
