/*
 * Builds the navigation directions that lead out of the first forgot-password screen. One
 * direction stores the entered email in a Bundle under the key "email" and targets the second
 * forgot-password destination. The other delegates to the auth graph's shared pop action.
 */
package com.elravio.app.ui.fragment.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elravio.app.AuthNavigationGraphDirections
import com.elravio.app.R

public class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionNavigationForgotPasswordToNavigationForgotPasswordSecond(
    public val email: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_navigation_forgot_password_to_navigation_forgot_password_second

    public override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so callers never share one argument object.
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  public companion object {
    public fun actionNavigationForgotPasswordToNavigationForgotPasswordSecond(email: String):
        NavDirections = ActionNavigationForgotPasswordToNavigationForgotPasswordSecond(email)

    public fun actionAuthNavGraphPop(): NavDirections =
        AuthNavigationGraphDirections.actionAuthNavGraphPop()
  }
}
