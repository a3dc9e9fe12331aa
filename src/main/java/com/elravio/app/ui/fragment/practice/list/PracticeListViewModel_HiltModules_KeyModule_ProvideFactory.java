/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. Both get and provide return that
 * string after a non-null check. The class has no state, so create always returns one shared
 * instance, which InstanceHolder builds lazily on first use.
 */
package com.elravio.app.ui.fragment.practice.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
