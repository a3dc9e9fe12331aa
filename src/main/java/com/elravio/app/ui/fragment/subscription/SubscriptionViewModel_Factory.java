/*
 * Builds SubscriptionViewModel instances for Dagger: get() constructs one from a
 * SubscriptionsRepository through newInstance, then hands a BaseInteractor to
 * BaseViewModel_MembersInjector. Each get() call queries both providers again, so whether view
 * models share a repository or interactor depends on how those providers are scoped.
 */
package com.elravio.app.ui.fragment.subscription;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    SubscriptionViewModel instance = newInstance(subscriptionsRepositoryProvider.get());
    // Member injection can only run after construction, so the interactor is not available to the
    // SubscriptionViewModel constructor.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new SubscriptionViewModel_Factory(subscriptionsRepositoryProvider, interactorProvider);
  }

  /**
   * Supplies constructor arguments only; a caller using this path directly must inject the
   * interactor itself.
   */
  public static SubscriptionViewModel newInstance(
      SubscriptionsRepository subscriptionsRepository) {
    return new SubscriptionViewModel(subscriptionsRepository);
  }
}
