/*
 * Pairs a PracticeDomain with an id and an optional lesson status.
 */
package com.elravio.app.domain.model.course

import com.elravio.app.domain.model.PracticeDomain

/**
 * Data class equality also depends on PracticeDomain's own equals.
 */
data class LessonPracticeDomainModel(
    val id: Long,
    val lessonStatusDomainModel: LessonStatusDomainModel?,
    val practiceDomainModel: PracticeDomain
)
