/*
 * Injects only the interactor field, which the base view model declares, into an
 * EqTestResultsViewModel that already exists. This is used when something else has constructed the
 * instance, so the repository passed to the constructor is not touched here.
 */
package com.elravio.app.ui.fragment.eqtest.results;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqTestResultsViewModel_MembersInjector implements MembersInjector<EqTestResultsViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EqTestResultsViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EqTestResultsViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EqTestResultsViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EqTestResultsViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
