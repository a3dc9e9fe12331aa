/*
 * Packages the arguments for the navigation action from the EQ test screen to its score screen.
 * The companion factory returns a NavDirections whose action id selects the destination and whose
 * bundle carries the test id and five category scores, each defaulting to 0.
 */
package com.elravio.app.ui.fragment.eqtest.test

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elravio.app.R

class EqTestFragmentDirections private constructor() {
  private data class ActionNavigationEqTestToNavigationEqTestScore(
    val testId: Int = 0,
    val awareness: Int = 0,
    val yourEmotions: Int = 0,
    val motivation: Int = 0,
    val empathy: Int = 0,
    val peopleEmotions: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_eq_test_to_navigation_eq_test_score

    /**
     * Builds a new Bundle on each call. The keys "your_emotions" and "people_emotions" are
     * snake_case, unlike their properties, so the score screen must read those exact strings.
     */
    override fun getArguments(): Bundle {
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

  companion object {
    fun actionNavigationEqTestToNavigationEqTestScore(
      testId: Int = 0,
      awareness: Int = 0,
      yourEmotions: Int = 0,
      motivation: Int = 0,
      empathy: Int = 0,
      peopleEmotions: Int = 0
    ): NavDirections = ActionNavigationEqTestToNavigationEqTestScore(testId, awareness,
        yourEmotions, motivation, empathy, peopleEmotions)
  }
}
