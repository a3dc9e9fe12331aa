package com.elravio.app.util

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll state of nested lists under each row's key, so a rebound row gets back the
 * position of the list it shows. A key with no saved state starts at the first item.
 */
class ScrollStateHolder(private val scrollStates: Bundle) {

    interface ScrollStateKeyProvider {
        fun getScrollStateKey(): String
    }

    /**
     * Saves the list's state under the provider's key each time a scroll comes to rest.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, provider: ScrollStateKeyProvider) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollStates.putParcelable(
                        provider.getScrollStateKey(),
                        recyclerView.layoutManager?.onSaveInstanceState()
                    )
                }
            }
        })
    }

    fun restoreScrollState(recyclerView: RecyclerView, provider: ScrollStateKeyProvider) {
        val layoutManager = recyclerView.layoutManager ?: return
        val state = scrollStates.getParcelable<Parcelable>(provider.getScrollStateKey())
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
        } else {
            layoutManager.scrollToPosition(0)
        }
    }
}
