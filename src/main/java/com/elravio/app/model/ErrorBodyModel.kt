/*
 * Gson-mapped error body: an optional message plus a JSON object of errors.
 */
package com.elravio.app.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ErrorBodyModel(
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: JsonObject
)
