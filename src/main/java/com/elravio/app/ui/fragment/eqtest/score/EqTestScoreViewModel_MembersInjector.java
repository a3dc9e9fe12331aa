/*
 * Injects the interactor member into an EqTestScoreViewModel that already exists. Only the
 * base-class interactor field is set. The three repositories belong to the constructor and are not
 * touched here.
 */
package com.elravio.app.ui.fragment.eqtest.score;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqTestScoreViewModel_MembersInjector implements MembersInjector<EqTestScoreViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EqTestScoreViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EqTestScoreViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EqTestScoreViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EqTestScoreViewModel instance) {
    // Calls interactorProvider.get() on each injection, so repeated calls may receive different
    // interactors unless that provider is scoped.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
