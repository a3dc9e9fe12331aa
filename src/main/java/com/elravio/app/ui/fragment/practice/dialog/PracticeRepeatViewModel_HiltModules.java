/*
 * Registers PracticeRepeatViewModel with Dagger multibindings. BindsModule maps the view model
 * into the ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a string set. The two literals must stay identical, or the key in the set will not find its
 * binding in the map.
 */
package com.elravio.app.ui.fragment.practice.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeRepeatViewModel_HiltModules {
  private PracticeRepeatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel")
    public abstract ViewModel binds(PracticeRepeatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel";
    }
  }
}
