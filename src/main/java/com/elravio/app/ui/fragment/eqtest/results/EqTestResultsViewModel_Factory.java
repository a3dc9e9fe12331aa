/*
 * Builds EqTestResultsViewModel objects for Dagger. get() passes the repository to the constructor
 * first, then sets the interactor through the shared base-class injector. Each call to get()
 * builds a new view model and asks both providers again.
 */
package com.elravio.app.ui.fragment.eqtest.results;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EqTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqTestResultsViewModel_Factory implements Factory<EqTestResultsViewModel> {
  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public EqTestResultsViewModel_Factory(Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EqTestResultsViewModel get() {
    EqTestResultsViewModel instance = newInstance(eqTestRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static EqTestResultsViewModel_Factory create(
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new EqTestResultsViewModel_Factory(eqTestRepositoryProvider, interactorProvider);
  }

  /**
   * Builds the object through the constructor only. The caller must inject the interactor
   * afterwards, or the view model is left without one.
   */
  public static EqTestResultsViewModel newInstance(EqTestRepository eqTestRepository) {
    return new EqTestResultsViewModel(eqTestRepository);
  }
}
