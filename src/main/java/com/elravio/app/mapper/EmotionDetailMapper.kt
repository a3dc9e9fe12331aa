/*
 * Copies an emotion detail's id and total into its view model.
 */
package com.elravio.app.mapper

import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.model.EmotionDetailModel

internal fun EmotionDetailDomain.mapToView(): EmotionDetailModel =
    EmotionDetailModel(
        id = id,
        total = total,
    )
