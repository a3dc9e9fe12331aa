/*
 * Turns calendar domain objects into view models. The month mapper maps each day, and each day
 * maps its events, so a whole month converts as one nested tree in a single call. Progress data is
 * rebuilt inline per day and per emotion, and no state is kept between calls.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.model.CalendarDayDomain
import com.elravio.app.domain.model.CalendarEventDomain
import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.CalendarProgressDomain
import com.elravio.app.model.CalendarDayModel
import com.elravio.app.model.CalendarDayProgressModel
import com.elravio.app.model.CalendarEmotionProgressModel
import com.elravio.app.model.CalendarEventModel
import com.elravio.app.model.CalendarEventTypeEnumModel
import com.elravio.app.model.CalendarMonthModel
import com.elravio.app.model.CalendarProgressModel

/**
 * The type string must match exactly, including case. "emotion" and "practice" get their enum
 * values, while "Emotion", "" or any other text becomes UNKNOWN. All other fields are copied
 * unchanged.
 */
internal fun CalendarEventDomain.mapToView(): CalendarEventModel =
    CalendarEventModel(
        type = when (type) {
            "emotion" -> CalendarEventTypeEnumModel.EMOTION
            "practice" -> CalendarEventTypeEnumModel.PRACTICE
            else -> CalendarEventTypeEnumModel.UNKNOWN
        },
        note = note,
        point = point,
        time = time,
        day = day,
        month = month,
        year = year,
        name = name,
        image = image,
        color = color,
        itemId = itemId,
    )

internal fun CalendarDayDomain.mapToView(): CalendarDayModel =
    CalendarDayModel(
        day = day,
        month = month,
        year = year,
        events = events.map {
            it.mapToView()
        },
    )

/**
 * The three counts are copied as given and are not recounted from the mapped days.
 */
internal fun CalendarMonthDomain.mapToView(): CalendarMonthModel =
    CalendarMonthModel(
        month = month,
        year = year,
        days = days.map {
            it.mapToView()
        },
        practicesCount = practicesCount,
        emotionsCount = emotionsCount,
        notesCount = notesCount,
    )

/**
 * Day and emotion progress entries have no mapper of their own, so they are built here, keeping
 * the order and any duplicates in data.
 */
internal fun CalendarProgressDomain.mapToView(): CalendarProgressModel =
    CalendarProgressModel(
        data = data.map {
            CalendarDayProgressModel(
                date = it.date,
                emotions = it.emotions.map { emotion ->
                    CalendarEmotionProgressModel(
                        id = emotion.id,
                        count = emotion.count,
                    )
                },
            )
        },
    )
