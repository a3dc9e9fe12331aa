/*
 * Builds PracticeSearchViewModel objects for Dagger. get() first constructs the view model through
 * newInstance from a subscriptions repository and a practices repository pulled from their
 * providers. Then it hands an interactor to BaseViewModel_MembersInjector for field injection.
 * Because this order is fixed, the interactor is not available while the constructor runs. create
 * wires the three providers into a new factory, and newInstance is the plain constructor call
 * shared by get().
 */
package com.elravio.app.ui.fragment.practice.search;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeSearchViewModel_Factory implements Factory<PracticeSearchViewModel> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public PracticeSearchViewModel_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PracticeSearchViewModel get() {
    // Providers are queried on every get(), so a fresh or shared repository depends entirely on
    // the provider's scope.
    PracticeSearchViewModel instance = newInstance(subscriptionsRepositoryProvider.get(), practicesRepositoryProvider.get());
    // Field injection must come after construction. Calling newInstance directly skips this step
    // and leaves the interactor to the caller.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static PracticeSearchViewModel_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new PracticeSearchViewModel_Factory(subscriptionsRepositoryProvider, practicesRepositoryProvider, interactorProvider);
  }

  public static PracticeSearchViewModel newInstance(
      SubscriptionsRepository subscriptionsRepository,
      PracticesRepository practicesRepository) {
    return new PracticeSearchViewModel(subscriptionsRepository, practicesRepository);
  }
}
