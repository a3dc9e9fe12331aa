/*
 * Holds one test result, five nullable integer scores and a date string, read from JSON; only id
 * is non-nullable.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class EqTestDataRemote(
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
