/*
 * Declares one method through which a component injects the members of a CourseDetailFragment.
 */
package com.elravio.app.ui.fragment.course;

public interface CourseDetailFragment_GeneratedInjector {
  void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment);
}
