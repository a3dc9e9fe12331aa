/*
 * Builds the navigation actions that lead away from the welcome screen. The companion factory
 * packs six registration arguments into a private NavDirections. Its action id targets the
 * registration destination, and getArguments writes each value under its property name. The pop
 * action is taken from the auth graph's shared directions.
 */
package com.elravio.app.ui.fragment.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elravio.app.AuthNavigationGraphDirections
import com.elravio.app.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
public class WelcomeFragmentDirections private constructor() {
  private data class ActionNavigationWelcomeToNavigationRegistration(
    val login: Boolean = false,
    val isCompanyRegistration: Boolean = false,
    val companyName: String? = "null",
    val companyId: Long = -1L,
    val userEmail: String? = "null",
    val username: String? = "null"
  ) : NavDirections {
    /**
     * NavController uses this id to resolve which destination and transition to apply.
     */
    public override fun getActionId(): Int = R.id.action_navigation_welcome_to_navigation_registration

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so later changes to it do not affect this object. The
      // defaults match WelcomeFragmentArgs: text "null" and -1.
      val result = Bundle()
      result.putBoolean("login", this.login)
      result.putBoolean("isCompanyRegistration", this.isCompanyRegistration)
      result.putString("companyName", this.companyName)
      result.putLong("companyId", this.companyId)
      result.putString("userEmail", this.userEmail)
      result.putString("username", this.username)
      return result
    }
  }

  public companion object {
    public fun actionNavigationWelcomeToNavigationRegistration(
      login: Boolean = false,
      isCompanyRegistration: Boolean = false,
      companyName: String? = "null",
      companyId: Long = -1L,
      userEmail: String? = "null",
      username: String? = "null"
    ): NavDirections = ActionNavigationWelcomeToNavigationRegistration(login,
        isCompanyRegistration, companyName, companyId, userEmail, username)

    /**
     * This is the same action object the auth graph exposes, so popping behaves the same from
     * every screen in that graph.
     */
    public fun actionAuthNavGraphPop(): NavDirections =
        AuthNavigationGraphDirections.actionAuthNavGraphPop()
  }
}
