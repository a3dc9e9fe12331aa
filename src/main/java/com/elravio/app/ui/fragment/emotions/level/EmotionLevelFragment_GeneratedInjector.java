/*
 * Declares the one method a Hilt component implements to inject an EmotionLevelFragment.
 */
package com.elravio.app.ui.fragment.emotions.level;

public interface EmotionLevelFragment_GeneratedInjector {
  void injectEmotionLevelFragment(EmotionLevelFragment emotionLevelFragment);
}
