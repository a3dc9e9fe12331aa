/*
 * Stores the chosen language in shared preferences and reports whether it changed.
 */
package com.elravio.app.ui.fragment.settings.language

import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import javax.inject.Inject

class SettingsLanguageViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Saves and returns true only when language differs from the stored one. Picking the current
     * language writes nothing and returns false, so the caller skips the server update.
     */
    suspend fun changeLanguage(language: String): Boolean {

        return if (language != sharedPreferencesRepository.getLanguage()) {
            sharedPreferencesRepository.saveLanguage(language)
            true
        } else {
            false
        }
    }
}
