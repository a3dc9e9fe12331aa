/*
 * Gson model of a cover: a required title and an optional image.
 */
package com.elravio.app.remote.model

data class CoverRemote(
    val title: String,
    val image: String?
)
