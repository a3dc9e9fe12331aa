package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView of full-width pages. centralizeScreen makes a scroll settle with one page centred
 * on the screen.
 */
class SnappyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = PagerSnapHelper()

    fun centralizeScreen() {
        snapHelper.attachToRecyclerView(this)
    }

    fun goToPage(page: Int) {
        scrollToPosition(page)
    }
}
