/*
 * Immutable course record that ties an optional course status to its list of lessons.
 */
package com.elravio.app.domain.model.course

/**
 * The generated equals compares status by reference, because CourseStatusDomainModel is not a data
 * class.
 */
data class CourseDomainModel(
    val id: Long,
    val title: String,
    val subTitle: String,
    val description: String,
    val image: String?,
    val imageCover: String?,
    val isPublished: Boolean,
    val completedLessons: Int,
    val lessonsCount: Int,
    val completed: Int,
    val status: CourseStatusDomainModel?,
    val lessonList: List<LessonDomainModel>
)
