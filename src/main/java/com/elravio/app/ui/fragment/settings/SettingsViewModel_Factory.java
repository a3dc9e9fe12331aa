/*
 * Builds SettingsViewModel objects for Dagger. get() passes a user repository and a
 * shared-preferences repository from their providers to newInstance, which calls the constructor.
 * It then sets the interactor through BaseViewModel_MembersInjector. Field injection follows
 * construction, so the constructor cannot see the interactor. create is the static way to wire the
 * three providers into a factory.
 */
package com.elravio.app.ui.fragment.settings;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both repositories are requested anew on each get(), so sharing them across instances depends
    // on how the providers are scoped.
    SettingsViewModel instance = newInstance(userRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
    // Runs only after the constructor returns. Skipping it leaves the view model without an
    // interactor from this path.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, sharedPreferencesRepositoryProvider, interactorProvider);
  }

  public static SettingsViewModel newInstance(UserRepository userRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SettingsViewModel(userRepository, sharedPreferencesRepository);
  }
}
