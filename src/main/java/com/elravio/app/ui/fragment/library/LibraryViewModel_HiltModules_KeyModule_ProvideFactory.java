/*
 * Exposes KeyModule.provide() through Dagger's Factory interface. Both get() and the static
 * provide() return the view model's class-name key after a not-null check, and create() returns
 * one shared instance held in InstanceHolder.
 */
package com.elravio.app.ui.fragment.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized only on the first create() call, which gives a single
   * lazily built instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
