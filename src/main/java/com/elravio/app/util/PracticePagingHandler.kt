/*
 * Decides when a list needs its next page and tracks what has already loaded. The owner feeds
 * onScroll with scroll positions, which calls onNeedToLoad(limit, offset). The owner then answers
 * with onLoaded or onLoadError for that offset. While a request is pending, and after the end is
 * reached, further scrolls are ignored. Two errors within one second pause loading until a second
 * has passed.
 */
package com.elravio.app.util

import com.elravio.app.model.PracticeCategoryModel
import timber.log.Timber

class PracticePagingHandler(
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    var onNeedToLoad: (limit: Int, offset: Int) -> Unit = {_,_ ->},
    var playingPracticeId: Int = 0,
) {
    private var loadState: LoadState = LoadState.LOADED
    private var twoRequestsFailed = false
    private var requestFailedTime: Long = 0
    var category: PracticeCategoryModel? = null

    var listSize = 0
    private var endReached = false

    fun onScroll(lastVisibleItem: Int) {
        if (loadState == LoadState.LOADING) return
        if (endReached) return
        // Throttling applies only after repeated failures within FAILED_REQUEST_INTERVAL
        // milliseconds of the last error.
        if (twoRequestsFailed && System.currentTimeMillis() - requestFailedTime < FAILED_REQUEST_INTERVAL)
            return
        // With listSize 40 and lastVisibleItem 36, the gap of 4 is at most 5, so limit 20 and
        // offset 40 are requested.
        if (listSize - lastVisibleItem > DEFAULT_FETCH_OFFSET)
            return

        loadState = LoadState.LOADING
        Timber.i("start load $loadState $listSize")
        onNeedToLoad(pageSize, listSize)
    }

    fun onLoaded(offset: Int, itemsCount: Int) {
        Timber.i("loaded, offset=$offset, listSize=$listSize, itemsCount=$itemsCount")
        twoRequestsFailed = false
        // A response for an offset other than the current size is stale, so it leaves the list
        // size and loading state untouched.
        if (offset != listSize)
            return

        if (offset == 0) {
            listSize = itemsCount
        } else {
            listSize += itemsCount
        }

        // An empty page marks the end, and only resetAndSetLoading clears it.
        if (itemsCount == 0)
            endReached = true

        loadState = LoadState.LOADED
    }

    fun onLoadError(offset: Int) {
        Timber.i("error")

        // An error that follows another within 1000 ms enables throttling in onScroll.
        if (System.currentTimeMillis() - requestFailedTime < FAILED_REQUEST_INTERVAL)
            twoRequestsFailed = true
        requestFailedTime = System.currentTimeMillis()
        if (offset == listSize)
            loadState = LoadState.LOADED
    }

    // Leaves the state as LOADING, so the owner must follow up with an offset-0 load that ends in
    // onLoaded.
    fun resetAndSetLoading() {
        twoRequestsFailed = false
        listSize = 0
        endReached = false
        loadState = LoadState.LOADING
    }

    enum class LoadState {
        LOADING,
        LOADED
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_FETCH_OFFSET = 5
        const val FAILED_REQUEST_INTERVAL = 1000L
    }
}
