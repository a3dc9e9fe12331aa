/*
 * One nullable string per language; with no @SerializedName, Gson maps keys by property name.
 */
package com.elravio.app.remote.model.course

data class TranslationRemoteModel(
    val en: String?,
    val ru: String?,
    val uk: String?
)
