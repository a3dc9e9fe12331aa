/*
 * Registers DiaryViewModel with Hilt's view-model support. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.elravio.app.ui.fragment.diary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiaryViewModel_HiltModules {
  private DiaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.diary.DiaryViewModel")
    public abstract ViewModel binds(DiaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule so the set entry and the map key name
      // the same class.
      return "com.elravio.app.ui.fragment.diary.DiaryViewModel";
    }
  }
}
