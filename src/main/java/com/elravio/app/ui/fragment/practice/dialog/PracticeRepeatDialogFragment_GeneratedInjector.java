/*
 * Declares the hook through which a PracticeRepeatDialogFragment receives its injected fields.
 */
package com.elravio.app.ui.fragment.practice.dialog;

public interface PracticeRepeatDialogFragment_GeneratedInjector {
  void injectPracticeRepeatDialogFragment(PracticeRepeatDialogFragment practiceRepeatDialogFragment);
}
