/*
 * Defines a Room row in the practice_categories table, keyed by a caller-supplied id.
 */
package com.elravio.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_categories")
data class PracticeCategoryEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val horizontalImages: Boolean,
    val repeatable: Boolean,
    val sort: Int,
) {
    /**
     * Prints only id and name, leaving the flags and sort value out of log output.
     */
    override fun toString(): String = "PracticeCategoryEntity(id=$id, name='$name')"
}
