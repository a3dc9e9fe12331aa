/*
 * Supplies a single argument-free navigation direction that triggers the auth graph's pop action.
 */
package com.elravio.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AuthNavigationGraphDirections private constructor() {
  public companion object {
    public fun actionAuthNavGraphPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_nav_graph_pop)
  }
}
