/*
 * Holds emotion and course counts and folds theory and practice completion into one percentage.
 */
package com.elravio.app.model

import kotlin.math.roundToInt

data class GeneralEmotionStatisticModel(
    var emotions: Int,
    var coursesCompleted: Int,
    var listenedToTheories: Int,
    var completedInternship: Int
) {
    var totalTheoriesCount = 0
    var totalPracticesCount = 0

    /**
     * E.g. 5 of 10 theories (50) and 1 of 4 practices (25) give (100 + 25) / 3 = 41.67, rounded to
     * 42.
     */
    fun getTotalProgress(): Int {
        val listened = listenedToTheories / totalTheoriesCount.toFloat() * 100
        val completed = completedInternship / totalPracticesCount.toFloat() * 100
        // Theory progress is weighted twice as much as practice progress
        return (((listened * 2) + completed) / 3).roundToInt()
    }
}
