package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is caller-supplied; date is stored as TEXT, so it sorts lexically.
 */
@Entity(tableName = "eq_test_result")
data class EqTestEntity(
    @PrimaryKey val id: Int,
    val awareness: Int,
    val yourEmotions: Int,
    val motivation: Int,
    val empathy: Int,
    val peopleEmotions: Int,
    val date: String,
)
