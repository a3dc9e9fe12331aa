/*
 * Tracks the contiguous range of months loaded into a scrolling list and, through onNeedToLoad,
 * asks the caller for the month before or after that range when the user scrolls near either end.
 * The caller reports each result with onLoaded or onLoadError, and until then loadState stays
 * LOADING so no further request starts. After two failures within FAILED_REQUEST_INTERVAL, new
 * requests wait that long after the last failure. reset starts a new range at the given month.
 */
package com.elravio.app.util

import java.time.LocalDate
import timber.log.Timber

class CalendarEventsPagingHandler(
    private val maxMonth: LocalDate,
    var onNeedToLoad: (month: LocalDate) -> Unit = { _ -> }
) {

    companion object {
        const val FAILED_REQUEST_INTERVAL = 1000L
        const val DEFAULT_FETCH_OFFSET = 5
    }

    // The setter drops the day, so the equality check in onLoaded matches any date in the month.
    var minMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
        set(value) {
            field = value.withDayOfMonth(1)
        }

    private var firstMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
    private var lastMonth: LocalDate = firstMonth
    private var loadState = LoadState.LOADED
    private var startReached = false
    private var endReached = false

    // time of the last failed request, used to back off requests after errors
    private var requestFailedTime: Long = 0

    // set when two requests failed within FAILED_REQUEST_INTERVAL
    private var twoRequestsFailed: Boolean = false

    private var listSize = 0

    enum class LoadState { LOADING, LOADED }


    fun onScroll(
        firstVisibleItem: Int,
        lastVisibleItem: Int
    ) {
        // Top runs first; if it starts a load, loadState becomes LOADING and the bottom check
        // returns early, so one call requests at most one month.
        onScrollTop(firstVisibleItem)
        onScrollBottom(lastVisibleItem)
    }

    private fun onScrollTop(
        firstVisibleItem: Int
    ) {
        if (loadState == LoadState.LOADING || startReached) {
            return
        }
        if (twoRequestsFailed && (System.currentTimeMillis() - requestFailedTime) < FAILED_REQUEST_INTERVAL) {
            return
        }
        // Loads when the first visible position is 5 or less: position 5 loads, 6 does not.
        if (firstVisibleItem > DEFAULT_FETCH_OFFSET) {
            return
        }
        loadState = LoadState.LOADING
        val month = firstMonth.minusMonths(1)
        Timber.tag("Profile").i("start loading previous month: $month $listSize")
        onNeedToLoad(month)
    }

    private fun onScrollBottom(
        lastVisibleItem: Int
    ) {
        if (loadState == LoadState.LOADING || endReached) {
            return
        }
        if (twoRequestsFailed && (System.currentTimeMillis() - requestFailedTime) < FAILED_REQUEST_INTERVAL) {
            return
        }
        // With 40 items and last visible position 35 the gap is 5, so the next month is requested;
        // at position 34 the gap is 6 and nothing happens.
        if (listSize - lastVisibleItem > DEFAULT_FETCH_OFFSET) {
            return
        }
        loadState = LoadState.LOADING
        val month = lastMonth.plusMonths(1)
        Timber.tag("Profile").i("start loading next month: $month $listSize (scroll $lastVisibleItem)")
        onNeedToLoad(month)
    }

    /**
     * @return -1 if the loaded month is the first one,
     * 1 if it is the last one,
     * 0 if it is the only loaded month or it is not adjacent to the loaded range
     * */
    fun onLoaded(month: LocalDate, listSize: Int): Int {
        Timber.tag("Profile")
            .i("loaded, month=$month, ($firstMonth - $lastMonth) listSize=${this.listSize}, itemsCount=$listSize")
        twoRequestsFailed = false
        // A month just before the range extends it backwards and one just after extends it
        // forwards. A month outside both returns 0 without changing the size, the flags or
        // loadState.
        when {
            month.plusMonths(1) == firstMonth -> {
                firstMonth = month
            }
            month.minusMonths(1) == lastMonth -> {
                lastMonth = month
            }

            month == lastMonth || month == firstMonth -> {
                // stay the same
            }
            else -> return 0
        }

        // A single-month range replaces the count, so reloading that month does not double it;
        // otherwise counts add, e.g. March with 30 items then February with 20 gives 50.
        if (month == firstMonth && month == lastMonth) {
            this.listSize = listSize
        } else {
            this.listSize += listSize
        }

        if (month == minMonth) {
            startReached = true
        }
        if (month == maxMonth) {
            endReached = true
        }

        Timber.tag("Profile")
            .i("loaded, min-max: $minMonth - $maxMonth, new list size = ${this.listSize}")
        loadState = LoadState.LOADED
        return when {
            lastMonth == firstMonth && lastMonth == month -> 0
            firstMonth == month -> -1
            else -> 1
        }
    }

    fun onLoadError(month: LocalDate) {
        Timber.tag("Profile").i("load error, month=$month")
        // requestFailedTime starts at 0, so the first failure never sets twoRequestsFailed.
        if ((System.currentTimeMillis() - requestFailedTime) < FAILED_REQUEST_INTERVAL) {
            twoRequestsFailed = true
        }
        requestFailedTime = System.currentTimeMillis()
        // Only a failure for a month adjacent to the range returns to LOADED, which lets scrolling
        // retry it.
        if (month.plusMonths(1) == firstMonth || month.minusMonths(1) == lastMonth) {
            loadState = LoadState.LOADED
        }
    }

    fun reset(month: LocalDate) {
        Timber.tag("Profile").i("reset")
        firstMonth = month
        lastMonth = month
        twoRequestsFailed = false
        listSize = 0
        startReached = false
        endReached = false
        loadState = LoadState.LOADED
    }
}
