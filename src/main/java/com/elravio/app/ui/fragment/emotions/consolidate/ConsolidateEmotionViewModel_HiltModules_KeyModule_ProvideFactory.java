/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create() returns a single shared
 * instance, and both get() and provide() route through a null check on the module's return value.
 */
package com.elravio.app.ui.fragment.emotions.consolidate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsolidateEmotionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one instance until create() first reads it. JVM class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
