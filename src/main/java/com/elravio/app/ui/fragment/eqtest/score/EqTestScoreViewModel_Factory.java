/*
 * Builds EqTestScoreViewModel objects for Dagger. The view model needs three repositories in its
 * constructor plus an interactor set after construction. get() takes a value from each provider,
 * passes the three repositories to newInstance, and then hands the new object and the interactor
 * to the base-class injector. Each call to get() returns a new view model.
 */
package com.elravio.app.ui.fragment.eqtest.score;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EqTestRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqTestScoreViewModel_Factory implements Factory<EqTestScoreViewModel> {
  /**
   * Holds the four providers for the life of the factory. The factory keeps no other state, and
   * nothing is resolved until get() is called.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public EqTestScoreViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EqTestScoreViewModel get() {
    // The arguments are passed in the constructor's order: shared preferences, then subscriptions,
    // then the EQ test repository. If the constructor's parameter order changes, this call must
    // change with it.
    EqTestScoreViewModel instance = newInstance(sharedPreferencesRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), eqTestRepositoryProvider.get());
    // This runs after construction because the interactor is a member of the base view model, not
    // a constructor parameter. If this step is skipped, the view model is left without an
    // interactor.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them. Each get() call on the returned factory
   * asks all four providers again.
   */
  public static EqTestScoreViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new EqTestScoreViewModel_Factory(sharedPreferencesRepositoryProvider, subscriptionsRepositoryProvider, eqTestRepositoryProvider, interactorProvider);
  }

  /**
   * Builds the object through the constructor only and does not inject the interactor.
   */
  public static EqTestScoreViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      SubscriptionsRepository subscriptionsRepository, EqTestRepository eqTestRepository) {
    return new EqTestScoreViewModel(sharedPreferencesRepository, subscriptionsRepository, eqTestRepository);
  }
}
