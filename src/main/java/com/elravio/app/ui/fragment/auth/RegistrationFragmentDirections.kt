/*
 * Provides the navigation actions available from the registration screen: a move to
 * forgot-password that carries no arguments, and the auth graph's pop action, which is reused
 * here.
 */
package com.elravio.app.ui.fragment.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.AuthNavigationGraphDirections
import com.elravio.app.R

class RegistrationFragmentDirections private constructor() {
    companion object {
        fun actionNavigationRegistrationToNavigationForgotPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_registration_to_navigation_forgot_password)

        fun actionAuthNavGraphPop(): NavDirections = AuthNavigationGraphDirections.actionAuthNavGraphPop()
    }
}
