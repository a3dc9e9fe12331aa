/*
 * Creates SendEmotionMarksWorker by handing the run-time context and WorkerParameters to
 * SendEmotionMarksWorker_Factory, which adds the repository. The static create wraps a single
 * instance in an InstanceFactory, so every use of the returned provider gives back that same
 * object.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendEmotionMarksWorker_AssistedFactory_Impl implements SendEmotionMarksWorker_AssistedFactory {
  private final SendEmotionMarksWorker_Factory delegateFactory;

  SendEmotionMarksWorker_AssistedFactory_Impl(SendEmotionMarksWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendEmotionMarksWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendEmotionMarksWorker_AssistedFactory> create(
      SendEmotionMarksWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEmotionMarksWorker_AssistedFactory_Impl(delegateFactory));
  }
}
