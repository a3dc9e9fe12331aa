/*
 * Sends an emotion rating and loads the saved user for the emotion level screen. Both methods pass
 * a repository call and a BaseSingleSubscriber to the inherited execute. sendEmotion reports
 * progress only through the caller's three callbacks. loadUser maps the user to a view model and
 * sets it on userLiveData.
 */
package com.elravio.app.ui.fragment.emotions.level

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.UserModel
import java.time.LocalDateTime
import javax.inject.Inject

class EmotionLevelViewModel @Inject constructor(
    private val emotionsRepository: EmotionsRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {


    val userLiveData: MutableLiveData<UserModel> = MutableLiveData()

    fun sendEmotion(
        emotionId: Int,
        point: Int,
        note: String,
        actionId: Int,
        onStart: () -> Unit,
        onError: () -> Unit,
        onComplete: () -> Unit
    ) {
        // The timestamp is read with LocalDateTime.now() when sendEmotion is called. A success
        // result is reported to the caller as onComplete.
        execute(
            emotionsRepository.setEmotion(
                emotionId,
                point,
                note,
                actionId,
                LocalDateTime.now()
            ), BaseSingleSubscriber(
                onError = { onError() },
                onStart = { onStart() },
                onSuccess = { onComplete() }
            )
        )

    }

    fun loadUser() {
        // LiveData's value setter must run on the main thread, so execute has to deliver onSuccess
        // there. No onError is passed, so a failed load leaves userLiveData unchanged.
        execute(
            userRepository.getSavedUser(),
            BaseSingleSubscriber(
                onSuccess = {
                    userLiveData.value = it.mapToView()
                }
            )
        )
    }
}
