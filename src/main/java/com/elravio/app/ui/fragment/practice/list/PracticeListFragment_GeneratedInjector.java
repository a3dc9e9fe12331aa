/*
 * Declares the hook Hilt calls to inject dependencies into PracticeListFragment.
 */
package com.elravio.app.ui.fragment.practice.list;

public interface PracticeListFragment_GeneratedInjector {
  void injectPracticeListFragment(PracticeListFragment practiceListFragment);
}
