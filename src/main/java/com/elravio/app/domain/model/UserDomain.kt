/*
 * Immutable user model in which email defaults to null, while companyId is nullable but has no
 * default.
 */
package com.elravio.app.domain.model

data class UserDomain(
    val id: Int,
    val name: String,
    val verified: Boolean,
    val langId: Int,
    val token: String,
    val lastActivity: String,
    val language: String,
    val email: String? = null,
    val companyId: Long?
) {
    /**
     * Lists every constructor field except companyId.
     */
    override fun toString(): String {
        return "UserDomain(id=$id, name='$name', verified=$verified, langId=$langId, token='$token', " +
            "lastActivity='$lastActivity', language='$language', email=$email)"
    }
}
