/*
 * Combines one test result with recommended practice lists, one list for each scored area, all
 * read from a single JSON object.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each recommended list matches the score of the same name in TestData, and the scores themselves
 * sit nested under the eqtest key.
 */
data class EqTestRemote(
    @SerializedName("eqtest")
    val testData: TestData?,

    @SerializedName("awareness_recommended")
    val awarenessPractices: List<PracticeRemote>?,

    @SerializedName("your_emotions_recommended")
    val yourEmotionsPractices: List<PracticeRemote>?,

    @SerializedName("motivation_recommended")
    val motivationPractices: List<PracticeRemote>?,

    @SerializedName("empathy_recommended")
    val empathyPractices: List<PracticeRemote>?,

    @SerializedName("people_emotions_recommended")
    val peopleEmotionsPractices: List<PracticeRemote>?
) {
    /**
     * Has the same fields and key mappings as EqTestDataRemote.
     */
    inner class TestData(
        val id: Int,
        val awareness: Int?,
        @SerializedName("your_emotions")
        val yourEmotions: Int?,
        val motivation: Int?,
        val empathy: Int?,
        @SerializedName("people_emotions")
        val peopleEmotions: Int?,
        val date: String?
    )
}
