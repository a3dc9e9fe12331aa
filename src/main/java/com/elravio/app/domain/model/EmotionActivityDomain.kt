/*
 * Immutable entry that carries a name, an image string and an integer sort key.
 */
package com.elravio.app.domain.model

data class EmotionActivityDomain(
    val id: Int,
    val name: String,
    val image: String,
    val sort: Int
)
