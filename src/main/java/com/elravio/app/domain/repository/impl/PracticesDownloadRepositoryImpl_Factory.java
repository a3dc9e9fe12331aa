/*
 * Builds PracticesDownloadRepositoryImpl from four dependencies: the EqDatabase, the EqApi, a
 * PracticesRepository and a directory path String. get() resolves all four providers left to right
 * and passes them to newInstance, which calls the constructor. The String is identified only by
 * its position, so whichever provider is supplied for it decides the directory the repository
 * receives.
 */
package com.elravio.app.domain.repository.impl;

import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.remote.api.EqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticesDownloadRepositoryImpl_Factory implements Factory<PracticesDownloadRepositoryImpl> {
  private final Provider<EqDatabase> databaseProvider;

  private final Provider<EqApi> apiProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  /**
   * A plain Provider<String>: nothing in the type tells this path apart from any other String
   * binding, so the String supplied here must be the directory path.
   */
  private final Provider<String> dataDirectoryProvider;

  public PracticesDownloadRepositoryImpl_Factory(Provider<EqDatabase> databaseProvider,
      Provider<EqApi> apiProvider, Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<String> dataDirectoryProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.dataDirectoryProvider = dataDirectoryProvider;
  }

  @Override
  public PracticesDownloadRepositoryImpl get() {
    // Each get() makes four provider calls in parameter order and returns a new repository.
    return newInstance(databaseProvider.get(), apiProvider.get(), practicesRepositoryProvider.get(), dataDirectoryProvider.get());
  }

  public static PracticesDownloadRepositoryImpl_Factory create(
      Provider<EqDatabase> databaseProvider, Provider<EqApi> apiProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<String> dataDirectoryProvider) {
    return new PracticesDownloadRepositoryImpl_Factory(databaseProvider, apiProvider, practicesRepositoryProvider, dataDirectoryProvider);
  }

  public static PracticesDownloadRepositoryImpl newInstance(EqDatabase database, EqApi api,
      PracticesRepository practicesRepository, String dataDirectory) {
    // Each dependency type appears once in the parameter list, so the compiler checks that every
    // value reaches its matching constructor parameter.
    return new PracticesDownloadRepositoryImpl(database, api, practicesRepository, dataDirectory);
  }
}
