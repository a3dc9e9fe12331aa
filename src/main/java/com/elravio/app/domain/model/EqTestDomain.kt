/*
 * Immutable record of one test result with five integer scores and a date, plus five practice
 * lists, each null unless given.
 */
package com.elravio.app.domain.model

import java.time.LocalDate

data class EqTestDomain(
    val id: Int,
    val awareness: Int,
    val yourEmotions: Int,
    val motivation: Int,
    val empathy: Int,
    val peopleEmotions: Int,
    val date: LocalDate,
    val awarenessPractices: List<PracticeDomain>? = null,
    val yourEmotionsPractices: List<PracticeDomain>? = null,
    val motivationPractices: List<PracticeDomain>? = null,
    val empathyPractices: List<PracticeDomain>? = null,
    val peopleEmotionsPractices: List<PracticeDomain>? = null
)
