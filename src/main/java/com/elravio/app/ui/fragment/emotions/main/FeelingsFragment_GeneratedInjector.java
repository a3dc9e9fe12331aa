/*
 * Declares the one method a Hilt component implements to inject a FeelingsFragment.
 */
package com.elravio.app.ui.fragment.emotions.main;

public interface FeelingsFragment_GeneratedInjector {
  void injectFeelingsFragment(FeelingsFragment feelingsFragment);
}
