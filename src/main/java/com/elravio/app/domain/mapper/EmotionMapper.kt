/*
 * Converts emotion, emotion-mark, activity and detail objects between network, stored-entity and
 * domain models. Nullable network fields get defaults on the way in, and entity-to-domain copies
 * each field unchanged. An EmotionRemote mapped straight to domain gets the same defaults as one
 * mapped first to an entity. Marks go the other way, from domain to entity, ready to be stored and
 * sent.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.data.entity.EmotionActivityEntity
import com.elravio.app.data.entity.EmotionEntity
import com.elravio.app.data.entity.EmotionMarkEntity
import com.elravio.app.domain.model.EmotionActivityDomain
import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.domain.model.EmotionMarkDomain
import com.elravio.app.remote.model.EmotionActivityRemote
import com.elravio.app.remote.model.EmotionDetailRemote
import com.elravio.app.remote.model.EmotionRemote

import java.time.format.DateTimeFormatter

/**
 * Missing values become 0, an empty name, colour "#ffffff" and type 1, so a stored emotion never
 * holds nulls.
 */
fun EmotionRemote.mapToData() =
    EmotionEntity(
        id = this.id ?: 0,
        name = this.name ?: "",
        langId = this.langId ?: 0,
        color = this.color ?: "#ffffff",
        type = this.type ?: 1,
        parentId = this.parentId ?: 0,
    )

fun EmotionRemote.mapToDomain() =
    EmotionDomain(
        id = this.id ?: 0,
        name = this.name ?: "",
        langId = this.langId ?: 0,
        color = this.color ?: "#ffffff",
        type = this.type ?: 1,
        parentId = this.parentId ?: 0,
    )

fun EmotionEntity.mapToDomain() =
    EmotionDomain(
        id = this.id,
        name = this.name,
        langId = this.langId,
        color = this.color,
        type = this.type,
        parentId = this.parentId,
    )

/**
 * The date is stored as "yyyy-MM-dd HH:mm" text, so seconds are dropped: 14:05:59 is kept as
 * 14:05. A new mark starts with sendAttempts at 0.
 */
fun EmotionMarkDomain.mapToData() =
    EmotionMarkEntity(
        emotionId = this.emotionId,
        date = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
        point = this.point,
        note = this.note,
        activityId = this.activityId,
        sendAttempts = 0,
    )

fun EmotionActivityRemote.mapToData() =
    EmotionActivityEntity(
        id = this.id ?: 0,
        name = this.name ?: "",
        image = this.image ?: "",
        sort = this.sort ?: 0,
    )

fun EmotionActivityEntity.mapToDomain() =
    EmotionActivityDomain(
        id = this.id,
        name = this.name,
        image = this.image,
        sort = this.sort,
    )

/**
 * Both fields are passed through as they are, with no defaults.
 */
fun EmotionDetailRemote.mapToDomain() =
    EmotionDetailDomain(
        id = this.id,
        total = this.total
    )
