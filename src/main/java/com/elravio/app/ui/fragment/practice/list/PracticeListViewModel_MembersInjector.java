/*
 * Sets fields on a PracticeListViewModel that already exists. injectMembers takes an interactor
 * from the provider and passes it, together with the instance, to BaseViewModel_MembersInjector,
 * which assigns it. The constructor's repository arguments are not handled here.
 */
package com.elravio.app.ui.fragment.practice.list;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeListViewModel_MembersInjector implements MembersInjector<PracticeListViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PracticeListViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PracticeListViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new PracticeListViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PracticeListViewModel instance) {
    // Each call to get() may return a different interactor unless the provider is scoped, so
    // injecting the same instance twice can replace the interactor it holds.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
