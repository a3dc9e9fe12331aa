/*
 * View model for the profile settings screen, which receives a UserRepository through constructor
 * injection.
 */
package com.elravio.app.ui.fragment.settings.profile

import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.UserRepository

import javax.inject.Inject

class SettingsProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel()
