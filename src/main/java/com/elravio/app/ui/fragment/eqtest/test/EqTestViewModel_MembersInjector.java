/*
 * Sets the base-class interactor on an EqTestViewModel that was constructed elsewhere. The view
 * model has no constructor arguments, so the interactor is the only dependency this class
 * supplies.
 */
package com.elravio.app.ui.fragment.eqtest.test;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqTestViewModel_MembersInjector implements MembersInjector<EqTestViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EqTestViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EqTestViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EqTestViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EqTestViewModel instance) {
    // Calls the provider again on every injection, so the same interactor is reused only if the
    // provider itself is scoped.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
