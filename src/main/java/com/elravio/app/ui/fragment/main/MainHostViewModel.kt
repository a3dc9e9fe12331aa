/*
 * Backs the main host with the primary emotions and the saved user, each published through its own
 * LiveData. The persisted recreate flag is stored in shared preferences by way of the preferences
 * repository. The fragment reads that flag to decide, once, whether to apply the new language
 * before loading any data.
 */
package com.elravio.app.ui.fragment.main

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.UserModel
import javax.inject.Inject

class MainHostViewModel @Inject constructor(
    private val emotionsRepository: EmotionsRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Holds the mapped primary emotions; the fragment reads its current value when opening the
     * emotions screen.
     */
    val emotionsLiveData = MutableLiveData<List<EmotionModel>>()
    val userLiveData = MutableLiveData<UserModel>()

    fun getEmotions() {
        observe(
            emotionsRepository.getPrimaryEmotions(),
            BaseSubscriber {
                // Each result is mapped item by item and replaces the whole list. Because this
                // uses value, the callback must run on the main thread.
                emotionsLiveData.value = it.map { it.mapToView() }
            }
        )
    }

    fun saveRecreatePerformed() {
        // Writes the flag that makes isRecreatePerformed return true on later checks, so the
        // recreation path is taken at most once.
        sharedPreferencesRepository.saveRecreatePerformed()
    }

    fun isRecreatePerformed() = sharedPreferencesRepository.isRecreatePerformed()

    fun loadUser() {
        execute(
            userRepository.getSavedUser(),
            BaseSingleSubscriber {
                // The saved user is mapped and published, and the fragment's observer sends it to
                // analytics.
                userLiveData.value = it.mapToView()
            }
        )
    }
}
