/*
 * Builds SendEqTestResultsWorker from the run-time context and WorkerParameters plus two
 * repositories, a SharedPreferencesRepository and an EqTestRepository, each taken from its own
 * provider. get obtains both per call and passes them to newInstance, which forwards all four
 * values to the worker constructor.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elravio.app.domain.repository.contract.EqTestRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;

import javax.inject.Provider;

public final class SendEqTestResultsWorker_Factory {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  public SendEqTestResultsWorker_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
  }

  public SendEqTestResultsWorker get(Context appContext, WorkerParameters params) {
    // Argument order matters: the shared-preferences repository precedes the EQ-test repository,
    // matching both newInstance and the worker constructor.
    return newInstance(appContext, params, sharedPreferencesRepositoryProvider.get(), eqTestRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; both keep the two providers in the same order.
   */
  public static SendEqTestResultsWorker_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider) {
    return new SendEqTestResultsWorker_Factory(sharedPreferencesRepositoryProvider, eqTestRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static SendEqTestResultsWorker newInstance(Context appContext, WorkerParameters params,
      SharedPreferencesRepository sharedPreferencesRepository,
      EqTestRepository eqTestRepository) {
    return new SendEqTestResultsWorker(appContext, params, sharedPreferencesRepository, eqTestRepository);
  }
}
