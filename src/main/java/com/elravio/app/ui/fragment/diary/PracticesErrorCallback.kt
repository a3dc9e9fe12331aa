/*
 * When a practices load fails, copies the theory and practice counts from the shared IntRef
 * holders into the statistic model and posts it. The statistic therefore still updates, using
 * whatever counts had already accumulated.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.model.GeneralEmotionStatisticModel
import kotlin.jvm.internal.Ref

internal class PracticesErrorCallback(
    private val generalEmotionStatisticModel: GeneralEmotionStatisticModel,
    private val totalTheoriesCount: Ref.IntRef,
    private val totalPracticesCount: Ref.IntRef,
    private val viewModel: DiaryViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        generalEmotionStatisticModel.totalTheoriesCount = totalTheoriesCount.element
        generalEmotionStatisticModel.totalPracticesCount = totalPracticesCount.element
        viewModel.generalStatisticLiveData.postValue(generalEmotionStatisticModel)
    }
}
