/*
 * Builds LibraryViewModel instances for Dagger in two steps. get() first takes one value from each
 * of the three repository providers and passes them to the constructor through newInstance. It
 * then takes a BaseInteractor and sets it on the new object through the base view model's
 * injector. The providers are stored once at construction and read again on every get(), so each
 * call creates a new view model, and whether the repositories are shared depends on how those
 * providers are scoped. create() and newInstance() are static entry points for wiring code that
 * needs the factory or already holds the dependencies.
 */
package com.elravio.app.ui.fragment.library;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public LibraryViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LibraryViewModel get() {
    LibraryViewModel instance =
        newInstance(
            sharedPreferencesRepositoryProvider.get(),
            subscriptionsRepositoryProvider.get(),
            userRepositoryProvider.get());
    // The interactor is set only after the constructor has returned, so this factory has not yet
    // supplied it while the LibraryViewModel constructor runs.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static LibraryViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new LibraryViewModel_Factory(sharedPreferencesRepositoryProvider, subscriptionsRepositoryProvider, userRepositoryProvider, interactorProvider);
  }

  /**
   * Leaves the interactor unset; a caller that uses newInstance directly has to inject it
   * afterwards, for example through LibraryViewModel_MembersInjector.
   */
  public static LibraryViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      SubscriptionsRepository subscriptionsRepository, UserRepository userRepository) {
    return new LibraryViewModel(sharedPreferencesRepository, subscriptionsRepository, userRepository);
  }
}
