/*
 * Defines a Room row in the hints table; every property is a mutable var with a default, so it can
 * be built empty and updated in place.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hints")
data class HintEntity(
    @PrimaryKey var id: Int = 0,
    var name: String = "",
    var descriptionEng: String = "",
    var descriptionRus: String = "",
    var descriptionUa: String = "",
    var type: String = "",
    var isShown: Boolean = false
)
