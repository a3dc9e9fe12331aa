/*
 * Registers EqTestViewModel with Hilt. BindsModule maps the class-name key to the view model in a
 * ViewModel map. KeyModule adds that same key to a set of strings, so the two literals must stay
 * in sync.
 */
package com.elravio.app.ui.fragment.eqtest.test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EqTestViewModel_HiltModules {
  private EqTestViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel")
    public abstract ViewModel binds(EqTestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        // This value must match the @StringKey used in BindsModule.
        return "com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel";
    }
  }
}
