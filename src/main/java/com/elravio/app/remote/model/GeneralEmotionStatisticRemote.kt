/*
 * Holds four integer counters from a JSON statistics object; the fields are vars, so they can be
 * reassigned after parsing.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

class GeneralEmotionStatisticRemote(
    @SerializedName("emotions")
    var emotions: Int,
    @SerializedName("courses_completed")
    var coursesCompleted: Int,
    @SerializedName("listened_to_theories")
    var listenedToTheories: Int,
    @SerializedName("completed_internship")
    var completedInternship: Int
)
