/*
 * Registers WelcomeViewModel under its fully qualified class name in two places. BindsModule uses
 * @Binds to place it in a String-keyed map of ViewModel, and KeyModule contributes the same name
 * to a set of Strings. The outer class and both nested modules have private constructors and are
 * never instantiated.
 */
package com.elravio.app.ui.fragment.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.auth.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.auth.WelcomeViewModel";
    }
  }
}
