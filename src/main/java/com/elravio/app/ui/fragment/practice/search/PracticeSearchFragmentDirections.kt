/*
 * Exposes the player and subscription actions as argument-free NavDirections built from their
 * action ids.
 */
package com.elravio.app.ui.fragment.practice.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R

class PracticeSearchFragmentDirections private constructor() {
  companion object {
    fun actionPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_player)

    fun actionSubscription(): NavDirections = ActionOnlyNavDirections(R.id.action_subscription)
  }
}
