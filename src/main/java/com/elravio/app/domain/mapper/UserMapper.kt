/*
 * Converts a network user into its domain model, replacing missing fields with 0, false or empty
 * text, while email and companyId are passed through as received.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.domain.model.UserDomain
import com.elravio.app.remote.model.UserRemote

fun UserRemote.mapToDomain(): UserDomain {
    return UserDomain(
        id = this.id ?: 0,
        name = this.name ?: "",
        verified = this.verified ?: false,
        langId = this.langId ?: 0,
        token = this.token ?: "",
        lastActivity = this.lastActivity ?: "",
        language = this.language ?: "",
        email = this.email,
        companyId = this.companyId,
    )
}
