/*
 * Immutable emotion record; parentId and langId are plain Int values, not resolved objects.
 */
package com.elravio.app.domain.model

data class EmotionDomain(
    val id: Int,
    val name: String,
    val langId: Int,
    val color: String,
    val type: Int,
    val parentId: Int
)
