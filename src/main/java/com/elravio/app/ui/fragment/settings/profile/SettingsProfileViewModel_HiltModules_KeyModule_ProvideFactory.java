/*
 * Wraps KeyModule.provide() as a Factory of String. Both get() and the static provide() return the
 * profile view model's class name after a non-null check. create() returns one shared instance,
 * which the nested holder class builds lazily on first access.
 */
package com.elravio.app.ui.fragment.settings.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
