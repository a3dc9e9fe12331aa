/*
 * Turns loaded practice categories into view models. Each model is tied to a paging handler that
 * is either reused by category id across loads or created and registered on the view model. Each
 * category's practice count is added to shared IntRef totals, which are then written into the
 * statistic model and posted to live data.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.GeneralEmotionStatisticModel
import com.elravio.app.model.PracticesWithCategoryModel
import com.elravio.app.util.PracticePagingHandler
import kotlin.jvm.internal.Ref

internal class PracticesLoadCallback(
    private val generalEmotionStatisticModel: GeneralEmotionStatisticModel,
    private val totalTheoriesCount: Ref.IntRef,
    private val totalPracticesCount: Ref.IntRef,
    private val viewModel: DiaryViewModel
) : (List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>) -> Unit {
    override fun invoke(fullPractices: List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>) {
        val models = fullPractices.map { pair ->
            val existingHandler = viewModel.practicePagingHandlers.find {
                it.category != null && it.category!!.id == pair.first.id
            }
            val handler = if (existingHandler != null) {
                // A reused handler only gets its list size refreshed, while its loader and
                // category stay as first set.
                existingHandler.listSize = pair.second.size
                existingHandler
            } else {
                val newHandler = PracticePagingHandler()
                // The loader captures the new handler itself, so a later page request passes it
                // back to loadPracticesPage.
                newHandler.onNeedToLoad = PracticePagingLoader(viewModel, newHandler)
                newHandler.category = pair.first.mapToView()
                newHandler.listSize = pair.second.size
                viewModel.practicePagingHandlers.add(newHandler)
                newHandler
            }
            val mappedPractices = pair.second.map { it.mapToView() }
            val model = PracticesWithCategoryModel(handler, mappedPractices, 3)
            // Categories with horizontal images are counted as theories
            if (model.practices.any { it.horizontalImage }) {
                // The refs are only ever added to here, so a second load adds on top of the first;
                // a category of four practices with no horizontal image adds 4 to the practices
                // total.
                totalTheoriesCount.element += model.practices.size
            } else {
                totalPracticesCount.element += model.practices.size
            }
            return@map model
        }
        // The totals are posted once, after every category is mapped, and postValue lets this run
        // off the main thread.
        generalEmotionStatisticModel.totalTheoriesCount = totalTheoriesCount.element
        generalEmotionStatisticModel.totalPracticesCount = totalPracticesCount.element
        viewModel.generalStatisticLiveData.postValue(generalEmotionStatisticModel)
    }
}
