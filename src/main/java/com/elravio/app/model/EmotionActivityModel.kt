/*
 * Describes an emotion activity by id, name, image and sort order as an adapter list item.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem

/**
 * Data model for emotion activity.
 *
 */
data class EmotionActivityModel(
    val id: Int,
    val name: String,
    val image: String,
    val sort: Int,
    override val sortedPriority: Int = 0
) : AdapterItem {
    /**
     * Identity uses whole-object equality, not id alone, so an activity renamed under the same id
     * fails this check.
     */
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is EmotionActivityModel && anotherItem == this
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is EmotionActivityModel && anotherItem == this
    }
}
