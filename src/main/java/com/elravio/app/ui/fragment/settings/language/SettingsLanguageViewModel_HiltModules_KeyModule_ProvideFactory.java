/*
 * Wraps KeyModule.provide() as a Factory of String. Both get() and the static provide() return the
 * view model's class name after a non-null check. create() hands back one shared instance, which
 * is held in a nested class so it is built lazily on first use.
 */
package com.elravio.app.ui.fragment.settings.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
