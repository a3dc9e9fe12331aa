/*
 * Wraps a list of courses as a single adapter row whose identity and content both depend on the
 * lists' element equality.
 */
package com.elravio.app.ui.adapter.diff

import com.elravio.app.model.course.CourseModel

class CourseListItem(
    override val sortedPriority: Int,
    val list: List<CourseModel>,
) : AdapterItem {

    override fun isTheSame(anotherItem: AdapterItem) =
        anotherItem is CourseListItem && anotherItem.list == this.list


    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is CourseListItem)
            return false
        // The size check only exits early, and the list equality below decides the result.
        if (list.size != anotherItem.list.size)
            return false
        return list == anotherItem.list
    }


}
