/*
 * Room row linking a practice id to its remote and local paths, with at most one row per
 * practiceId.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practices_downloaded")
data class PracticeDownloadedEntity(
    @PrimaryKey val practiceId: Int = 0,
    val remotePath: String,
    val localPath: String,
)
