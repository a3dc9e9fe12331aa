/*
 * Converts calendar data from remote models into the stored entity and the domain model, and from
 * the entity into the domain model. Remote nulls become empty strings or zero. The remote day
 * string is split on hyphens into day, month and year. Progress mapping rebuilds the nested day
 * and emotion lists.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.data.entity.CalendarEventEntity
import com.elravio.app.domain.model.CalendarDayProgressDomain
import com.elravio.app.domain.model.CalendarEmotionProgressDomain
import com.elravio.app.domain.model.CalendarEventDomain
import com.elravio.app.domain.model.CalendarProgressDomain
import com.elravio.app.remote.model.CalendarEventRemote
import com.elravio.app.remote.model.CalendarProgressRemote

/**
 * The entity always receives id 0 here. The day string is split three times, and a missing or
 * non-numeric part becomes 0. For example, "1-2-3" gives day 1, month 2 and year 3, while "1-x"
 * gives day 1, month 0 and year 0.
 */
fun CalendarEventRemote.mapToData(): CalendarEventEntity {
    return CalendarEventEntity(
        id = 0,
        type = type ?: "",
        note = note ?: "",
        point = point ?: 0,
        time = time ?: "",
        day = day?.split("-")?.firstOrNull()?.toIntOrNull() ?: 0,
        month = day?.split("-")?.getOrNull(1)?.toIntOrNull() ?: 0,
        year = day?.split("-")?.getOrNull(2)?.toIntOrNull() ?: 0,
        name = name ?: "",
        image = image ?: "",
        color = color ?: "",
        itemId = itemId ?: 0
    )
}

fun CalendarEventRemote.mapToDomain(): CalendarEventDomain {
    return CalendarEventDomain(
        type = type ?: "",
        note = note ?: "",
        point = point ?: 0,
        time = time ?: "",
        day = day?.split("-")?.firstOrNull()?.toIntOrNull() ?: 0,
        month = day?.split("-")?.getOrNull(1)?.toIntOrNull() ?: 0,
        year = day?.split("-")?.getOrNull(2)?.toIntOrNull() ?: 0,
        name = name ?: "",
        image = image ?: "",
        color = color ?: "",
        itemId = itemId ?: 0
    )
}

/**
 * Copies every field unchanged and drops the entity id.
 */
fun CalendarEventEntity.mapToDomain(): CalendarEventDomain {
    return CalendarEventDomain(
        type = type,
        note = note,
        point = point,
        time = time,
        day = day,
        month = month,
        year = year,
        name = name,
        image = image,
        color = color,
        itemId = itemId
    )
}

/**
 * A null data list becomes an empty list. Dates and emotion id and count values are copied as they
 * are.
 */
fun CalendarProgressRemote.mapToDomain(): CalendarProgressDomain {
    return CalendarProgressDomain(
        data = data?.map {
            CalendarDayProgressDomain(
                date = it.date,
                emotions = it.emotions.map { emotion ->
                    CalendarEmotionProgressDomain(
                        id = emotion.id,
                        count = emotion.count
                    )
                }
            )
        } ?: arrayListOf()
    )
}
