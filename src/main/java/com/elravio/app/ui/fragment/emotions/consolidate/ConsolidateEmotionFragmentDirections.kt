/*
 * Offers argument-free directions for the subscription and player actions, each wrapping only an
 * action id; the fragment passes player arguments separately.
 */
package com.elravio.app.ui.fragment.emotions.consolidate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R

class ConsolidateEmotionFragmentDirections private constructor() {
    companion object {
        fun actionSubscription(): NavDirections = ActionOnlyNavDirections(R.id.action_subscription)

        fun actionPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_player)
    }
}
