/*
 * Describes one language option as an adapter item; identity and content checks both rely on
 * data-class equality.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem

data class SettingsLanguageModel (val code: String, val name: String, override val sortedPriority: Int = 0):
    AdapterItem {
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return if(anotherItem is SettingsLanguageModel) {
            // Equality compares code, name and sortedPriority, so any difference marks a new item.
            this == anotherItem
        } else false
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return if(anotherItem is SettingsLanguageModel) {
            this == anotherItem
        } else false
    }
}
