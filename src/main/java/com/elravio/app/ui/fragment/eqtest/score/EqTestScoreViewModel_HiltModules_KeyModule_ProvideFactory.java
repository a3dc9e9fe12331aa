/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the score view model's key can be
 * injected into the key set.
 */
package com.elravio.app.ui.fragment.eqtest.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance, which the nested holder class creates lazily.
   */
  public static EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EqTestScoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
