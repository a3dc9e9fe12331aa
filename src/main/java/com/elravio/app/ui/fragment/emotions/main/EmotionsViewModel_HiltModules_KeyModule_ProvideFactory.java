/*
 * Exposes the EmotionsViewModel key string from KeyModule as a Dagger Factory. create() always
 * returns the same stateless instance, which the JVM builds on first use of the holder class.
 */
package com.elravio.app.ui.fragment.emotions.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EmotionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmotionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
