/*
 * Reports a failed page load to the paging handler for the bound offset; the error itself is
 * ignored.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.util.PracticePagingHandler

internal class PageLoadErrorCallback(private val pagingHandler: PracticePagingHandler, private val offset: Int) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        pagingHandler.onLoadError(offset)
    }
}
