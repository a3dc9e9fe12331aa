/*
 * Builds CourseRepositoryImpl from an EqDatabase and an EqApi: get() resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRepositoryImpl_Factory implements Factory<CourseRepositoryImpl> {
  private final Provider<EqDatabase> databaseProvider;

  private final Provider<EqApi> apiProvider;

  public CourseRepositoryImpl_Factory(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseRepositoryImpl get() {
    // Nothing is cached, so each get() creates a new repository; the database provider is asked
    // before the api provider.
    return newInstance(databaseProvider.get(), apiProvider.get());
  }

  public static CourseRepositoryImpl_Factory create(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider) {
    return new CourseRepositoryImpl_Factory(databaseProvider, apiProvider);
  }

  public static CourseRepositoryImpl newInstance(EqDatabase database, EqApi api) {
    // This is static, so callers that already hold both values can build the repository without
    // providers.
    return new CourseRepositoryImpl(database, api);
  }
}
