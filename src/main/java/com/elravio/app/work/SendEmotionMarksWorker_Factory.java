/*
 * Builds SendEmotionMarksWorker by combining the context and WorkerParameters given at run time
 * with an EmotionsRepository obtained from its provider on every get call.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elravio.app.domain.repository.contract.EmotionsRepository;

import javax.inject.Provider;

public final class SendEmotionMarksWorker_Factory {
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  public SendEmotionMarksWorker_Factory(Provider<EmotionsRepository> emotionsRepositoryProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
  }

  public SendEmotionMarksWorker get(Context appContext, WorkerParameters params) {
    // Each new worker asks the provider again; whether the same repository comes back depends on
    // its scope.
    return newInstance(appContext, params, emotionsRepositoryProvider.get());
  }

  public static SendEmotionMarksWorker_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider) {
    return new SendEmotionMarksWorker_Factory(emotionsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold an EmotionsRepository.
   */
  public static SendEmotionMarksWorker newInstance(Context appContext, WorkerParameters params,
      EmotionsRepository emotionsRepository) {
    return new SendEmotionMarksWorker(appContext, params, emotionsRepository);
  }
}
