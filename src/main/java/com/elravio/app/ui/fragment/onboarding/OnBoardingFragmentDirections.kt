/*
 * Forwards the onboarding graph's two pop actions under this fragment's name; the private
 * constructor leaves only these companion functions.
 */
package com.elravio.app.ui.fragment.onboarding

import androidx.navigation.NavDirections
import com.elravio.app.OnboardingNavigationGraphDirections

class OnBoardingFragmentDirections private constructor() {
  companion object {
    public fun actionNavGraphPop(): NavDirections = OnboardingNavigationGraphDirections.actionNavGraphPop()

    public fun actionAuthNavGraphPop(): NavDirections = OnboardingNavigationGraphDirections.actionAuthNavGraphPop()
  }
}
