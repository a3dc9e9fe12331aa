package com.elravio.app.mapper

import com.elravio.app.domain.model.GeneralEmotionStatisticDomain
import com.elravio.app.model.GeneralEmotionStatisticModel

/**
 *  Mapper for GeneralEmotionStatisticDomain entity to view-layer model
 */

internal fun GeneralEmotionStatisticDomain.mapToView() = GeneralEmotionStatisticModel(
    emotions, coursesCompleted, listenedToTheories, completedInternship
)
