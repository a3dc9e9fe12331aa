/*
 * Builds MainHostViewModel instances for Dagger in two steps. get() passes one value from each of
 * the emotions, shared-preferences and user repository providers to the constructor through
 * newInstance. It then sets a BaseInteractor on the result through the base view model's injector.
 * The providers are read on every get(), so each call returns a new view model, and whether the
 * dependencies are shared depends on how the providers are scoped. create() and newInstance() are
 * static entry points for wiring code.
 */
package com.elravio.app.ui.fragment.main;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHostViewModel_Factory implements Factory<MainHostViewModel> {
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public MainHostViewModel_Factory(Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BaseInteractor> interactorProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainHostViewModel get() {
    MainHostViewModel instance = newInstance(emotionsRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), userRepositoryProvider.get());
    // Injection comes after construction, so this factory has not yet supplied the interactor
    // while the MainHostViewModel constructor runs.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static MainHostViewModel_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new MainHostViewModel_Factory(emotionsRepositoryProvider, sharedPreferencesRepositoryProvider, userRepositoryProvider, interactorProvider);
  }

  /**
   * Returns a view model without its interactor; a caller of this method must inject it
   * afterwards, for example through MainHostViewModel_MembersInjector.
   */
  public static MainHostViewModel newInstance(EmotionsRepository emotionsRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      UserRepository userRepository) {
    return new MainHostViewModel(emotionsRepository, sharedPreferencesRepository, userRepository);
  }
}
