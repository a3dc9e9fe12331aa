/*
 * Registers ConsolidateEmotionViewModel with Hilt's view-model support. BindsModule maps the
 * class's fully qualified name to the view model as a ViewModel. KeyModule contributes that same
 * name to a set of strings.
 */
package com.elravio.app.ui.fragment.emotions.consolidate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsolidateEmotionViewModel_HiltModules {
  private ConsolidateEmotionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel")
    public abstract ViewModel binds(ConsolidateEmotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule. If either string changed alone, the set
      // and the map would name different classes.
      return "com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel";
    }
  }
}
