/*
 * Computes one chart value per day of a month from calendar events. Events are matched to emotions
 * by item id, grouped under parent emotions and split by day. Each day's value is the average,
 * over all parents, of that parent's point total times its weight, floored at -5.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.CalendarEventModel
import com.elravio.app.model.CalendarMonthModel
import com.elravio.app.model.EmotionModel
import java.time.LocalDate
import java.time.Year

internal class LineChartDataProvider(
    private val parents: List<EmotionDomain>,
    private val allAvailable: List<EmotionDomain>,
    private val monthData: CalendarMonthModel,
    private val month: LocalDate
) : () -> HashMap<Int, Double> {
    override fun invoke(): HashMap<Int, Double> {
        val parentsMapped = parents.map { it.mapToView() }
        val allAvailableMapped = allAvailable.map { it.mapToView() }
        val eventsList = mutableListOf<CalendarEventModel>()
        // Flattens the events of every day into one list; each event keeps its own day number for
        // the later split.
        monthData.days.forEach {
            it.events.forEach {
                eventsList.add(it)
            }
        }
        val eventsFull = mutableListOf<Pair<EmotionModel, CalendarEventModel>>()
        // An event whose item id matches several emotions is added once per match, and an event
        // with no match is dropped.
        eventsList.forEach { e ->
            allAvailableMapped.forEach { em ->
                if (e.itemId == em.id) {
                    eventsFull.add(Pair(em, e))
                }
            }
        }
        // Events belong to a parent emotion either through their parent id or, for top-level emotions, directly
        val groupedEvents = HashMap<EmotionModel, MutableList<CalendarEventModel>>()
        // Every parent gets a key, even one with no events, so it still adds a zero to each day's
        // average.
        parentsMapped.forEach { e ->
            val special = mutableListOf<CalendarEventModel>()
            eventsFull.forEach { item ->
                if ((e.id == item.first.parentId) || (item.first.parentId == 0 && e.id == item.first.id)) {
                    special.add(item.second)
                }
            }
            groupedEvents[e] = special
        }
        // The day count comes from the date's month and whether its year is leap, so February
        // gives 29 days in a leap year; the date's day is ignored.
        val days = month.month.length(Year.of(month.year).isLeap)
        val result = HashMap<Int, HashMap<EmotionModel, MutableList<CalendarEventModel>>>()
        (1..days).forEach { day ->
            val value = HashMap<EmotionModel, MutableList<CalendarEventModel>>()
            groupedEvents.keys.forEach { emote ->
                val list = mutableListOf<CalendarEventModel>()
                groupedEvents[emote]?.forEach {
                    if (it.day == day) {
                        list.add(it)
                    }
                }
                value[emote] = list
            }
            result[day] = value
        }

        // Per day: average of weighted point sums over parent emotions, never below -5
        val finalResult = HashMap<Int, Double>()
        result.keys.forEach { d ->
            val map = result[d]
            val energyList = mutableListOf<Int>()
            map?.keys?.forEach { model ->
                val weight = emotionWeights[model.id] ?: 0
                var totalPoints = 0
                map[model]?.forEach { p -> totalPoints += p.point }
                energyList.add(totalPoints * weight)
            }
            // With no parents the list is empty, so average() is NaN, NaN > -5 is false and the
            // day gets -5.0. For example, totals 4 and -3 with weights 2 and 3 give 8 and -9,
            // which average to -0.5.
            if (energyList.average() > -5) {
                finalResult[d] = energyList.average()
            } else {
                finalResult[d] = -5.0
            }
        }
        return finalResult
    }
}
