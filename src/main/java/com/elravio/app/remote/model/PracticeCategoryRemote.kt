/*
 * Gson-mapped shape of a practice category, with its settings and nested lists of types and
 * practices, every field nullable.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class PracticeCategoryRemote (
    val id: Int?,
    val name: String?,
    @SerializedName("horizontal_images") val horizontalImages: Boolean?,
    val repeatable: Boolean?,
    val sort: Int?,
    val types: List<PracticeTypeRemote>?,
    val practices: List<PracticeRemote>?
)
