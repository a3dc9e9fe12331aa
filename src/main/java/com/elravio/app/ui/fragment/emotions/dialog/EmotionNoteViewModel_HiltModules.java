/*
 * Registers EmotionNoteViewModel with Hilt in two parts. BindsModule adds the instance to a map of
 * ViewModel objects keyed by class name, and KeyModule adds that same name to a set of keys.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmotionNoteViewModel_HiltModules {
  private EmotionNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, or the map entry and
     * the key set will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel")
    public abstract ViewModel binds(EmotionNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel";
    }
  }
}
