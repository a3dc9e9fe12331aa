/*
 * Course progress record whose start and finish values are nullable strings.
 */
package com.elravio.app.domain.model.course

/**
 * Plain class, so two instances compare by reference.
 */
class CourseStatusDomainModel(
    val id: Long,
    val startedAt: String?,
    val finishedAt: String?,
    val courseId: Long,
)
