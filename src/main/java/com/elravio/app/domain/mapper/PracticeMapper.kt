/*
 * Converts practice data between network models, database entities and domain models, replacing
 * each missing network value with a default such as 0, empty text, false, or true for repeatable.
 * Images and repeat schedules are stored apart from the practice entity, so converting an entity
 * back to the domain needs them passed in alongside it. Repeat days arrive as lowercase English
 * day names, are stored and carried as a bitmask, and are expanded back into DayOfWeek values by
 * daysOfWeekBitmaskToList.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.data.entity.PracticeCategoryEntity
import com.elravio.app.data.entity.PracticeEntity
import com.elravio.app.data.entity.PracticeImageEntity
import com.elravio.app.data.entity.PracticeRepeatEntity
import com.elravio.app.data.entity.PracticeTypeEntity
import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.domain.model.PracticeTypeDomain
import com.elravio.app.remote.model.PracticeCategoryRemote
import com.elravio.app.remote.model.PracticeRemote
import com.elravio.app.remote.model.PracticeRepeatRemote
import com.elravio.app.remote.model.PracticeTypeRemote
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Only the category's own fields are kept; its types and practices are not part of the entity.
 */
fun PracticeCategoryRemote.mapToData(): PracticeCategoryEntity {
    return PracticeCategoryEntity(
        id = this.id ?: 0,
        name = this.name ?: "",
        horizontalImages = this.horizontalImages ?: false,
        repeatable = this.repeatable ?: true,
        sort = this.sort ?: 0
    )
}

/**
 * Nested practices are mapped with horizontalImage false whatever this category's horizontalImages
 * says, and practices stays null when the network list is null, while types falls back to an empty
 * list.
 */
fun PracticeCategoryRemote.mapToDomain(): PracticeCategoryDomain {
    return PracticeCategoryDomain(
        id = this.id ?: 0,
        name = this.name ?: "",
        horizontalImages = this.horizontalImages ?: false,
        repeatable = this.repeatable ?: true,
        sort = this.sort ?: 0,
        types = this.types?.map { it.mapToDomain() } ?: emptyList(),
        practices = this.practices?.map { it.mapToDomain(horizontalImage = false) }
    )
}

/**
 * The entity carries no types or practices, so both come back empty and the caller must fill them
 * when needed.
 */
fun PracticeCategoryEntity.mapToDomain(): PracticeCategoryDomain {
    return PracticeCategoryDomain(
        id = this.id,
        name = this.name,
        horizontalImages = this.horizontalImages,
        repeatable = this.repeatable,
        sort = this.sort,
        types = emptyList(),
        practices = emptyList(),
    )
}

fun PracticeTypeRemote.mapToData(): PracticeTypeEntity {
    // The categoryId is always 0 here.
    return PracticeTypeEntity(categoryId = 0, name = this.name ?: "", value = this.value ?: "")
}

fun PracticeTypeRemote.mapToDomain(): PracticeTypeDomain {
    return PracticeTypeDomain(name = this.name ?: "", value = this.value ?: "")
}

fun PracticeTypeEntity.mapToDomain(): PracticeTypeDomain {
    return PracticeTypeDomain(name = this.name, value = this.value)
}

/**
 * downloaded always starts empty here; images and the repeat schedule go to their own rows through
 * mapToDataImages and PracticeRepeatRemote.mapToData.
 */
fun PracticeRemote.mapToData(addSortOrderOffset: Boolean = false): PracticeEntity {
    return PracticeEntity(
        id = this.id ?: 0,
        categoryId = this.categoryId ?: 0,
        name = this.name ?: "",
        description = this.description ?: "",
        audio = this.audio ?: "",
        image = this.image ?: "",
        fullscreenImage = this.fullscreenImage ?: "",
        duration = this.duration ?: 0,
        type = this.type ?: "",
        isNew = this.isNew ?: false,
        downloaded = "",
        // Practices without a sort order go after the ordered ones when the offset is requested
        sortOrder = this.sortOrder ?: when (addSortOrderOffset) {
            // For example, with the offset requested, a practice with no sort order gets 10000;
            // without it, it gets 0.
            true -> 10000
            else -> 0
        },
        section = this.section ?: "",
        availableWithoutSubscription = this.availableWithoutSubscription ?: false,
        repeatable = this.repeatable ?: true,
    )
}

/**
 * repeatTime is null only when there is no repeat object; a missing hour or minute becomes 0, so
 * hour 7 with no minute gives 07:00, and LocalTime.of throws if the values fall outside a valid
 * time.
 */
