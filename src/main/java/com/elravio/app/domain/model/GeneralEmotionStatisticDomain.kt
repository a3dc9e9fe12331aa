/*
 * Mutable activity totals; every field is a reassignable var.
 */
package com.elravio.app.domain.model

data class GeneralEmotionStatisticDomain(
    var emotions: Int,
    var coursesCompleted: Int,
    var listenedToTheories: Int,
    var completedInternship: Int
)
