/*
 * Declares the one method a Hilt component implements to inject an EmotionsFragment.
 */
package com.elravio.app.ui.fragment.emotions.main;

public interface EmotionsFragment_GeneratedInjector {
  void injectEmotionsFragment(EmotionsFragment emotionsFragment);
}
