/*
 * Gson envelope for progress: status, code and message are typed non-null, while data, the list of
 * day entries, is nullable.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class CalendarProgressRemote(
    @SerializedName("status") val status: String,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<CalendarDayProgressRemote>?
)
