/*
 * Builds the navigation action from the player screen to the subscription destination, packaging a
 * practice, its id and a push flag into the Bundle passed along with
 * R.id.action_navigation_subscription. Callers go through the companion factory, which hides the
 * private action class, and the navigation component then reads getActionId and getArguments from
 * the returned NavDirections.
 */
package com.elravio.app.ui.fragment.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.PracticeModel
import java.io.Serializable

class PlayerFragmentDirections private constructor() {
  private data class ActionNavigationSubscription(
    val practice: PracticeModel? = null,
    val practiceId: Int = 0,
    val startedFromThePush: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_subscription

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // If PracticeModel implements neither interface, nothing is thrown here, unlike in
      // PlayerFragmentArgs.toBundle. The "practice" key is simply left out, while practiceId and
      // startedFromThePush are still written.
      if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
        result.putParcelable("practice", this.practice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
        result.putSerializable("practice", this.practice as Serializable?)
      }
      // No source value is written, since this action carries only three values.
      result.putInt("practiceId", this.practiceId)
      result.putBoolean("startedFromThePush", this.startedFromThePush)
      return result
    }
  }

  public companion object {
    public fun actionNavigationSubscription(
      practice: PracticeModel? = null,
      practiceId: Int = 0,
      startedFromThePush: Boolean = false
    ): NavDirections = ActionNavigationSubscription(practice, practiceId, startedFromThePush)
  }
}
