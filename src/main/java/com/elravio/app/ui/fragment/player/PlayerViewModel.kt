/*
 * Backs the player screen. It records the playing practice in PracticesRepository and publishes
 * the practice through practiceLiveData, paired with a flag for whether its playback has ended.
 * setPlayingPractice starts from a model already in hand, while loadPractice starts from an id,
 * subscribing to the repository's practice stream and then triggering a load. Download progress
 * flows into downloadStatusLiveData. The remaining methods forward to the subscription,
 * preferences and background-work components.
 */
package com.elravio.app.ui.fragment.player

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToDomain
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.PracticeModel
import com.elravio.app.work.MarkPracticeListenedWorker
import java.time.LocalDateTime
import javax.inject.Inject

class PlayerViewModel @Inject constructor(
    private val practicesRepository: PracticesRepository,
    private val practicesDownloadRepository: PracticesDownloadRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    ) : BaseViewModel() {

    /**
     * Receives each status emitted by downloadPractice, and ERROR when that stream fails.
     */
    val downloadStatusLiveData = MutableLiveData<PracticesDownloadRepository.DownloadStatus>()
    /**
     * The Boolean is true when the repository reports that the practice's playback has ended.
     */
    val practiceLiveData = MutableLiveData<Pair<PracticeModel, Boolean>>()

    /**
     * A null practice is forwarded as null to the repository and publishes nothing.
     */
    fun setPlayingPractice(practice: PracticeModel?) {
        practicesRepository.setPlayingPractice(practice?.mapToDomain())
        practice?.let {
            // When playback has ended, the model is published once with true and no subscription
            // is made. Otherwise it is published at once with false and then replaced by each
            // fresh repository value, still flagged false.
            if (practicesRepository.isPracticePlaybackEnded(practice.id)) {
                practiceLiveData.value = practice to true
            } else {
                practiceLiveData.value = practice to false
                observe(practicesRepository.getPractice(practice.id), BaseSubscriber<PracticeDomain> { model ->
                    practiceLiveData.value = model.mapToView() to false
                })
            }
        }
    }

    fun loadPractice(practiceId: Int) {
        // Each emission becomes the repository's playing practice and re-reads the ended flag, so
        // the published pair follows the latest model.
        observe(practicesRepository.getPractice(practiceId), BaseSubscriber<PracticeDomain> { model ->
            practicesRepository.setPlayingPractice(model)
            val finished = practicesRepository.isPracticePlaybackEnded(practiceId)
            practiceLiveData.value = model.mapToView() to finished
        })
        execute(practicesRepository.loadPractice(practiceId))
    }

    fun savePracticeNote(practiceId: Int, note: String) {
        // The note is stamped with the local time at the moment of saving and handed to
        // MarkPracticeListenedWorker, so the write runs as scheduled background work rather than
        // inside this ViewModel.
        val practiceTime = LocalDateTime.now()
        MarkPracticeListenedWorker.scheduleWork(applicationContext, practiceId, note, practiceTime)
    }

    fun downloadAudio(practiceId: Int) {
        // On failure, handleError runs first and ERROR is then published, so observers still get a
        // final status.
        observe(practicesDownloadRepository.downloadPractice(practiceId),
            BaseSubscriber<PracticesDownloadRepository.DownloadStatus>(
                onError = {
                    handleError(it)
                    downloadStatusLiveData.value = PracticesDownloadRepository.DownloadStatus.ERROR
                }
            ) {
                downloadStatusLiveData.value = it
            }
        )
    }

    fun isSubscribed(): Boolean {
        return subscriptionsRepository.isSubscribed()
    }

    fun setPracticeVisited() {
        sharedPreferencesRepository.setPracticeVisited()
    }
}
