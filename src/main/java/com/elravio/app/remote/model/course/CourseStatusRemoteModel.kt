/*
 * Holds a course's progress record: its own id, start and finish times kept as strings, and the
 * course id.
 */
package com.elravio.app.remote.model.course

import com.google.gson.annotations.SerializedName

class CourseStatusRemoteModel(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("started_at") val startedAt: String? = "",
    @SerializedName("finished_at") val finishedAt: String? = "",
    @SerializedName("course_id") val courseId: Long = 0,
)
