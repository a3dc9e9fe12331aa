/*
 * Declares the hook through which a PracticeRepeatTimeDialogFragment receives its injected fields.
 */
package com.elravio.app.ui.fragment.practice.dialog;

public interface PracticeRepeatTimeDialogFragment_GeneratedInjector {
  void injectPracticeRepeatTimeDialogFragment(
      PracticeRepeatTimeDialogFragment practiceRepeatTimeDialogFragment);
}