fun PracticeRemote.mapToDomain(horizontalImage: Boolean): PracticeDomain {
    return PracticeDomain(
        id = this.id ?: 0,
        categoryId = this.categoryId ?: 0,
        name = this.name ?: "",
        description = this.description ?: "",
        audio = this.audio ?: "",
        image = this.image ?: "",
        fullscreenImage = this.fullscreenImage ?: "",
        duration = this.duration ?: 0,
        type = this.type ?: "",
        images = this.images?.filterNotNull() ?: emptyList(),
        isNew = this.isNew ?: false,
        downloaded = "",
        horizontalImage = horizontalImage,
        section = this.section ?: "",
        availableWithoutSubscription = this.availableWithoutSubscription ?: false,
        repeatable = this.repeatable ?: true,
        repeatTime = this.repeat?.let { remoteValue ->
            LocalTime.of((remoteValue.hour ?: 0), (remoteValue.minute ?: 0))
        },
        repeatDays = this.repeat?.days?.mapToDaysOfWeekBitmask() ?: 0,
        isPlaying = false,
    )
}

/**
 * Applies the same horizontalImage flag to every practice in the list.
 */
fun List<PracticeRemote>.mapToDomain(horizontalImage: Boolean) =
    this.map { it.mapToDomain(horizontalImage) }

/**
 * The caller supplies the image and repeat rows stored for this practice; image order is kept, a
 * null downloaded becomes empty text, and a null repeat gives a null time and days 0.
 */
fun PracticeEntity.mapToDomain(
    images: List<PracticeImageEntity>,
    repeat: PracticeRepeatEntity?,
    horizontalImages: Boolean
): PracticeDomain {
    return PracticeDomain(
        id = this.id,
        categoryId = this.categoryId,
        name = this.name,
        description = this.description,
        audio = this.audio,
        image = this.image,
        fullscreenImage = this.fullscreenImage,
        duration = this.duration,
        type = this.type,
        images = images.map { image -> image.image },
        isNew = this.isNew,
        downloaded = this.downloaded ?: "",
        horizontalImage = horizontalImages,
        section = section,
        availableWithoutSubscription = availableWithoutSubscription,
        repeatable = repeatable,
        repeatTime = repeat?.let { repeatStored ->
            LocalTime.of(repeatStored.hour, repeatStored.minute)
        },
        repeatDays = repeat?.days ?: 0,
    )
}


/**
 * Null image entries are dropped and each remaining one becomes a row tied to the practice id, or
 * 0 when the id is missing.
 */
fun PracticeRemote.mapToDataImages(): List<PracticeImageEntity> {
    return (this.images?.filterNotNull() ?: emptyList())
        .map {
            PracticeImageEntity(practiceId = this.id ?: 0, image = it)
        }
}

/**
 * Missing time parts become 0 and the day names are folded into the stored bitmask.
 */
fun PracticeRepeatRemote.mapToData(): PracticeRepeatEntity {
    return PracticeRepeatEntity(
        id = this.id ?: 0,
        practiceId = this.practiceId ?: 0,
        hour = this.hour ?: 0,
        minute = this.minute ?: 0,
        days = this.days?.mapToDaysOfWeekBitmask() ?: 0
    )
}

/**
 * Each known day name adds its own bit, and other names or null entries add 0, so ["monday",
 * "wednesday"] gives 1 + 4 = 5; an empty list gives 0 and a null list gives null.
 */
private fun List<String?>?.mapToDaysOfWeekBitmask(): Int? = this?.map { day ->
    when (day) {
        "monday" -> 1
        "tuesday" -> 2
        "wednesday" -> 4
        "thursday" -> 8
        "friday" -> 16
        "saturday" -> 32
        "sunday" -> 64
        else -> 0
    }
}?.sum()

/**
 * Tests each bit from Monday to Sunday, so 5 gives [MONDAY, WEDNESDAY] and 0 gives an empty list;
 * bits above 64 are ignored.
 */
fun daysOfWeekBitmaskToList(daysOfWeek: Int): List<DayOfWeek> {
    val days = mutableListOf<DayOfWeek>()
    if ((daysOfWeek and 1) == 1) days.add(DayOfWeek.MONDAY)
    if ((daysOfWeek and 2) == 2) days.add(DayOfWeek.TUESDAY)
    if ((daysOfWeek and 4) == 4) days.add(DayOfWeek.WEDNESDAY)
    if ((daysOfWeek and 8) == 8) days.add(DayOfWeek.THURSDAY)
    if ((daysOfWeek and 16) == 16) days.add(DayOfWeek.FRIDAY)
    if ((daysOfWeek and 32) == 32) days.add(DayOfWeek.SATURDAY)
    if ((daysOfWeek and 64) == 64) days.add(DayOfWeek.SUNDAY)
    return days
}
