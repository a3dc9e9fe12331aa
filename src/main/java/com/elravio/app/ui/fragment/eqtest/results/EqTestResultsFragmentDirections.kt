/*
 * Builds the navigation action from the results list to the score screen, packing a test id and
 * five point values into a Bundle. The class constructor and the action type are private, so the
 * companion factory is the only way to create one. Callers get back a plain NavDirections, and the
 * NavController reads its action id and arguments.
 */
package com.elravio.app.ui.fragment.eqtest.results

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elravio.app.R

class EqTestResultsFragmentDirections private constructor() {
  private data class ActionNavigationEqTestToNavigationEqTestScore(
    public val testId: Int = 0,
    public val awareness: Int = 0,
    public val yourEmotions: Int = 0,
    public val motivation: Int = 0,
    public val empathy: Int = 0,
    public val peopleEmotions: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_eq_test_to_navigation_eq_test_score

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("testId", this.testId)
      result.putInt("awareness", this.awareness)
      // The keys mix styles, such as your_emotions against yourEmotions. The score screen must
      // read these exact strings, because a mismatched key reads back as 0.
      result.putInt("your_emotions", this.yourEmotions)
      result.putInt("motivation", this.motivation)
      result.putInt("empathy", this.empathy)
      result.putInt("people_emotions", this.peopleEmotions)
      return result
    }
  }

  companion object {
    /**
     * Every argument defaults to 0, so a value left out cannot be told apart from a real score of
     * 0.
     */
    public fun actionNavigationEqTestToNavigationEqTestScore(
        testId: Int = 0,
        awareness: Int = 0,
        yourEmotions: Int = 0,
        motivation: Int = 0,
        empathy: Int = 0,
        peopleEmotions: Int = 0,
    ): NavDirections = ActionNavigationEqTestToNavigationEqTestScore(testId, awareness, yourEmotions, motivation, empathy, peopleEmotions)
  }
}
