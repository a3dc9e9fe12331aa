/*
 * Builds PlayerViewModel instances for Dagger from five providers. The practices, practices
 * download, subscriptions and shared preferences repositories feed the constructor, and the
 * BaseInteractor is set afterwards through BaseViewModel_MembersInjector. create only stores the
 * providers, and each get call resolves all five again and constructs a new view model.
 * newInstance offers the constructor alone, without the interactor step.
 */
package com.elravio.app.ui.fragment.player;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Kept as providers, so each get call resolves them again rather than reusing values fixed when
   * the factory was built.
   */
  private final Provider<PracticesRepository> practicesRepositoryProvider;

  private final Provider<PracticesDownloadRepository> practicesDownloadRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public PlayerViewModel_Factory(Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<PracticesDownloadRepository> practicesDownloadRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.practicesDownloadRepositoryProvider = practicesDownloadRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves the four repository providers in constructor order, then injects the interactor into
   * the finished object. The interactor cannot be passed earlier because the constructor takes no
   * such argument. An instance that skipped the second step would lack its BaseInteractor.
   */
  @Override
  public PlayerViewModel get() {
    PlayerViewModel instance = newInstance(practicesRepositoryProvider.get(), practicesDownloadRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static PlayerViewModel_Factory create(
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<PracticesDownloadRepository> practicesDownloadRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new PlayerViewModel_Factory(practicesRepositoryProvider, practicesDownloadRepositoryProvider, subscriptionsRepositoryProvider, sharedPreferencesRepositoryProvider, interactorProvider);
  }

  /**
   * Always calls the constructor, so no instance is reused between calls. Arguments go in the
   * order practices, download, subscriptions, preferences.
   */
  public static PlayerViewModel newInstance(PracticesRepository practicesRepository,
      PracticesDownloadRepository practicesDownloadRepository,
      SubscriptionsRepository subscriptionsRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new PlayerViewModel(practicesRepository, practicesDownloadRepository, subscriptionsRepository, sharedPreferencesRepository);
  }
}
