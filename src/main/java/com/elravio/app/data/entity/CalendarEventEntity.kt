package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Room-сущность `calendar_event_entity`. */
@Entity(tableName = "calendar_event_entity")
data class CalendarEventEntity(
    @PrimaryKey val id: Int,
    val type: String,
    val note: String,
    val point: Int,
    val time: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val name: String,
    val image: String,
    val color: String,
    val itemId: Int,
)
