/*
 * Holds three month and progress-model pairs and rebuilds a Triple from them on each call, always
 * in previous, current, next order.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.model.CalendarProgressModel
import java.time.YearMonth

internal class CalendarTripleProvider(
    private val previousMonth: YearMonth,
    private val previous: CalendarProgressModel,
    private val currentMonth: YearMonth,
    private val current: CalendarProgressModel,
    private val nextMonth: YearMonth,
    private val next: CalendarProgressModel
) : () -> Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>> {
    override fun invoke(): Triple<
        Pair<YearMonth, CalendarProgressModel>,
        Pair<YearMonth, CalendarProgressModel>,
        Pair<YearMonth, CalendarProgressModel>
        > {
        // Each call returns a fresh Triple and fresh Pairs that hold the same model references
        // passed to the constructor.
        return Triple(Pair(previousMonth, previous), Pair(currentMonth, current), Pair(nextMonth, next))
    }
}
