/*
 * Shows the five EQ test sub-scores, taken either from freshly computed values or from a stored
 * test. sendResults publishes the raw scores at once, schedules background work with them and
 * watches that work's info. When an info's output carries a test id, the stored result for that id
 * is fetched and its mapped scores replace the raw list. loadScores instead reads a test by id
 * from the repository. Both paths write the same scoreLiveData in the same block order.
 */
package com.elravio.app.ui.fragment.eqtest.score

import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkManager
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.model.EqTestScoreBlockModel
import com.elravio.app.model.UserModel
import com.elravio.app.work.SendEqTestResultsWorker
import javax.inject.Inject

class EqTestScoreViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val eqTestRepository: EqTestRepository
) : BaseViewModel() {

    /**
     * A mediator lets the list be set directly and also follow the work-info source attached in
     * sendResults.
     */
    val scoreLiveData = MediatorLiveData<List<EqTestScoreBlockModel>>()

    fun isSubscribed() = subscriptionsRepository.isSubscribed()

    fun sendResults(awareness: Int, yourEmotions: Int, motivation: Int, empathy: Int, peopleEmotions: Int) {
        // Raw scores appear immediately, each with a null third field, until the worker's output
        // can replace them.
        scoreLiveData.value = listOf(
            EqTestScoreBlockModel(EqTestScoreBlockEnumModel.AWARENESS, awareness, null),
            EqTestScoreBlockModel(EqTestScoreBlockEnumModel.YOUR_EMOTIONS, yourEmotions, null),
            EqTestScoreBlockModel(EqTestScoreBlockEnumModel.MOTIVATION, motivation, null),
            EqTestScoreBlockModel(EqTestScoreBlockEnumModel.EMPATHY, empathy, null),
            EqTestScoreBlockModel(EqTestScoreBlockEnumModel.PEOPLE_EMOTIONS, peopleEmotions, null),
        )

        // The returned value is used as the unique work name whose infos are observed below.
        val workId = SendEqTestResultsWorker.scheduleWork(
            applicationContext,
            awareness,
            yourEmotions,
            motivation,
            empathy,
            peopleEmotions
        )

        scoreLiveData.addSource(
            WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData(workId)
        ) {
            // Only the first work info that carries a test id is used
            run runForEach@{
                // The emitted list may be null, in which case nothing happens.
                it?.onEach { workInfo ->
                    if (workInfo.outputData.hasKeyWithValueOfType("test_id", Int::class.javaObjectType)) {
                        val testId = workInfo.outputData.keyValueMap["test_id"] as Int
                        val test = sharedPreferencesRepository.getEqTestResultAndClear(testId)

                        // If no stored result is found, or mapping gives null, the raw list stays
                        // on screen.
                        if (test != null)
                            test.mapToView()?.also { scores ->
                                scoreLiveData.value = listOf(
                                    scores.awareness,
                                    scores.yourEmotions,
                                    scores.motivation,
                                    scores.empathy,
                                    scores.peopleEmotions,
                                )
                            }

                        // Leaves the run block, so only the first info with a test id is handled,
                        // even when it published nothing.
                        return@runForEach
                    }
                }
            }
        }
    }

    fun loadScores(testId: Int) {
        eqTestRepository.getTest(testId)
            .observe(BaseSubscriber<EqTestDomain> {
                val scores = it.mapToView()
                scoreLiveData.value = listOf(
                    scores.awareness,
                    scores.yourEmotions,
                    scores.motivation,
                    scores.empathy,
                    scores.peopleEmotions,
                )
            })
    }

    /**
     * With no stored user, or a null mapping, a placeholder user with id -1 and empty strings is
     * returned.
     */
    fun getUser() = sharedPreferencesRepository.getUser()?.mapToView() ?: UserModel(
        id = -1,
        name = "",
        email = "",
        verified = false,
        photo = ""
    )
}
