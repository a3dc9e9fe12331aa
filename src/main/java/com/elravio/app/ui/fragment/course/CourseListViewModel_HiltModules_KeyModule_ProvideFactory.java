/*
 * Exposes the CourseListViewModel key string as a Dagger Factory. create() always returns the
 * single instance held by InstanceHolder. Both get() and the static provide() return the value of
 * KeyModule.provide(), after checking that it is not null.
 */
package com.elravio.app.ui.fragment.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
