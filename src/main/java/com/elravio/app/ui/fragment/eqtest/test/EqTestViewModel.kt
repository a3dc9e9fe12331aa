/*
 * Holds the marks for a 30-question EQ test and turns them into five category scores. Answers are
 * stored by 1-based question number in a fixed-size list. Each getPoints method sums the marks of
 * its six questions and passes the sum through to10Scale. Together the five question lists cover 1
 * to 30, with no number appearing in two lists.
 */
package com.elravio.app.ui.fragment.eqtest.test

import com.elravio.app.base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlin.math.roundToInt

class EqTestViewModel @Inject constructor() : BaseViewModel() {

    private val questionsForAwareness = listOf(1, 2, 4, 17, 19, 25)
    private val questionsForYourEmotions = listOf(3, 7, 8, 10, 18, 30)
    private val questionsForMotivation = listOf(5, 6, 13, 14, 16, 22)
    private val questionsForEmpathy = listOf(9, 11, 20, 21, 23, 28)
    private val questionsForPeopleEmotions = listOf(12, 15, 24, 26, 27, 29)

    /**
     * Starts as 30 zeros, so an unanswered question counts as 0 in every sum. A number outside
     * 1..30 throws IndexOutOfBoundsException in answerQuestion and getMark.
     */
    private val marks = mutableListOf<Int>().apply {
        for (i in 0 until QUESTIONS_COUNT) {
            add(0)
        }
    }

    fun answerQuestion(number: Int, mark: Int) {
        // Overwrites any earlier mark for the same question, so answering twice keeps only the
        // last mark.
        marks[number - 1] = mark
    }

    fun getMark(questionNumber: Int): Int {
        return marks[questionNumber - 1]
    }

    //Самосознание
    fun getPointsAwareness(): Int {
        var points = 0
        marks.forEachIndexed { index, mark ->
            if (index + 1 in questionsForAwareness) {
                points += mark
            }
        }
        return to10Scale(points)
    }

    //Управление собственными эмоциями
    fun getPointsYourEmotions(): Int {
        var points = 0
        marks.forEachIndexed { index, mark ->
            if (index + 1 in questionsForYourEmotions) {
                points += mark
            }
        }
        return to10Scale(points)
    }

    //Мотивация
    fun getPointsMotivation(): Int {
        var points = 0
        marks.forEachIndexed { index, mark ->
            if (index + 1 in questionsForMotivation) {
                points += mark
            }
        }
        return to10Scale(points)
    }

    //Эмпатия
    fun getPointsEmpathy(): Int {
        var points = 0
        marks.forEachIndexed { index, mark ->
            if (index + 1 in questionsForEmpathy) {
                points += mark
            }
        }
        return to10Scale(points)
    }

    //Распознавание эмоций других людей
    fun getPointsPeopleEmotions(): Int {
        var points = 0
        marks.forEachIndexed { index, mark ->
            if (index + 1 in questionsForPeopleEmotions) {
                points += mark
            }
        }
        return to10Scale(points)
    }

    /**
     * Maps a category sum linearly: -18 gives 0, 0 gives 5 and 18 gives 10. A sum of 1 gives
     * 19/3.6 ≈ 5.28, which rounds to 5.
     */
    private fun to10Scale(points: Int): Int {
        return ((points + 18) / 3.6).roundToInt()
    }

    companion object {
        const val QUESTIONS_COUNT = 30
    }
}
