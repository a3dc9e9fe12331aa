/*
 * Injects fields into a PracticeSearchViewModel that was built elsewhere. injectMembers fetches an
 * interactor from the provider and delegates the assignment to BaseViewModel_MembersInjector. The
 * repositories passed to the constructor are outside its job.
 */
package com.elravio.app.ui.fragment.practice.search;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeSearchViewModel_MembersInjector implements MembersInjector<PracticeSearchViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PracticeSearchViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PracticeSearchViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new PracticeSearchViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PracticeSearchViewModel instance) {
    // A new get() runs on each call, so repeated injection can swap in a different interactor
    // unless the provider is scoped.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
