/*
 * Backs the consolidate-emotion screen with two observable values: recommended practices for an
 * emotion and level, and whether the user is treated as subscribed. loadRecommendedPracticeList
 * and updateSubscription each fill one field, independently of the other.
 */
package com.elravio.app.ui.fragment.emotions.consolidate

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.PracticeModel
import javax.inject.Inject

class ConsolidateEmotionViewModel @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val practicesRepository: PracticesRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseViewModel() {

    val practicesLiveData = MutableLiveData<List<PracticeModel>>()
    val isSubscribedUserLiveData = MutableLiveData(false)

    fun loadRecommendedPracticeList(emotionId: Long, emotionLevel: Int) {
        execute(practicesRepository.getPracticesByEmotion(emotionId, emotionLevel), BaseSingleSubscriber { practices ->
            practicesLiveData.value = practices.mapToView()
        })
    }

    fun updateSubscription() {
        val user = sharedPreferencesRepository.getUser()

        // True if the stored flag is set, if no user is stored, or if the user has a companyId; so
        // a stored user with companyId 42 but no subscription still gets true.
        isSubscribedUserLiveData.value = sharedPreferencesRepository.isSubscribed() || user == null || user.companyId != null
    }
}
