/*
 * Provides three navigation actions from the diary screen, to the player, the subscription screen
 * and the emotions detail. Each is a NavDirections with no arguments, built from a resource id.
 * The private constructor leaves only the companion functions usable.
 */
package com.elravio.app.ui.fragment.diary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R

class DiaryFragmentDirections private constructor() {
    companion object {
        fun actionNavigationDiaryToNavigationPlayer(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_diary_to_navigation_player)

        fun actionNavigationDiaryToNavigationSubscription(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_diary_to_navigation_subscription)

        fun actionNavigationDairyToNavigationEmotionsDetail(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_dairy_to_navigation_emotions_detail)
    }
}
