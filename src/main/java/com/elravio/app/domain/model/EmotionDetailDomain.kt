/*
 * Mutable pairing of an emotion id with a total value.
 */
package com.elravio.app.domain.model

data class EmotionDetailDomain (
    var id: Int,
    var total: Int
)
