/*
 * Pairs an id and a total with an optional EmotionModel, null by default.
 */
package com.elravio.app.model

data class EmotionDetailModel(
    var id: Int,
    var total: Int,
    var emotion: EmotionModel? = null
)
