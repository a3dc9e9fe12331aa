/*
 * Registers PersonalCourseViewModel with Dagger multibindings. BindsModule puts the view model
 * into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. The two literals must stay identical, or a key from the set will
 * not find its entry in the map.
 */
package com.elravio.app.ui.fragment.personalCourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalCourseViewModel_HiltModules {
  private PersonalCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel")
    public abstract ViewModel binds(PersonalCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel";
    }
  }
}
