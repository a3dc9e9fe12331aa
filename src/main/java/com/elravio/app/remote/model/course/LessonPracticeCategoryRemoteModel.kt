/*
 * Holds a group of lesson practices; every field is nullable, and only horizontal_images needs
 * SerializedName to match its JSON key.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName

data class LessonPracticeCategoryRemoteModel(
    val id: Int?,
    val name: String?,
    @SerializedName("horizontal_images")
    val horizontalImages: Boolean?,
    val repeatable: Boolean?,
    val sort: Int?,
    val practices: List<LessonPracticeRemoteModel>?,
)
