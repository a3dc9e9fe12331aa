/*
 * Mutable hint text in three languages, shown flag, id default 0.
 */
package com.elravio.app.domain.model

data class HintDomain(
    var id: Int = 0,
    var name: String,
    var descriptionEng: String,
    var descriptionRus: String,
    var descriptionUa: String,
    var type: String,
    var isShown: Boolean)
