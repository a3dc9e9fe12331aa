/*
 * Shows the practices of one category and type and loads them page by page. getPractices stores
 * the category and type and subscribes to the repository stream, which updates practicesLiveData
 * and the paging handler's list size. It then requests the first page of 20. Later pages come
 * through the paging handler calling loadPracticesPage, which reads the stored categoryId and
 * type, so getPractices must run first.
 */
package com.elravio.app.ui.fragment.practice.list

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.PracticeModel
import com.elravio.app.util.PracticePagingHandler
import javax.inject.Inject

class PracticeListViewModel @Inject constructor(
  private val subscriptionsRepository: SubscriptionsRepository,
  private val practicesRepository: PracticesRepository
) : BaseViewModel() {

  /**
   * These defaults apply only if a page load runs before getPractices has set the real values.
   */
  private var categoryId = 0
  private var type = ""
  private val pagingHandler = PracticePagingHandler(onNeedToLoad = ::loadPracticesPage)

  val practicesLiveData = MutableLiveData<List<PracticeModel>>()

  fun isSubscribed(): Boolean =
    subscriptionsRepository.isSubscribed()

  fun getPractices(categoryId: Int, type: String) {
    this.categoryId = categoryId
    this.type = type
    observe(
      practicesRepository.getPractices(categoryId, type),
      BaseSubscriber(
        onNext = {
          pagingHandler.listSize = it.size
          practicesLiveData.value = it.map { domain -> domain.mapToView() }
        }
      )
    )
    // The page result goes only to the paging handler. The screen is updated solely by the stream
    // observed above.
    loadPracticesPage(
      limit = 20,
      offset = 0
    )
  }

  fun monitorPracticesScroll(
    lastVisibleItem: Int
  ) {
    // No paging arithmetic happens here. Any further load is started by the handler through
    // onNeedToLoad.
    pagingHandler.onScroll(
      lastVisibleItem = lastVisibleItem
    )
  }

  private fun loadPracticesPage(
    limit: Int,
    offset: Int
  ) {
    // Both outcomes pass the request's offset back to the handler, which tells it which page
    // succeeded or failed.
    execute(
      practicesRepository.loadPractices(
        categoryId = categoryId,
        type = type,
        limit = limit,
        offset = offset
      ),
      BaseSingleSubscriber(
        onError = { pagingHandler.onLoadError(offset) },
        onSuccess = { pagingHandler.onLoaded(offset, it) }
      )
    )
  }
}
