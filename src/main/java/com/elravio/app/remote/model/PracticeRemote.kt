/*
 * Gson-mapped shape of one practice, with media paths, ordering, access flags and an optional
 * nested repeat schedule.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties bind to JSON keys of the same name, so renaming them changes parsing; the
 * is_type key fills section and on_repeat fills repeat.
 */
data class PracticeRemote (
    val id: Int?,
    @SerializedName("category_id") val categoryId: Int?,
    val name: String?,
    val description: String?,
    val audio: String?,
    val image: String?,
    @SerializedName("fullscreen_image") val fullscreenImage: String?,
    val duration: Int?,
    val type: String?,
    val images: List<String>?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("sort_order") val sortOrder: Int?,
    @SerializedName("is_type") val section: String?,
    @SerializedName("available_without_subscription") val availableWithoutSubscription: Boolean?,
    val repeatable: Boolean?,
    @SerializedName("on_repeat") val repeat: PracticeRepeatRemote?
)
