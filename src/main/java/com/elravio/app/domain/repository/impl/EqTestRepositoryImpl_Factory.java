/*
 * Builds EqTestRepositoryImpl from an EqDatabase and an EqApi: get() resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqTestRepositoryImpl_Factory implements Factory<EqTestRepositoryImpl> {
  private final Provider<EqDatabase> databaseProvider;

  private final Provider<EqApi> apiProvider;

  public EqTestRepositoryImpl_Factory(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EqTestRepositoryImpl get() {
    // Each call asks the database provider and then the api provider, and returns a new repository
    // because nothing is cached.
    return newInstance(databaseProvider.get(), apiProvider.get());
  }

  public static EqTestRepositoryImpl_Factory create(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    return new EqTestRepositoryImpl_Factory(databaseProvider, apiProvider);
  }

  public static EqTestRepositoryImpl newInstance(EqDatabase database, EqApi api) {
    // Callers that already hold both values can build the repository here without providers.
    return new EqTestRepositoryImpl(database, api);
  }
}
