/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create() always returns one shared
 * instance, and provide() rejects a null result from the module method.
 */
package com.elravio.app.ui.fragment.diary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it. JVM class
   * initialization makes that first build happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
