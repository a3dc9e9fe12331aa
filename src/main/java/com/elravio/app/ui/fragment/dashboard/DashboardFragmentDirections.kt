/*
 * Builds the navigation requests that leave the dashboard destination, for use with the Navigation
 * component. Callers use only the companion factory functions. Actions without arguments return an
 * ActionOnlyNavDirections. Actions with arguments return a private data class whose getArguments
 * packs its fields into a Bundle under fixed keys. The navigation controller reads the action id
 * and that Bundle from the returned object.
 */
package com.elravio.app.ui.fragment.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.PracticeCategoryModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * its companion factories.
 */
class DashboardFragmentDirections private constructor() {
  private data class ActionNavigationDashboardToNavigationPracticeCatalog(
    public val practiceCategory: PracticeCategoryModel
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_navigation_dashboard_to_navigation_practice_catalog

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class, not the instance, when the Bundle is built. Parcelable is
      // tested first, so a model implementing both is stored as Parcelable. A model implementing
      // neither makes getArguments throw, not the factory call.
      if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
        result.putParcelable("practiceCategory", this.practiceCategory as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
        result.putSerializable("practiceCategory", this.practiceCategory as Serializable)
      } else {
        throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Every score defaults to 0. Only "testId" is camelCase; the other five keys are snake_case (for
   * example "your_emotions" rather than "yourEmotions"), so the receiving side must read these
   * exact strings.
   */
  private data class ActionNavigationDashboardToNavigationEqTestScore(
    public val testId: Int = 0,
    public val awareness: Int = 0,
    public val yourEmotions: Int = 0,
    public val motivation: Int = 0,
    public val empathy: Int = 0,
    public val peopleEmotions: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_dashboard_to_navigation_eq_test_score

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("testId", this.testId)
      result.putInt("awareness", this.awareness)
      result.putInt("your_emotions", this.yourEmotions)
      result.putInt("motivation", this.motivation)
      result.putInt("empathy", this.empathy)
      result.putInt("people_emotions", this.peopleEmotions)
      return result
    }
  }

  public companion object {
    public fun actionNavigationDashboardToNavigationPracticeCatalog(practiceCategory: PracticeCategoryModel): NavDirections =
        ActionNavigationDashboardToNavigationPracticeCatalog(practiceCategory)

    /**
     * These actions carry no arguments, so no Bundle fields are set for them.
     */
    public fun actionNavigationDashboardToNavigationEqTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_eq_test)

    public fun actionNavigationDashboardToNavigationEqTestResults(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_eq_test_results)

    /**
     * Calling this with no arguments sends a test id and five scores that are all 0.
     */
    public fun actionNavigationDashboardToNavigationEqTestScore(
      testId: Int = 0,
      awareness: Int = 0,
      yourEmotions: Int = 0,
      motivation: Int = 0,
      empathy: Int = 0,
      peopleEmotions: Int = 0,
    ): NavDirections = ActionNavigationDashboardToNavigationEqTestScore(testId, awareness,
        yourEmotions, motivation, empathy, peopleEmotions)
  }
}
