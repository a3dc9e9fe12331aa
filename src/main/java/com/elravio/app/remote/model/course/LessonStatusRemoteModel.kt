/*
 * Lesson progress record for one lesson id, keeping start and finish times as raw, nullable
 * strings.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName

class LessonStatusRemoteModel(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("started_at") val startedAt: String? = "",
    @SerializedName("finished_at") val finishedAt: String? = "",
    @SerializedName("lesson_id") val lessonId: Long
)
