/*
 * User record mapped from JSON, with lang_id, last_activity and company_id renamed to camelCase;
 * every field is nullable, so callers check each value.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class UserRemote(
    val id: Int?,
    val name: String?,
    val verified: Boolean?,
    @SerializedName("lang_id")
    val langId: Int?,
    val token: String?,
    @SerializedName("last_activity")
    val lastActivity: String?,
    val language: String?,
    val email: String?,
    @SerializedName("company_id")
    val companyId: Long?
)
