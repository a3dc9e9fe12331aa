/*
 * Sets the BaseInteractor on an existing CourseListViewModel by delegating to
 * BaseViewModel_MembersInjector. CourseListViewModel_Factory performs the same step inline after
 * construction.
 */
package com.elravio.app.ui.fragment.course;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListViewModel_MembersInjector implements MembersInjector<CourseListViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public CourseListViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CourseListViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new CourseListViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CourseListViewModel instance) {
    // Calls the provider on every injection, so a shared interactor results only if the provider
    // itself returns one object.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
