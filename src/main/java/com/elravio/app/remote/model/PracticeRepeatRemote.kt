/*
 * Gson-mapped repeat schedule for one practice: an hour, a minute and a list of day strings.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class PracticeRepeatRemote (
    val id: Int?,
    @SerializedName("practice_id") val practiceId: Int?,
    val hour: Int?,
    val minute: Int?,
    val days: List<String>?
)
