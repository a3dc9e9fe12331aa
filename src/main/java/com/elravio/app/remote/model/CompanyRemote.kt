/*
 * Remote company record with a numeric id and an optional name.
 */
package com.elravio.app.remote.model

data class CompanyRemote(
    val id: Long,
    val name: String?
)
