/*
 * Converts practice categories and practices from domain to view models and back. A category
 * builds its practice list through the list mapper, which maps each practice in order. String
 * codes for type and section become enums, and the integer repeatDays becomes a list of weekdays
 * through bit tests. mapToDomain reverses this and rebuilds the integer with mapToBitmask.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.model.PracticeCategoryModel
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticeModel.EmotionsType
import com.elravio.app.model.PracticeSectionEnumModel
import com.elravio.app.model.PracticeTypeModel
import java.time.DayOfWeek

/**
 *  Mapper for PracticeCategoryDomain entity to view-layer model
 */
fun PracticeCategoryDomain.mapToView() = PracticeCategoryModel(
    id = id,
    name = name,
    horizontalImages = horizontalImages,
    repeatable = repeatable,
    sort = sort,
    types = types.map { PracticeTypeModel(it.name, it.value) },
    practices = practices?.mapToView()
)

/**
 * Unrecognised type codes fall back to NONE, and unrecognised section codes fall back to
 * RECOMMENDED.
 */
fun PracticeDomain.mapToView() = PracticeModel(
    id = id,
    categoryId = categoryId,
    name = name,
    description = description,
    audio = audio,
    image = image,
    fullscreenImage = fullscreenImage,
    duration = duration,
    type = when (type) {
        "own" -> EmotionsType.OWN
        "alien" -> EmotionsType.ALIEN
        else -> EmotionsType.NONE
    },
    images = images,
    horizontalImage = horizontalImage,
    isNew = isNew,
    downloaded = downloaded,
    section = when (section) {
        "recommended" -> PracticeSectionEnumModel.RECOMMENDED
        "listened" -> PracticeSectionEnumModel.PASSED
        "repeatable" -> PracticeSectionEnumModel.REPEATABLE
        else -> PracticeSectionEnumModel.RECOMMENDED
    },
    availableWithoutSubscription = availableWithoutSubscription,
    repeatable = repeatable,
    repeatTime = repeatTime,
    repeatDays = mutableListOf<DayOfWeek>().apply {
        // Each bit selects one weekday, with Monday as the lowest bit; for example, repeatDays 21
        // (1+4+16) gives Monday, Wednesday and Friday, and bits above 64 are ignored.
        if (repeatDays and 1 == 1) add(DayOfWeek.MONDAY)
        if (repeatDays and 2 == 2) add(DayOfWeek.TUESDAY)
        if (repeatDays and 4 == 4) add(DayOfWeek.WEDNESDAY)
        if (repeatDays and 8 == 8) add(DayOfWeek.THURSDAY)
        if (repeatDays and 16 == 16) add(DayOfWeek.FRIDAY)
        if (repeatDays and 32 == 32) add(DayOfWeek.SATURDAY)
        if (repeatDays and 64 == 64) add(DayOfWeek.SUNDAY)
    },
    isPlaying = isPlaying
)

/**
 * Keeps the list order, and an empty list maps to an empty list.
 */
fun List<PracticeDomain>.mapToView() = map { it.mapToView() }

/**
 * A null repeatDays list is stored as 0, meaning no days.
 */
fun PracticeModel.mapToDomain() = PracticeDomain(
    id = id,
    categoryId = categoryId,
    name = name,
    description = description,
    audio = audio,
    image = image,
    fullscreenImage = fullscreenImage,
    duration = duration,
    type = when (type) {
        // NONE has no code and becomes an empty string.
        EmotionsType.OWN -> "own"
        EmotionsType.ALIEN -> "alien"
        else -> ""
    },
    images = images,
    horizontalImage = horizontalImage,
    isNew = isNew,
    downloaded = downloaded,
    section = when (section) {
        // No else branch is needed because these three cases cover the enum, and the strings are
        // the ones PracticeDomain.mapToView reads, so a known section survives a round trip.
        PracticeSectionEnumModel.RECOMMENDED -> "recommended"
        PracticeSectionEnumModel.PASSED -> "listened"
        PracticeSectionEnumModel.REPEATABLE -> "repeatable"
    },
    availableWithoutSubscription = availableWithoutSubscription,
    repeatable = repeatable,
    repeatTime = repeatTime,
    repeatDays = repeatDays?.mapToBitmask() ?: 0
)

/**
 *  Sums the bit of each day: Monday is 1, Tuesday 2, ... Sunday 64
 */
fun List<DayOfWeek>.mapToBitmask(): Int {
    // Each day maps to its bit and the bits are summed; for example, [MONDAY, FRIDAY] gives 1 + 16
    // = 17, and an empty list gives 0.
    val bitmask = map {
        when (it) {
            DayOfWeek.MONDAY -> 1
            DayOfWeek.TUESDAY -> 2
            DayOfWeek.WEDNESDAY -> 4
            DayOfWeek.THURSDAY -> 8
            DayOfWeek.FRIDAY -> 16
            DayOfWeek.SATURDAY -> 32
            DayOfWeek.SUNDAY -> 64
        }
    }.sum()

    return bitmask
}
