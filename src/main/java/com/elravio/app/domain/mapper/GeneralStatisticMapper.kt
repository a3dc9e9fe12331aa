/*
 * Copies the four statistic counters from the network model into the domain model, field for
 * field, without substituting defaults.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.domain.model.GeneralEmotionStatisticDomain
import com.elravio.app.remote.model.GeneralEmotionStatisticRemote

fun GeneralEmotionStatisticRemote.mapToDomain() =
    GeneralEmotionStatisticDomain(
        emotions = this.emotions,
        coursesCompleted = this.coursesCompleted,
        listenedToTheories = this.listenedToTheories,
        completedInternship = this.completedInternship
    )
