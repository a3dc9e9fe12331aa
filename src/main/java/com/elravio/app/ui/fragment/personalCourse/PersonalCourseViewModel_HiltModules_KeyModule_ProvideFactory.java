/*
 * Exposes KeyModule.provide as a Dagger Factory of String. One shared instance is held in
 * InstanceHolder and is created on the first call to create. provide passes the result through
 * Preconditions.checkNotNullFromProvides, which throws rather than let a null key through.
 */
package com.elravio.app.ui.fragment.personalCourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalCourseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
