/*
 * Gson model of calendar data: three nullable counts, the user's registration date kept as
 * unparsed text, and a list of events.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class CalendarDataRemote(
    @SerializedName("count_practices") val practicesCount: Int?,
    @SerializedName("count_emotions") val emotionsCount: Int?,
    @SerializedName("count_notes") val notesCount: Int?,
    @SerializedName("user_date_register") val userRegistrationDate: String?,
    val events: List<CalendarEventRemote>?
)
