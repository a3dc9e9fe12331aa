/*
 * Maps course remote models into domain models, recursing from course to lessons, to practice
 * categories and then to practices, with the course and lesson statuses mapped alongside. The
 * mappers treat nulls differently. Course counts fall back to 0 and a missing lesson list becomes
 * empty. Statuses, lesson categories and category practices stay null when absent. The emotion
 * list is always mapped.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.domain.model.course.CourseDomainModel
import com.elravio.app.domain.model.course.CourseStatusDomainModel
import com.elravio.app.domain.model.course.LessonDomainModel
import com.elravio.app.domain.model.course.LessonPracticeCategoryDomainModel
import com.elravio.app.domain.model.course.LessonPracticeDomainModel
import com.elravio.app.domain.model.course.LessonStatusDomainModel
import com.elravio.app.remote.model.course.CourseRemoteModel
import com.elravio.app.remote.model.course.CourseStatusRemoteModel
import com.elravio.app.remote.model.course.LessonPracticeCategoryRemoteModel
import com.elravio.app.remote.model.course.LessonPracticeRemoteModel
import com.elravio.app.remote.model.course.LessonRemoteModel
import com.elravio.app.remote.model.course.LessonStatusRemoteModel

/**
 * For example, a course with null completedLessons and lessonsCount and no lessons maps to 0, 0
 * and an empty lessonList.
 */
fun CourseRemoteModel.mapToDomain() = CourseDomainModel(
    id = id,
    title = title,
    subTitle = subTitle,
    description = description,
    image = image,
    imageCover = imageCover,
    isPublished = isPublished,
    completedLessons = completedLessons ?: 0,
    lessonsCount = lessonsCount ?: 0,
    completed = completed,
    status = status?.mapToDomain(),
    lessonList = lessonList?.map { it.mapToDomain() } ?: emptyList()
)

/**
 * The emotion list is mapped with no null fallback, while categoryList remains null when the
 * remote value is null.
 */
fun LessonRemoteModel.mapToDomain() = LessonDomainModel(
    id = id,
    courseId = courseId,
    description = description,
    status = status?.mapToDomain(),
    emotionList = emotionList.map { it.mapToDomain() },
    categoryList = categoryList?.map { it.mapToDomain() },
)

/**
 * Copies the four status fields one to one. The course status mapper below follows the same
 * pattern with courseId.
 */
fun LessonStatusRemoteModel.mapToDomain() = LessonStatusDomainModel(
    id = id,
    startedAt = startedAt,
    finishedAt = finishedAt,
    lessonId = lessonId
)

fun CourseStatusRemoteModel.mapToDomain() = CourseStatusDomainModel(
    id = id,
    startedAt = startedAt,
    finishedAt = finishedAt,
    courseId = courseId
)

/**
 * A null practices list stays null instead of becoming empty. The other fields are copied
 * unchanged.
 */
fun LessonPracticeCategoryRemoteModel.mapToDomain() =
    LessonPracticeCategoryDomainModel(
        id = id,
        name = name,
        horizontalImages = horizontalImages,
        repeatable = repeatable,
        sort = sort,
        practices = practices?.map { it.mapToDomain() }
    )

/**
 * The practice is mapped through a mapToDomain overload that takes a Boolean, and false is passed
 * here. A missing lesson status maps to null.
 */
fun LessonPracticeRemoteModel.mapToDomain() = LessonPracticeDomainModel(
    id = id,
    lessonStatusDomainModel = lessonStatusRemoteModel?.mapToDomain(),
    practiceDomainModel = practiceRemoteModel.mapToDomain(false)
)
