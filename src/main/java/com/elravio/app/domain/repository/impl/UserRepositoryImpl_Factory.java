/*
 * Builds UserRepositoryImpl by passing three resolved dependencies to its constructor: a
 * SharedPreferencesRepository, the EqDatabase and the EqApi. get() resolves each provider and then
 * calls newInstance, which code that already holds the three values can also call directly.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EqDatabase> databaseProvider;

  private final Provider<EqApi> apiProvider;

  public UserRepositoryImpl_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqDatabase> databaseProvider, Provider<EqApi> apiProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are resolved left to right on every call, so each get() returns a new repository
    // built from whatever each provider returns at that moment.
    return newInstance(sharedPreferencesRepositoryProvider.get(), databaseProvider.get(), apiProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqDatabase> databaseProvider, Provider<EqApi> apiProvider) {
    return new UserRepositoryImpl_Factory(sharedPreferencesRepositoryProvider, databaseProvider, apiProvider);
  }

  public static UserRepositoryImpl newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, EqDatabase database, EqApi api) {
    // The argument order matches the constructor: preferences, then database, then api.
    return new UserRepositoryImpl(sharedPreferencesRepository, database, api);
  }
}
