/*
 * Builds course and lesson view models from two sources. Domain models are mapped field by field.
 * Remote translation models pick one language and send status, emotions and categories through
 * mapToDomain before reaching the same view mappers. Course mappers call lesson mappers, and
 * lesson mappers call category and practice mappers, so one call converts a whole course tree.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.course.CourseDomainModel
import com.elravio.app.domain.model.course.CourseStatusDomainModel
import com.elravio.app.domain.model.course.LessonDomainModel
import com.elravio.app.domain.model.course.LessonPracticeCategoryDomainModel
import com.elravio.app.domain.model.course.LessonPracticeDomainModel
import com.elravio.app.domain.model.course.LessonStatusDomainModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.model.course.CourseStatusModel
import com.elravio.app.model.course.LessonModel
import com.elravio.app.model.course.LessonPracticeCategoryModel
import com.elravio.app.model.course.LessonPracticeModel
import com.elravio.app.model.course.LessonStatusModel
import com.elravio.app.remote.model.course.CourseRemoteTranslationsModel
import com.elravio.app.remote.model.course.LessonRemoteTranslationModel

/**
 * A missing status stays null. lessonList is required here, and each lesson goes through
 * LessonDomainModel.mapToView.
 */
internal fun CourseDomainModel.mapToView(): CourseModel =
    CourseModel(
        id = id,
        title = title,
        subTitle = subTitle,
        description = description,
        image = image,
        imageCover = imageCover,
        isPublished = isPublished,
        completedLessons = completedLessons,
        lessonsCount = lessonsCount,
        completed = completed,
        status = status?.mapToView(),
        lessonList = lessonList.map {
            it.mapToView()
        }
    )

/**
 * For lang "uk" or "ru" the matching translation is used; any other code, such as "en" or "de",
 * falls back to en, and a missing text becomes "". A null completedLessons becomes 0, and
 * lessonsCount is the size of the lesson list, with a null lessonList giving 0 and an empty list.
 * For example, three lessons with lang "de" give lessonsCount 3 and English texts.
 */
internal fun CourseRemoteTranslationsModel.mapToView(lang: String): CourseModel =
    CourseModel(
        id = id,
        title = when (lang) {
            "uk" -> title.uk
            "ru" -> title.ru
            else -> title.en
        } ?: "",
        subTitle = when (lang) {
            "uk" -> subTitle.uk
            "ru" -> subTitle.ru
            else -> subTitle.en
        } ?: "",
        description = when (lang) {
            "uk" -> description.uk
            "ru" -> description.ru
            else -> description.en
        } ?: "",
        image = image,
        imageCover = imageCover,
        isPublished = isPublished,
        completedLessons = completedLessons ?: 0,
        lessonsCount = (lessonList ?: arrayListOf()).size,
        completed = completed,
        status = status?.mapToDomain()?.mapToView(),
        lessonList = lessonList?.map {
            it.mapToView(lang)
        } ?: arrayListOf()
    )

/**
 * Unlike the course mapper, a null emotionList or categoryList stays null rather than becoming
 * empty.
 */
internal fun LessonDomainModel.mapToView(): LessonModel =
    LessonModel(
        id = id,
        courseId = courseId,
        description = description,
        status = status?.mapToView(),
        emotionList = emotionList?.map {
            it.mapToView()
        },
        categoryList = categoryList?.map {
            it.mapToView()
        },
    )

/**
 * Uses the same lang rule as the course mapper, so lessons match the course language. Nested lists
 * are converted to domain models first and then to view models.
 */
internal fun LessonRemoteTranslationModel.mapToView(lang: String): LessonModel =
    LessonModel(
        id = id,
        courseId = courseId,
        description = when (lang) {
            "uk" -> description.uk
            "ru" -> description.ru
            else -> description.en
        } ?: "",
        status = status?.mapToDomain()?.mapToView(),
        emotionList = emotionList?.map {
            it.mapToDomain().mapToView()
        },
        categoryList = categoryList?.map {
            it.mapToDomain().mapToView()
        },
    )

internal fun CourseStatusDomainModel.mapToView(): CourseStatusModel =
    CourseStatusModel(
        id = id,
        startedAt = startedAt,
        finishedAt = finishedAt,
        courseId = courseId,
    )

internal fun LessonStatusDomainModel.mapToView(): LessonStatusModel =
    LessonStatusModel(
        id = id,
        startedAt = startedAt,
        finishedAt = finishedAt,
        lessonId = lessonId,
    )

/**
 * The lesson status may be null, but practiceDomainModel is mapped on every call.
 */
internal fun LessonPracticeDomainModel.mapToView(): LessonPracticeModel =
    LessonPracticeModel(
        id = id,
        statusModel = lessonStatusDomainModel?.mapToView(),
        practiceModel = practiceDomainModel.mapToView(),
    )

/**
 * A null practices list stays null, and the other fields are copied.
 */
internal fun LessonPracticeCategoryDomainModel.mapToView(): LessonPracticeCategoryModel =
    LessonPracticeCategoryModel(
        id = id,
        name = name,
        horizontalImages = horizontalImages,
        repeatable = repeatable,
        sort = sort,
        practices = practices?.map {
            it.mapToView()
        },
    )
