/*
 * Builds a complete AuthViewModel on every get call, in two steps. First, newInstance passes the
 * user and shared-preferences repositories to the constructor. Then
 * BaseViewModel_MembersInjector.injectInteractor sets the interactor on the new object. The object
 * is complete only after both steps. create and the public constructor just wrap the three
 * Providers.
 */
package com.elravio.app.ui.fragment.auth;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public AuthViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AuthViewModel get() {
    // The constructor arguments are fetched first, and the interactor Provider is asked only once
    // the object exists. This order is needed because the interactor is a field set on an existing
    // instance.
    AuthViewModel instance = newInstance(userRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static AuthViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new AuthViewModel_Factory(userRepositoryProvider, sharedPreferencesRepositoryProvider, interactorProvider);
  }

  /**
   * Leaves the interactor unset. Code that calls this directly must inject the interactor itself.
   */
  public static AuthViewModel newInstance(UserRepository userRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new AuthViewModel(userRepository, sharedPreferencesRepository);
  }
}
