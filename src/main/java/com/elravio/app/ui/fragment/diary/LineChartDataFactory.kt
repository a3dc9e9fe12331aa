/*
 * Fixes the month whose days are charted; each call with month data, available emotions and parent
 * emotions returns a provider that computes the per-day chart values.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.model.CalendarMonthModel
import java.time.LocalDate

internal class LineChartDataFactory(
    private val month: LocalDate
) : (CalendarMonthModel, List<EmotionDomain>, List<EmotionDomain>) -> () -> HashMap<Int, Double> {
    override fun invoke(
        monthData: CalendarMonthModel,
        allAvailable: List<EmotionDomain>,
        parents: List<EmotionDomain>
    ): () -> HashMap<Int, Double> {
        // The arguments are reordered to match the provider constructor, which takes parents first
        // and then all available emotions.
        return LineChartDataProvider(parents, allAvailable, monthData, month)
    }
}
