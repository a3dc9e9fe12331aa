/*
 * Plain name and value pair for a practice type in the domain layer.
 */
package com.elravio.app.domain.model

data class PracticeTypeDomain(
    val name: String,
    val value: String
)
