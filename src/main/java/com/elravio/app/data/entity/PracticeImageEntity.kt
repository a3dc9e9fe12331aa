/*
 * Room row holding one image for a practice; an id left at 0 is generated on insert, so several
 * rows can share a practiceId.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_images")
data class PracticeImageEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val practiceId: Int,
    val image: String,
)
