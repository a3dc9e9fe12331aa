/*
 * Applies field injection to a PersonalCourseViewModel that already exists. Its only injected
 * member is the BaseInteractor, which injectMembers fetches from the provider on every call and
 * hands to BaseViewModel_MembersInjector.injectInteractor. This matches the second step of
 * PersonalCourseViewModel_Factory.get, so an instance built by the constructor alone gains the
 * same interactor.
 */
package com.elravio.app.ui.fragment.personalCourse;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCourseViewModel_MembersInjector implements MembersInjector<PersonalCourseViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PersonalCourseViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PersonalCourseViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new PersonalCourseViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PersonalCourseViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
