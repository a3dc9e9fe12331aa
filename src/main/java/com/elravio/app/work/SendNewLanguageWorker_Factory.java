/*
 * Builds SendNewLanguageWorker from the context and WorkerParameters known at run time, together
 * with a UserRepository drawn from its provider on each get call.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elravio.app.domain.repository.contract.UserRepository;

import javax.inject.Provider;

public final class SendNewLanguageWorker_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  public SendNewLanguageWorker_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public SendNewLanguageWorker get(Context appContext, WorkerParameters params) {
    // Each new worker triggers a fresh provider lookup; sharing of the repository depends on its
    // scope.
    return newInstance(appContext, params, userRepositoryProvider.get());
  }

  public static SendNewLanguageWorker_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SendNewLanguageWorker_Factory(userRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already have a UserRepository.
   */
  public static SendNewLanguageWorker newInstance(Context appContext, WorkerParameters params,
      UserRepository userRepository) {
    return new SendNewLanguageWorker(appContext, params, userRepository);
  }
}
