/*
 * Copies emotion and emotion activity domain objects into view models field by field, with no
 * conversion or defaults.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.model.EmotionActivityDomain
import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.model.EmotionActivityModel
import com.elravio.app.model.EmotionModel

/**
 * parentId is passed through as is, and no parent lookup happens here.
 */
internal fun EmotionDomain.mapToView(): EmotionModel =
    EmotionModel(
        id = id,
        name = name,
        color = color,
        parentId = parentId,
    )

internal fun EmotionActivityDomain.mapToView(): EmotionActivityModel =
    EmotionActivityModel(
        id = id,
        name = name,
        image = image,
        sort = sort,
    )
