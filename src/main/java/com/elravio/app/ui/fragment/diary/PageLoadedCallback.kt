/*
 * Tells the paging handler that the page at the bound offset finished loading with the given size.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.util.PracticePagingHandler

internal class PageLoadedCallback(private val pagingHandler: PracticePagingHandler, private val offset: Int) :
    (Int) -> Unit {
    override fun invoke(size: Int) {
        pagingHandler.onLoaded(offset, size)
    }
}
