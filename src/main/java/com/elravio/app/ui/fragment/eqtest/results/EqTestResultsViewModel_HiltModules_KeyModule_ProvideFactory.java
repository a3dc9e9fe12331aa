/*
 * Adapts KeyModule.provide() to Dagger's Factory interface, so the view model's key string can be
 * requested like any other binding.
 */
package com.elravio.app.ui.fragment.eqtest.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the single shared instance held by InstanceHolder, which is created lazily
   * the first time the holder class is loaded.
   */
  public static EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(EqTestResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
