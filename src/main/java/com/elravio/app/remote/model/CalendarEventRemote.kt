/*
 * Gson model of one calendar event; every field is nullable, so readers must handle any of them
 * being absent.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class CalendarEventRemote(
    val type: String?,
    val note: String?,
    val point: Int?,
    val time: String?,
    val day: String?,
    val name: String?,
    val image: String?,
    val color: String?,
    @SerializedName("item_id") val itemId: Int?
)
