/*
 * Turns KeyModule.provide() into a Dagger Factory of String, which supplies the test view model's
 * key to the multibound set.
 */
package com.elravio.app.ui.fragment.eqtest.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EqTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance for every caller. This works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(EqTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EqTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EqTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
