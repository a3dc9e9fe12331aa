/*
 * Room row storing an hour, minute and days value for a practice, keyed by a caller-supplied id.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_repeats")
data class PracticeRepeatEntity(
    @PrimaryKey val id: Int,
    val practiceId: Int,
    val hour: Int,
    val minute: Int,
    val days: Int,
)
