/*
 * Lesson record that links a course id to an optional status, emotions and practice categories.
 */
package com.elravio.app.domain.model.course

import com.elravio.app.domain.model.EmotionDomain

/**
 * A null list is distinct from an empty one, and instances compare by reference.
 */
class LessonDomainModel(
    val id: Long,
    val courseId: Long,
    val description: String,
    val status: LessonStatusDomainModel?,
    val emotionList: List<EmotionDomain>?,
    val categoryList: List<LessonPracticeCategoryDomainModel>?
)
