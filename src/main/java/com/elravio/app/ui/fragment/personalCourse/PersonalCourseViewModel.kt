/*
 * Keeps the score state for the personal course screen and exposes user, language and subscription
 * lookups through injected repositories. Scores reach scoreLiveData by two paths. sendResults
 * publishes the raw five values at once, schedules background work to submit them, and swaps in
 * the processed result once the work reports a test id. loadScores instead fetches a stored test
 * by id and publishes its mapped scores. Each published list keeps the order awareness, your
 * emotions, motivation, empathy, people emotions.
 */
package com.elravio.app.ui.fragment.personalCourse

import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkManager
import androidx.work.hasKeyWithValueOfType
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.model.EqTestScoreBlockModel
import com.elravio.app.model.UserModel
import com.elravio.app.work.SendEqTestResultsWorker
import javax.inject.Inject

class PersonalCourseViewModel @Inject constructor(
  private val sharedPreferencesRepository: SharedPreferencesRepository,
  private val subscriptionsRepository: SubscriptionsRepository,
  private val eqTestRepository: EqTestRepository
) : BaseViewModel() {
  /**
   * MediatorLiveData lets the work-info LiveData feed this value. Added sources deliver only while
   * this LiveData has an active observer.
   */
  val scoreLiveData = MediatorLiveData<List<EqTestScoreBlockModel>?>()

  fun isSubscribed(): Boolean {
    return subscriptionsRepository.isSubscribed()
  }

  fun sendResults(
    awareness: Int,
    yourEmotions: Int,
    motivation: Int,
    empathy: Int,
    peopleEmotions: Int
  ) {
    // The raw values are published before scheduling, so the screen shows them straight away. The
    // third field of every block is null here.
    scoreLiveData.value = listOf<EqTestScoreBlockModel>(
        EqTestScoreBlockModel(EqTestScoreBlockEnumModel.AWARENESS, awareness, null),
        EqTestScoreBlockModel(EqTestScoreBlockEnumModel.YOUR_EMOTIONS, yourEmotions, null),
        EqTestScoreBlockModel(EqTestScoreBlockEnumModel.MOTIVATION, motivation,
            null),
        EqTestScoreBlockModel(EqTestScoreBlockEnumModel.EMPATHY, empathy, null),
        EqTestScoreBlockModel(EqTestScoreBlockEnumModel.PEOPLE_EMOTIONS,
            peopleEmotions, null)
    )
    // The returned value is the unique work name that getWorkInfosForUniqueWorkLiveData looks up
    // below.
    val testId = SendEqTestResultsWorker.scheduleWork(
        applicationContext,
        awareness,
        yourEmotions,
        motivation,
        empathy,
        peopleEmotions)
    val liveData = WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData(testId)
    // The callback runs on every change to the work info list. Entries whose output lacks an Int
    // under "test_id" are skipped.
    scoreLiveData.addSource(liveData) {  workInfoList ->
      if (workInfoList == null) return@addSource
      // Only the first work info carrying a test id is used
      workInfoList.forEach { workInfo ->
        if (!workInfo.outputData.hasKeyWithValueOfType<Int>("test_id")) return@forEach
        // The type check above guarantees this value is an Int.
        val id = workInfo.outputData.keyValueMap["test_id"] as Int
        // If no stored result exists for this id, or mapping returns null, the provisional raw
        // list stays on screen.
        val eqTestResult = sharedPreferencesRepository.getEqTestResultAndClear(id)
        if (eqTestResult == null) return@addSource
        val eqTestScoreModel = eqTestResult.mapToView() ?: return@addSource
        scoreLiveData.value = listOf<EqTestScoreBlockModel>(
            eqTestScoreModel.awareness,
            eqTestScoreModel.yourEmotions,
            eqTestScoreModel.motivation,
            eqTestScoreModel.empathy,
            eqTestScoreModel.peopleEmotions)
        return@addSource
      }
    }
  }

  fun loadScores(testId: Int) {
    // Unlike sendResults, nothing is published until the repository emits. Each onNext replaces
    // the whole list.
    observe(
        eqTestRepository.getTest(testId),
        BaseSubscriber(
            onNext = { eqTestDomain ->
              val eqTestScores = eqTestDomain.mapToView()
              scoreLiveData.value = listOf<EqTestScoreBlockModel>(
                  eqTestScores.awareness,
                  eqTestScores.yourEmotions,
                  eqTestScores.motivation,
                  eqTestScores.empathy,
                  eqTestScores.peopleEmotions)
            }
        )
    )
  }

  fun getLang(): String? {
    return sharedPreferencesRepository.getLanguage()
  }

  fun getUser(): UserModel {
    val userDomain = sharedPreferencesRepository.getUser()
    // With no stored user, a placeholder with id -1, empty strings and false is returned instead
    // of null.
    return userDomain?.mapToView() ?: UserModel(
        -1, "", "", false, "")
  }
}
