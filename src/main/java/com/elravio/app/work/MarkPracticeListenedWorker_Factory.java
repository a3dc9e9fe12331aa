/*
 * Builds MarkPracticeListenedWorker from two values known only at run time, the context and
 * WorkerParameters, plus a PracticesRepository taken from its provider on each get call.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elravio.app.domain.repository.contract.PracticesRepository;

import javax.inject.Provider;

public final class MarkPracticeListenedWorker_Factory {
  private final Provider<PracticesRepository> practicesRepositoryProvider;

  public MarkPracticeListenedWorker_Factory(
      Provider<PracticesRepository> practicesRepositoryProvider) {
    this.practicesRepositoryProvider = practicesRepositoryProvider;
  }

  public MarkPracticeListenedWorker get(Context appContext, WorkerParameters params) {
    // The repository is fetched once per worker; whether workers share it depends on the
    // provider's scope.
    return newInstance(appContext, params, practicesRepositoryProvider.get());
  }

  public static MarkPracticeListenedWorker_Factory create(
      Provider<PracticesRepository> practicesRepositoryProvider) {
    return new MarkPracticeListenedWorker_Factory(practicesRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static MarkPracticeListenedWorker newInstance(Context appContext,
      WorkerParameters params, PracticesRepository practicesRepository) {
    return new MarkPracticeListenedWorker(appContext, params, practicesRepository);
  }
}
