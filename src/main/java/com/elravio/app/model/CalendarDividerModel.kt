/*
 * A calendar divider item for one day, month and year, used in adapter diffing.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem
import java.time.Month

data class CalendarDividerModel(
    val day: Int,
    val month: Month,
    val year: Int,
    override val sortedPriority: Int = 0
) : AdapterItem {

    /**
     * Uses data-class equality, so the identity and content checks coincide and every field,
     * including sortedPriority, must match.
     */
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarDividerModel && this == anotherItem
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is CalendarDividerModel && this == anotherItem
    }
}
