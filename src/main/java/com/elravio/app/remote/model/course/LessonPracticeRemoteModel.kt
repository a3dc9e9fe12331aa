/*
 * Gson mapping of a lesson practice: the JSON key "data" holds the practice payload, next to an id
 * and an optional lesson status.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName
import com.elravio.app.remote.model.PracticeRemote

data class LessonPracticeRemoteModel(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val lessonStatusRemoteModel: LessonStatusRemoteModel?,
    @SerializedName("data") val practiceRemoteModel: PracticeRemote
)
