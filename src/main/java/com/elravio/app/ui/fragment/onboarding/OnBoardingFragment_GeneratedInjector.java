/*
 * Declares the single method a Dagger component implements to inject an OnBoardingFragment.
 */
package com.elravio.app.ui.fragment.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
