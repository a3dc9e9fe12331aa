/*
 * Declares the hook Hilt calls to inject dependencies into PracticeSearchFragment.
 */
package com.elravio.app.ui.fragment.practice.search;

public interface PracticeSearchFragment_GeneratedInjector {
  void injectPracticeSearchFragment(PracticeSearchFragment practiceSearchFragment);
}
