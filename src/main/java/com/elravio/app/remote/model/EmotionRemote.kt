/*
 * Holds one emotion record read from JSON, with every field nullable and snake_case keys renamed.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class EmotionRemote(
    val id: Int?,
    val name: String?,
    @SerializedName("lang_id")
    val langId: Int?,
    val color: String?,
    val type: Int?,
    @SerializedName("parent_id")
    val parentId: Int?
)
