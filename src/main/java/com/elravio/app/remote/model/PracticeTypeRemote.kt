/*
 * Name and value pair whose JSON keys match the property names exactly.
 */
package com.elravio.app.remote.model

data class PracticeTypeRemote (
    val name: String?,
    val value: String?
)
