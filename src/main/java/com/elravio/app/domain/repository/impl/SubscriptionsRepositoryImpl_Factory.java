/*
 * Builds SubscriptionsRepositoryImpl from a SharedPreferencesRepository and the EqApi; unlike the
 * calendar, practices and user repository factories, it takes no database provider. get() resolves
 * both providers and passes them to newInstance, which calls the constructor.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsRepositoryImpl_Factory implements Factory<SubscriptionsRepositoryImpl> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EqApi> apiProvider;

  public SubscriptionsRepositoryImpl_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqApi> apiProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsRepositoryImpl get() {
    // The preferences provider is asked before the api provider, and each call returns a new
    // repository.
    return newInstance(sharedPreferencesRepositoryProvider.get(), apiProvider.get());
  }

  public static SubscriptionsRepositoryImpl_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqApi> apiProvider) {
    return new SubscriptionsRepositoryImpl_Factory(sharedPreferencesRepositoryProvider, apiProvider);
  }

  public static SubscriptionsRepositoryImpl newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, EqApi api) {
    // Callers that already hold both values can build the repository here without providers.
    return new SubscriptionsRepositoryImpl(sharedPreferencesRepository, api);
  }
}
