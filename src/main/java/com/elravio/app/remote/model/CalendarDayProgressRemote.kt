/*
 * Gson model pairing a date string with the per-emotion counts for that day.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class CalendarDayProgressRemote(
    @SerializedName("date") val date: String,
    @SerializedName("emotions") val emotions: List<CalendarEmotionProgressRemote>
)
