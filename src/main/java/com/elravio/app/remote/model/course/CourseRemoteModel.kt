/*
 * Holds one course as Gson reads it from JSON, each property bound to its snake_case key through
 * SerializedName, together with its nested status record and its list of lessons.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName

/**
 * Completed-lesson and lesson counts may be null, while completed is a non-null Int; both image
 * fields are nullable strings that default to empty.
 */
data class CourseRemoteModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sub_title")
    val subTitle: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("cover_image")
    val imageCover: String? = "",
    @SerializedName("is_published")
    val isPublished: Boolean = false,
    @SerializedName("completed_lessons")
    val completedLessons: Int?,
    @SerializedName("lessons_count")
    val lessonsCount: Int?,
    @SerializedName("completed")
    val completed: Int,
    @SerializedName("status")
    val status: CourseStatusRemoteModel? = null,
    @SerializedName("lessons")
    val lessonList: List<LessonRemoteModel>?,
)
