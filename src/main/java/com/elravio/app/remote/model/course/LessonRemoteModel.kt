/*
 * Gson mapping of a lesson, with its course id, a single-string description, a list of emotions
 * and optional practice categories. Status and categories are nullable, but description and
 * emotions are declared non-null.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName
import com.elravio.app.remote.model.EmotionRemote

data class LessonRemoteModel (
    @SerializedName("id") val id: Long,
    @SerializedName("course_id") val courseId: Long,
    @SerializedName("description") val description: String,
    @SerializedName("status") val status: LessonStatusRemoteModel?,
    @SerializedName("emotions") val emotionList: List<EmotionRemote>,
    @SerializedName("categories") val categoryList: List<LessonPracticeCategoryRemoteModel>?
)
