/*
 * Hands KeyModule's class-name string to Dagger as a Factory. Both get and provide return that
 * string after a non-null check. Since the factory holds no state, create always returns one
 * instance, which InstanceHolder creates lazily.
 */
package com.elravio.app.ui.fragment.practice.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
