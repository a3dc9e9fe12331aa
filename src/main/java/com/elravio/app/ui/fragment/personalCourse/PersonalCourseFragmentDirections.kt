/*
 * Builds the navigation actions that lead away from the personal course screen. One action carries
 * no arguments. The other packs a score type into its argument Bundle under "scoreType". The class
 * cannot be instantiated, so callers use the companion factories, which return NavDirections for a
 * NavController to follow.
 */
package com.elravio.app.ui.fragment.personalCourse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.EqTestScoreBlockEnumModel
import java.io.Serializable

class PersonalCourseFragmentDirections private constructor() {
  companion object {
    fun actionPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_player)

    fun actionNavigationEqTestScoreToNavigationEqTestScoreDescription(scoreType:
        EqTestScoreBlockEnumModel): NavDirections =
        ActionNavigationEqTestScoreToNavigationEqTestScoreDescription(scoreType)
  }

  /**
   * As a data class, two actions with the same scoreType compare equal.
   */
  private data class ActionNavigationEqTestScoreToNavigationEqTestScoreDescription(
    val scoreType: EqTestScoreBlockEnumModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_eq_test_score_to_navigation_eq_test_score_description

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is preferred when the class implements it, and Serializable is the fallback. A
      // class with neither makes every call to getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
        result.putParcelable("scoreType", this.scoreType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
        result.putSerializable("scoreType", this.scoreType as Serializable)
      } else {
        throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
