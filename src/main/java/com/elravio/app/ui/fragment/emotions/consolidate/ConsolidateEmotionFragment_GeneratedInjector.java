/*
 * Declares one void method that receives a ConsolidateEmotionFragment for member injection.
 */
package com.elravio.app.ui.fragment.emotions.consolidate;

public interface ConsolidateEmotionFragment_GeneratedInjector {
  void injectConsolidateEmotionFragment(ConsolidateEmotionFragment consolidateEmotionFragment);
}
