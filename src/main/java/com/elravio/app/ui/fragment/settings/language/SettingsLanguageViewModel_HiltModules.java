/*
 * Registers SettingsLanguageViewModel with Dagger through two modules. BindsModule adds it to a
 * multibound map of ViewModel under its fully qualified class name, and KeyModule contributes that
 * same name to a multibound set of strings, so each set entry matches a map key.
 */
package com.elravio.app.ui.fragment.settings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsLanguageViewModel_HiltModules {
  private SettingsLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel")
    public abstract ViewModel binds(SettingsLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel";
    }
  }
}
