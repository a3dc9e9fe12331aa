/*
 * Exposes only the auth graph's shared pop action for the second forgot-password screen.
 */
package com.elravio.app.ui.fragment.auth

import androidx.navigation.NavDirections
import com.elravio.app.AuthNavigationGraphDirections

public class ForgotPasswordSecondFragmentDirections private constructor() {
  public companion object {
    public fun actionAuthNavGraphPop(): NavDirections =
        AuthNavigationGraphDirections.actionAuthNavGraphPop()
  }
}
