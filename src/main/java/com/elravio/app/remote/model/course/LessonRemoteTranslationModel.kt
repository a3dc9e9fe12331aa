/*
 * Lesson record whose description holds per-language strings instead of one string, with nullable
 * emotions, status and categories.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName
import com.elravio.app.remote.model.EmotionRemote

data class LessonRemoteTranslationModel(
    @SerializedName("id") val id: Long,
    @SerializedName("course_id") val courseId: Long,
    @SerializedName("description") val description: TranslationRemoteModel = TranslationRemoteModel("", "", ""),
    @SerializedName("status") val status: LessonStatusRemoteModel?,
    @SerializedName("emotions") val emotionList: List<EmotionRemote>?,
    @SerializedName("categories") val categoryList: List<LessonPracticeCategoryRemoteModel>?
)
