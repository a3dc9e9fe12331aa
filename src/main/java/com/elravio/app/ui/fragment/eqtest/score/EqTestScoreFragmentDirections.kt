/*
 * Builds the single navigation action from the score screen to a score block's description screen.
 * Callers get it only from the companion factory; the action carries the chosen block in a Bundle
 * under "scoreType", which the destination reads back.
 */
package com.elravio.app.ui.fragment.eqtest.score

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.EqTestScoreBlockEnumModel
import java.io.Serializable

public class EqTestScoreFragmentDirections private constructor() {
  private data class ActionNavigationEqTestScoreToNavigationEqTestScoreDescription(
    val scoreType: EqTestScoreBlockEnumModel
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_navigation_eq_test_score_to_navigation_eq_test_score_description

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at runtime: Parcelable is tried first, then Serializable. A Kotlin
      // enum class is Serializable through java.lang.Enum, so it takes the second branch. Any
      // other type fails with UnsupportedOperationException when the arguments are built.
      if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
        result.putParcelable("scoreType", this.scoreType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
        result.putSerializable("scoreType", this.scoreType as Serializable)
      } else {
        throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun
        actionNavigationEqTestScoreToNavigationEqTestScoreDescription(scoreType: EqTestScoreBlockEnumModel):
        NavDirections =
        ActionNavigationEqTestScoreToNavigationEqTestScoreDescription(scoreType)
  }
}
