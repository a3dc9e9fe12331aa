/*
 * Immutable model of one practice entry, with its media paths, duration, subscription gating and
 * repeat schedule; isPlaying defaults to false.
 */
package com.elravio.app.domain.model

import java.time.LocalTime

data class PracticeDomain(
    val id: Int,
    val categoryId: Int,
    val name: String,
    val description: String,
    val audio: String,
    val image: String,
    val fullscreenImage: String,
    val duration: Int,
    val type: String,
    val images: List<String>,
    val horizontalImage: Boolean,
    val isNew: Boolean,
    val downloaded: String,
    val section: String,
    val availableWithoutSubscription: Boolean,
    val repeatable: Boolean,
    val repeatTime: LocalTime?,
    val repeatDays: Int,
    val isPlaying: Boolean = false,
) {
    /**
     * Prints only id, categoryId and name; equals and hashCode still compare every constructor
     * field, isPlaying included.
     */
    override fun toString(): String {
        return "PracticeDomain(id=$id, categoryId=$categoryId, name='$name', type='$type')"
    }
}
