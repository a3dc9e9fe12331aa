/*
 * Room table emotions. Ids are stored as given, and parentId has no foreign-key constraint.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emotions")
data class EmotionEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val langId: Int,
    val color: String,
    val type: Int,
    val parentId: Int,
)
