/*
 * Applies field injection to a PracticeRepeatViewModel that already exists. Its one injected
 * member is the BaseInteractor: injectMembers fetches it from the provider on every call and
 * passes it to BaseViewModel_MembersInjector.injectInteractor. This matches the step
 * PracticeRepeatViewModel_Factory.get runs right after construction.
 */
package com.elravio.app.ui.fragment.practice.dialog;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeRepeatViewModel_MembersInjector implements MembersInjector<PracticeRepeatViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PracticeRepeatViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PracticeRepeatViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new PracticeRepeatViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PracticeRepeatViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
