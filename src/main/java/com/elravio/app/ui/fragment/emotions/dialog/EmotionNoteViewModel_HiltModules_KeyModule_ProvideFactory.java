/*
 * Exposes the EmotionNoteViewModel key string from KeyModule as a Dagger Factory. create() always
 * returns the same stateless instance, which the JVM builds on first use of the holder class.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails here rather than later.
    return Preconditions.checkNotNullFromProvides(EmotionNoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
