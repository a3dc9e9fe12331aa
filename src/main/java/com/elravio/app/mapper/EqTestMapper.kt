/*
 * Turns an EQ test result into view data. One mapper splits the result into five typed score
 * blocks. Another wraps the same test in a CourseModel filled with fixed values.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.model.EqTestModel
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.model.EqTestScoreBlockModel
import com.elravio.app.model.course.CourseModel

/**
 * Each block pairs its enum type with its points and its own practice list. A null practice list
 * stays null rather than becoming empty.
 */
internal fun EqTestDomain.mapToView(): EqTestModel =
    EqTestModel(
        id = id,
        date = date,
        awareness = EqTestScoreBlockModel(
            type = EqTestScoreBlockEnumModel.AWARENESS,
            points = awareness,
            practices = awarenessPractices?.map { it.mapToView() },
        ),
        yourEmotions = EqTestScoreBlockModel(
            type = EqTestScoreBlockEnumModel.YOUR_EMOTIONS,
            points = yourEmotions,
            practices = yourEmotionsPractices?.map { it.mapToView() },
        ),
        motivation = EqTestScoreBlockModel(
            type = EqTestScoreBlockEnumModel.MOTIVATION,
            points = motivation,
            practices = motivationPractices?.map { it.mapToView() },
        ),
        empathy = EqTestScoreBlockModel(
            type = EqTestScoreBlockEnumModel.EMPATHY,
            points = empathy,
            practices = empathyPractices?.map { it.mapToView() },
        ),
        peopleEmotions = EqTestScoreBlockModel(
            type = EqTestScoreBlockEnumModel.PEOPLE_EMOTIONS,
            points = peopleEmotions,
            practices = peopleEmotionsPractices?.map { it.mapToView() },
        ),
    )

/**
 * The course id is the test id converted to Long, and title and image come from the caller. The
 * texts are empty, and no status or lessons are set. lessonsCount is fixed at 5 while
 * completedLessons is 0.
 */
internal fun EqTestDomain.mapToCourse(title: String, image: String?): CourseModel =
    CourseModel(
        id = id.toLong(),
        title = title,
        subTitle = "",
        description = "",
        image = image,
        imageCover = null,
        isPublished = false,
        completedLessons = 0,
        lessonsCount = 5,
        completed = 0,
        status = null,
        lessonList = listOf(),
        0,
    )
