/*
 * Declares the one method a Hilt component implements to inject members into an
 * EmotionActivitiesDialogFragment.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

public interface EmotionActivitiesDialogFragment_GeneratedInjector {
  void injectEmotionActivitiesDialogFragment(
      EmotionActivitiesDialogFragment emotionActivitiesDialogFragment);
}
