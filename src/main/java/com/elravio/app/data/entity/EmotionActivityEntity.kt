package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emotion_activities")
data class EmotionActivityEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val image: String,
    val sort: Int,
)
