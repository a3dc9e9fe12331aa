/*
 * Declares the hook through which a PersonalCourseFragment receives its injected fields.
 */
package com.elravio.app.ui.fragment.personalCourse;

public interface PersonalCourseFragment_GeneratedInjector {
  void injectPersonalCourseFragment(PersonalCourseFragment personalCourseFragment);
}
