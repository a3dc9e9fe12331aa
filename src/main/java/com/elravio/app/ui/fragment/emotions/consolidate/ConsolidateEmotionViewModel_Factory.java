/*
 * Builds ConsolidateEmotionViewModel instances for Dagger. The four stored providers are resolved
 * only inside get(). That method passes three repositories to the constructor and then sets the
 * interactor through BaseViewModel_MembersInjector. The static create method wraps the providers,
 * and newInstance builds a view model from resolved repositories without touching the interactor.
 */
package com.elravio.app.ui.fragment.emotions.consolidate;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsolidateEmotionViewModel_Factory implements Factory<ConsolidateEmotionViewModel> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Kept apart from the constructor arguments because the interactor is assigned only after the
   * object exists.
   */
  private final Provider<BaseInteractor> interactorProvider;

  public ConsolidateEmotionViewModel_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsolidateEmotionViewModel get() {
    // The order is subscriptions, practices, shared preferences, matching newInstance. The three
    // types are distinct, so a swapped argument would not compile.
    ConsolidateEmotionViewModel instance = newInstance(subscriptionsRepositoryProvider.get(), practicesRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
    // Sets the interactor after construction, so it is still unset while the
    // ConsolidateEmotionViewModel constructor runs.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static ConsolidateEmotionViewModel_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new ConsolidateEmotionViewModel_Factory(subscriptionsRepositoryProvider, practicesRepositoryProvider, sharedPreferencesRepositoryProvider, interactorProvider);
  }

  /**
   * Leaves the interactor unset, so a direct caller must inject it separately.
   */
  public static ConsolidateEmotionViewModel newInstance(
      SubscriptionsRepository subscriptionsRepository, PracticesRepository practicesRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new ConsolidateEmotionViewModel(subscriptionsRepository, practicesRepository, sharedPreferencesRepository);
  }
}
