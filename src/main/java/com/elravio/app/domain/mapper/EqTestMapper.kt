/*
 * Turns EQ-test results from the network into entities and domain models, and turns a domain
 * result into a course card. Each of the five scores becomes 0 when missing. Dates are kept as ISO
 * text (year-month-day) in entities and parsed into LocalDate for the domain. EqTestRemote also
 * carries one practice list per score, each item mapped with mapToDomain(false); a null list stays
 * null.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.data.entity.EqTestEntity
import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.domain.model.course.CourseDomainModel
import com.elravio.app.remote.model.EqTestDataRemote
import com.elravio.app.remote.model.EqTestRemote

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A missing date is stored as today's date in ISO text, so mapToDomain can read it back later.
 */
fun EqTestDataRemote.mapToData() = EqTestEntity(
    id = this.id,
    awareness = this.awareness ?: 0,
    yourEmotions = this.yourEmotions ?: 0,
    motivation = this.motivation ?: 0,
    empathy = this.empathy ?: 0,
    peopleEmotions = this.peopleEmotions ?: 0,
    date = this.date ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
)

fun EqTestEntity.mapToDomain() = EqTestDomain(
    id = this.id,
    awareness = this.awareness,
    yourEmotions = this.yourEmotions,
    motivation = this.motivation,
    empathy = this.empathy,
    peopleEmotions = this.peopleEmotions,
    date = try {
        // Parsing is strict ISO, so stored text that has a time part added throws and ends up as
        // today.
        LocalDate.parse(this.date, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: Exception) {
        LocalDate.now()  // Fallback to current date in case of parsing error
    }
)

fun EqTestRemote.mapToDomain() = EqTestDomain(
    id = this.testData?.id ?: 0,
    awareness = this.testData?.awareness ?: 0,
    yourEmotions = this.testData?.yourEmotions ?: 0,
    motivation = this.testData?.motivation ?: 0,
    empathy = this.testData?.empathy ?: 0,
    peopleEmotions = this.testData?.peopleEmotions ?: 0,
    date = try {
        // If testData or its date is null, parse gets null and throws, and the catch below turns
        // that into today.
        LocalDate.parse(this.testData?.date, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: Exception) {
        LocalDate.now()  // Fallback to current date in case of parsing error
    },
    awarenessPractices = this.awarenessPractices?.map { it.mapToDomain(false) },
    yourEmotionsPractices = this.yourEmotionsPractices?.map { it.mapToDomain(false) },
    motivationPractices = this.motivationPractices?.map { it.mapToDomain(false) },
    empathyPractices = this.empathyPractices?.map { it.mapToDomain(false) },
    peopleEmotionsPractices = this.peopleEmotionsPractices?.map { it.mapToDomain(false) }
)

/**
 * Unlike mapToData, the id is kept as it is, and a missing date is left to the parse fallback
 * below.
 */
fun EqTestDataRemote.mapToDomain() = EqTestDomain(
    id = this.id,
    awareness = this.awareness ?: 0,
    yourEmotions = this.yourEmotions ?: 0,
    motivation = this.motivation ?: 0,
    empathy = this.empathy ?: 0,
    peopleEmotions = this.peopleEmotions ?: 0,
    date = try {
        LocalDate.parse(this.date, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: Exception) {
        LocalDate.now()  // Fallback to current date in case of parsing error
    }
)


/**
 * The image fills both image and imageCover. The course is unpublished and has no progress,
 * and lessonsCount is fixed at 5, matching the five scores.
 */
fun EqTestDomain.mapToCourse(title: String, image: String?) =
    CourseDomainModel(
        id = this.id.toLong(),
        title = title,
        subTitle = "",
        description = "",
        image = image,
        imageCover = image,
        isPublished = false,
        completed = 0,
        lessonsCount = 5,
        completedLessons = 0,
        status = null,
        lessonList = listOf()
    )
