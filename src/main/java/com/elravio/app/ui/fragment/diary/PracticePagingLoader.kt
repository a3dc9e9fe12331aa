/*
 * Forwards a paging handler's request for an offset and size to the view model and passes the same
 * handler along.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.util.PracticePagingHandler

internal class PracticePagingLoader(
    private val viewModel: DiaryViewModel,
    private val handler: PracticePagingHandler
) : (Int, Int) -> Unit {
    override fun invoke(offset: Int, size: Int) {
        viewModel.loadPracticesPage(handler, offset, size)
    }
}
