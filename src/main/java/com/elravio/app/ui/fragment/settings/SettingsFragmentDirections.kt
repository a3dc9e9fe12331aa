/*
 * Builds argument-free NavDirections for the language and profile settings actions, and the
 * private constructor leaves the companion as the only entry point.
 */
package com.elravio.app.ui.fragment.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsLanguage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_language)

    fun actionSettingsProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_profile)
  }
}
