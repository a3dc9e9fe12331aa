/*
 * Defines a Room row in the practices table, holding a practice's media paths, duration, ordering
 * and access flags, tied to a category through categoryId.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practices")
data class PracticeEntity(
    @PrimaryKey val id: Int,
    val categoryId: Int,
    val name: String,
    val description: String,
    val audio: String,
    val image: String,
    val fullscreenImage: String,
    val duration: Int,
    val type: String,
    val isNew: Boolean,
    val downloaded: String?,
    val sortOrder: Int,
    val section: String,
    val availableWithoutSubscription: Boolean,
    val repeatable: Boolean,
) {
    /**
     * Prints only id, categoryId and name, leaving the text and path fields out of logs.
     */
    override fun toString(): String = "PracticeEntity(id=$id, categoryId=$categoryId, name='$name')"
}
