/*
 * Generic response envelope pairing a typed payload with nullable status, message and raw JSON
 * errors.
 */
package com.elravio.app.remote.model

import com.google.gson.JsonElement

data class ResponseNullable<T>(
    val data: T,
    val status: String?,
    val code: Int,
    val message: String?,
    val errors: JsonElement?
)
