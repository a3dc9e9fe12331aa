/*
 * Immutable record of a category id plus a name and a value string.
 */
package com.elravio.app.data.entity

data class PracticeTypeEntity(
    val categoryId: Int,
    val name: String,
    val value: String
)
