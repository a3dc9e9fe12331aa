/*
 * Holds a course whose title, sub-title and description each arrive as a TranslationRemoteModel
 * instead of a plain string, read by Gson under the same JSON keys as the plain course model.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName

/**
 * Each text field defaults to a TranslationRemoteModel of three empty strings; this model has no
 * lessons_count field, and its lessons use the translation lesson type.
 */
data class CourseRemoteTranslationsModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: TranslationRemoteModel = TranslationRemoteModel("","",""),
    @SerializedName("sub_title")
    val subTitle: TranslationRemoteModel = TranslationRemoteModel("","",""),
    @SerializedName("description")
    val description: TranslationRemoteModel = TranslationRemoteModel("","",""),
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("cover_image")
    val imageCover: String? = "",
    @SerializedName("is_published")
    val isPublished: Boolean = false,
    @SerializedName("completed_lessons")
    val completedLessons: Int?,
    @SerializedName("completed")
    val completed: Int,
    @SerializedName("status")
    val status: CourseStatusRemoteModel? = null,
    @SerializedName("lessons")
    val lessonList: List<LessonRemoteTranslationModel>?,
)
