/*
 * Lists the practice sections, each tied to a label string, and turns a section into an adapter
 * header item, passing isFirst through unchanged.
 */
package com.elravio.app.model

import androidx.annotation.StringRes
import com.elravio.app.R
import com.elravio.app.ui.adapter.diff.AdapterItem

enum class PracticeSectionEnumModel(@StringRes val labelResId: Int) {
    REPEATABLE(R.string.practices_repeatable),
    RECOMMENDED(R.string.practices_recommended),
    PASSED(R.string.practices_passed);

    fun getAdapterLabelItem(isFirst: Boolean) = AdapterItem.PracticeLabel(
        isFirst = isFirst,
        section = this
    )
}
