/*
 * Gson model of an emotion activity; lang_id maps to langId and every field is nullable.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class EmotionActivityRemote(
    val id: Int?,
    val name: String?,
    @SerializedName("lang_id") val langId: Int?,
    val image: String?,
    val sort: Int?
)
