/*
 * Supplies the dialog's activity list. updateActivities runs the repository update through
 * execute. loadActivities subscribes to getActivities and publishes each emitted list to
 * activitiesLiveData after mapping it with mapToView.
 */
package com.elravio.app.ui.fragment.emotions.dialog

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionActivityModel
import javax.inject.Inject

class EmotionNoteViewModel @Inject constructor(
    private val emotionsRepository: EmotionsRepository
) : BaseViewModel() {

    val activitiesLiveData = MutableLiveData<List<EmotionActivityModel>>()

    fun updateActivities() {
        execute(emotionsRepository.updateActivities())
    }

    fun loadActivities() {
        observe(
            emotionsRepository.getActivities(),
            BaseSubscriber(onNext = { list ->
                activitiesLiveData.value = list.map { it.mapToView() }
            })
        )
    }
}
