/*
 * Gson model of one emotion entry within a day: an id and its count.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class CalendarEmotionProgressRemote(
    @SerializedName("id") val id: Int,
    @SerializedName("count") val count: Int
)
