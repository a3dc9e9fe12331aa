/*
 * Builds the navigation action from the subscription screen to the player screen. The companion
 * factory wraps the four arguments in a private NavDirections, whose getArguments packs them into
 * a Bundle keyed by name and pairs it with the action id.
 */
package com.elravio.app.ui.fragment.subscription

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.elravio.app.R
import com.elravio.app.model.PracticeModel

import java.io.Serializable

class SubscriptionFragmentDirections private constructor() {
  private data class ActionNavigationSubscriptionToNavigationPlayer(
    public val practice: PracticeModel?,
    public val practiceId: Int = 0,
    public val startedFromThePush: Boolean = false,
    public val source: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_subscription_to_navigation_player

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Unlike the args class, this throws UnsupportedOperationException when PracticeModel is
      // neither Parcelable nor Serializable. It throws when getArguments runs, not when the action
      // is built.
      if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
        result.putParcelable("practice", this.practice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
        result.putSerializable("practice", this.practice as Serializable?)
      } else {
        throw UnsupportedOperationException(PracticeModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("practiceId", this.practiceId)
      result.putBoolean("startedFromThePush", this.startedFromThePush)
      // source is written even when it is null, so the receiving screen finds the key present with
      // a null value.
      result.putString("source", this.source)
      return result
    }
  }

  public companion object {
    public fun actionNavigationSubscriptionToNavigationPlayer(
      practice: PracticeModel?,
      practiceId: Int = 0,
      startedFromThePush: Boolean = false,
      source: String? = null
    ): NavDirections =
        ActionNavigationSubscriptionToNavigationPlayer(practice, practiceId, startedFromThePush,
        source)
  }
}
