/*
 * Registers PracticeListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.elravio.app.ui.fragment.practice.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeListViewModel_HiltModules {
  private PracticeListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must match the value KeyModule returns character for character, or the
     * two entries no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.practice.list.PracticeListViewModel")
    public abstract ViewModel binds(PracticeListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.practice.list.PracticeListViewModel";
    }
  }
}
