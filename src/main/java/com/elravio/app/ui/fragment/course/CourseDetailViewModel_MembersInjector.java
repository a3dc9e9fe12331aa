/*
 * Sets the BaseInteractor on an existing CourseDetailViewModel by delegating to
 * BaseViewModel_MembersInjector. CourseDetailViewModel_Factory does this same step inline after
 * construction.
 */
package com.elravio.app.ui.fragment.course;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailViewModel_MembersInjector implements MembersInjector<CourseDetailViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public CourseDetailViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CourseDetailViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new CourseDetailViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CourseDetailViewModel instance) {
    // Calls the provider each time, so two view models get the same interactor only if the
    // provider returns a shared one.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
