/*
 * Practice category record in which every field, including its practice list, may be null.
 */
package com.elravio.app.domain.model.course

data class LessonPracticeCategoryDomainModel(
    val id: Int?,
    val name: String?,
    val horizontalImages: Boolean?,
    val repeatable: Boolean?,
    val sort: Int?,
    val practices: List<LessonPracticeDomainModel>?,
)
