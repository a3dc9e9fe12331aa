/*
 * Wraps one category's practices and their paging handler as a single adapter item.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.util.PracticePagingHandler

/**
 * This model is used to keep practices with their PagingHandler.
 */
data class PracticesWithCategoryModel(
    val pagingHandler: PracticePagingHandler,
    val practices: List<PracticeModel>,
    override val sortedPriority: Int = 0,
) : AdapterItem {
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is PracticesWithCategoryModel) return false
        // Row identity is the handler's category alone.
        return pagingHandler.category == anotherItem.pagingHandler.category
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is PracticesWithCategoryModel) return false
        if (pagingHandler.category != anotherItem.pagingHandler.category) return false
        // List equality compares each PracticeModel in order by data-class equality, while
        // sortedPriority and other handler state are not checked here.
        if (practices != anotherItem.practices) return false

        return true
    }
}
