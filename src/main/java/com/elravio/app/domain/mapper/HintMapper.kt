/*
 * Moves hints between network, database and domain models. A network hint has one description. A
 * stored hint keeps three language descriptions and an isShown flag.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.data.entity.HintEntity
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.remote.model.HintRemote

/**
 * The single description fills all three language slots, and the hint starts with isShown set to
 * false.
 */
fun HintRemote.mapToDomain() = HintDomain(
    id = this.id,
    name = this.name,
    descriptionEng = this.description,
    descriptionRus = this.description,
    descriptionUa = this.description,
    type = this.type,
    isShown = false
)

fun HintEntity.mapToDomain() = HintDomain(
    id = this.id,
    name = this.name,
    descriptionEng = this.descriptionEng,
    descriptionRus = this.descriptionRus,
    descriptionUa = this.descriptionUa,
    type = this.type,
    isShown = this.isShown
)

/**
 * This is the inverse of HintEntity.mapToDomain, so saving a hint keeps its isShown flag.
 */
fun HintDomain.mapToEntity() = HintEntity(
    id = this.id,
    name = this.name,
    descriptionEng = this.descriptionEng,
    descriptionRus = this.descriptionRus,
    descriptionUa = this.descriptionUa,
    type = this.type,
    isShown = this.isShown
)
