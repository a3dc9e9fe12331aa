/*
 * Generic envelope holding a payload in data beside status, code, message, and errors kept as raw
 * JSON.
 */
package com.elravio.app.remote.model

import com.google.gson.JsonElement

data class Response<T> (
    val data: T,
    val status: String?,
    val code: Int,
    val message: String?,
    val errors: JsonElement?
)
