/*
 * Registers EmotionsViewModel with Hilt in two parts. BindsModule puts the instance into a
 * ViewModel map keyed by class name, and KeyModule adds the same name to a set of keys.
 */
package com.elravio.app.ui.fragment.emotions.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmotionsViewModel_HiltModules {
  private EmotionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the string in KeyModule.provide, or the key set and the map will not
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel")
    public abstract ViewModel binds(EmotionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel";
    }
  }
}
