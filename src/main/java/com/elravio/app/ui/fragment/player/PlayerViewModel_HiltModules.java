/*
 * Registers PlayerViewModel with Dagger multibindings. BindsModule maps the view model into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set. Both literals must match, or a key from the set will not find its map entry.
 */
package com.elravio.app.ui.fragment.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.player.PlayerViewModel";
    }
  }
}
