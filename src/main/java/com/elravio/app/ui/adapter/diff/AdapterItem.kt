/*
 * Defines what every adapter row provides: identity and content comparison for diffing, a
 * sortedPriority value, and a view type picked from the row's concrete class. getItemViewType maps
 * the known row classes to the integer constants. PracticeLabel is a nested row type that compares
 * by full data-class equality.
 */
package com.elravio.app.ui.adapter.diff

import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticeSectionEnumModel
import com.elravio.app.model.PracticesWithCategoryModel
import com.elravio.app.model.UserModel

interface AdapterItem {
    fun isTheSame(anotherItem: AdapterItem): Boolean
    fun isContentTheSame(anotherItem: AdapterItem): Boolean
    val sortedPriority: Int

    companion object {
        const val ITEM_UNKNOWN = 0
        const val ITEM_PRACTICE = 1
        const val ITEM_PRACTICE_LABEL = 2
        const val ITEM_COURSE_LIST = 3
        const val ITEM_USER_HEADER = 4
        const val ITEM_EMOTIONS_LIST = 5
        const val ITEM_PRACTICE_BLOCK = 6
        const val ITEM_CALENDAR_EVENT_DATE = 7
        const val ITEM_CALENDAR_EVENT_EMOTION = 8
        const val ITEM_CALENDAR_EVENT_PRACTICE = 9
        const val ITEM_CALENDAR_EVENT_DIVIDER = 10
    }

    /**
     * Any class not listed here falls to ITEM_UNKNOWN, and this mapping never returns the calendar
     * constants.
     */
    fun getItemViewType(): Int = when (this) {
        is PracticeModel -> ITEM_PRACTICE
        is PracticeLabel -> ITEM_PRACTICE_LABEL
        is UserModel -> ITEM_USER_HEADER
        is EmotionsListItem -> ITEM_EMOTIONS_LIST
        is PracticesWithCategoryModel -> ITEM_PRACTICE_BLOCK
        is CourseListItem -> ITEM_COURSE_LIST
        else -> ITEM_UNKNOWN
    }

    data class PracticeLabel(
        val isFirst: Boolean,
        val section: PracticeSectionEnumModel,
        override val sortedPriority: Int = 0,
    ) : AdapterItem {
        /**
         * Identity and content use the same equality, so a label whose isFirst or section changes
         * counts as a removed and inserted row rather than an updated one.
         */
        override fun isTheSame(anotherItem: AdapterItem) =
            anotherItem is PracticeLabel && anotherItem == this

        override fun isContentTheSame(anotherItem: AdapterItem) =
            anotherItem is PracticeLabel && anotherItem == this
    }
}
