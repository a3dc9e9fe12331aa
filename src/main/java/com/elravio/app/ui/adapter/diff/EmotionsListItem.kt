/*
 * Wraps a list of emotions as one adapter row; as a data class it also gets value equality over
 * sortedPriority and list.
 */
package com.elravio.app.ui.adapter.diff

import com.elravio.app.model.EmotionModel

data class EmotionsListItem(
    override val sortedPriority: Int,
    val list: List<EmotionModel>
) : AdapterItem {

    /**
     * Identity already requires equal lists, so a changed list is diffed as a removal plus an
     * insertion.
     */
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is EmotionsListItem && anotherItem.list == list
    }


    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is EmotionsListItem)
            return false
        if (list.size != anotherItem.list.size)
            return false
        return list == anotherItem.list
    }
}
