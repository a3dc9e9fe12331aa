/*
 * Registers SettingsProfileViewModel with Dagger through two modules. BindsModule adds it to a
 * multibound map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a multibound set of strings, so the set entry matches the map key.
 */
package com.elravio.app.ui.fragment.settings.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsProfileViewModel_HiltModules {
  private SettingsProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel")
    public abstract ViewModel binds(SettingsProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel";
    }
  }
}
