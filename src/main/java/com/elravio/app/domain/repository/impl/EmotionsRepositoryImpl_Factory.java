/*
 * Builds EmotionsRepositoryImpl from an EqDatabase and an EqApi: get() resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionsRepositoryImpl_Factory implements Factory<EmotionsRepositoryImpl> {
  private final Provider<EqDatabase> databaseProvider;

  private final Provider<EqApi> apiProvider;

  public EmotionsRepositoryImpl_Factory(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EmotionsRepositoryImpl get() {
    // Nothing is stored between calls, so each get() creates a new repository; the database
    // provider is asked first, then the api provider.
    return newInstance(databaseProvider.get(), apiProvider.get());
  }

  public static EmotionsRepositoryImpl_Factory create(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    return new EmotionsRepositoryImpl_Factory(databaseProvider, apiProvider);
  }

  public static EmotionsRepositoryImpl newInstance(EqDatabase database, EqApi api) {
    // Callers that already hold both values can build the repository here without providers.
    return new EmotionsRepositoryImpl(database, api);
  }
}
