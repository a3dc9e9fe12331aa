/*
 * Searches practices by a text query and publishes the results page by page through
 * practicesLiveData. A new query resets the paging handler and loads 20 results at offset 0.
 * Scrolling passes the last visible item to the handler, which calls loadSearchPage for later
 * pages. The query field is shared by every page load, so later pages use whatever query was last
 * set by searchPractices or clearSearch.
 */
package com.elravio.app.ui.fragment.practice.search

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.PracticeModel
import com.elravio.app.util.PracticePagingHandler
import javax.inject.Inject

class PracticeSearchViewModel @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val practicesRepository: PracticesRepository
) : BaseViewModel() {

    /**
     * The Boolean is true when the list is a fresh first page or was cleared, and false when a
     * later page was appended.
     */
    val practicesLiveData = MutableLiveData<Pair<Boolean, List<PracticeModel>>>()


    private val pagingHandler = PracticePagingHandler(onNeedToLoad = ::loadSearchPage)
    private var query = ""

    fun isSubscribed() = subscriptionsRepository.isSubscribed()

    fun searchPractices(query: String) {
        this.query = query
        pagingHandler.listSize = 0
        pagingHandler.resetAndSetLoading()
        loadSearchPage(20, 0)
    }

    fun clearSearch() {
        query = ""
        practicesLiveData.value = Pair(true, listOf())
    }

    fun monitorPracticesScroll(lastVisibleItem: Int) {
        pagingHandler.onScroll(lastVisibleItem)
    }

    /**
     * A page at offset 0 replaces the list, and any other offset appends to it. For example, a
     * page of 20 at offset 20 after a first page of 20 gives 40 items flagged false. The handler
     * is told of success or failure with the same offset.
     */
    private fun loadSearchPage(limit: Int, offset: Int) {
        execute(
            practicesRepository.searchPractices(query, limit, offset),
            BaseSingleSubscriber(
                onError = { pagingHandler.onLoadError(offset) },
                onSuccess = { practices ->
                    pagingHandler.onLoaded(offset, practices.size)
                    val isFirstPage = offset == 0
                    if (isFirstPage) {
                        practicesLiveData.value =
                            Pair(
                                true,
                                practices.map { it.mapToView() }
                            )
                    } else {
                        // later pages are appended to the already loaded list
                        practicesLiveData.value =
                            Pair(
                                false,
                                (practicesLiveData.value?.second ?: listOf()) +
                                    practices.map { it.mapToView() }
                            )
                    }

                }
            )
        )
    }
}
