/*
 * Registers CourseListViewModel for Hilt view model lookup. BindsModule adds the instance to a map
 * of ViewModel under its fully qualified class name. KeyModule adds the same name to a set of
 * strings, so both literals must be edited together.
 */
package com.elravio.app.ui.fragment.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseListViewModel_HiltModules {
  private CourseListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elravio.app.ui.fragment.course.CourseListViewModel")
    public abstract ViewModel binds(CourseListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elravio.app.ui.fragment.course.CourseListViewModel";
    }
  }
}
