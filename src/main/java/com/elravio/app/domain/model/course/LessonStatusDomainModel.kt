/*
 * Lesson progress record keyed by lesson id, with nullable start and finish strings.
 */
package com.elravio.app.domain.model.course

class LessonStatusDomainModel(
    val id: Long,
    val startedAt: String?,
    val finishedAt: String?,
    val lessonId: Long
)
