/*
 * Supplies argument-free navigation directions reachable from the onboarding graph: one for the
 * nav_graph pop action and one for the auth_nav_graph pop action.
 */
package com.elravio.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class OnboardingNavigationGraphDirections private constructor() {
  public companion object {
    public fun actionNavGraphPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_graph_pop)

    public fun actionAuthNavGraphPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_nav_graph_pop)
  }
}
