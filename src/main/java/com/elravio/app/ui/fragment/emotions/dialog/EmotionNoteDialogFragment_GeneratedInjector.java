/*
 * Declares the one method a Hilt component implements to inject an EmotionNoteDialogFragment.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

public interface EmotionNoteDialogFragment_GeneratedInjector {
  void injectEmotionNoteDialogFragment(EmotionNoteDialogFragment emotionNoteDialogFragment);
}
