/*
 * Registers LibraryViewModel with Hilt's view model lookup. KeyModule adds the view model's fully
 * qualified class name to a set of string keys. BindsModule puts the view model into a map, typed
 * as ViewModel, under that same string.
 */
package com.elravio.app.ui.fragment.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.library.LibraryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string that KeyModule provides, so that a lookup by a key from the
     * set finds this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.library.LibraryViewModel")
    public abstract ViewModel binds(LibraryViewModel vm);
  }
}
