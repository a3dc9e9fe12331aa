/*
 * Fulfils the assisted factory by passing the run-time context and WorkerParameters to
 * SendPracticeRepeatWorker_Factory, which adds the PracticesRepository. The static create wraps
 * one instance in an InstanceFactory, so the returned provider hands out that same object every
 * time.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendPracticeRepeatWorker_AssistedFactory_Impl implements SendPracticeRepeatWorker_AssistedFactory {
  private final SendPracticeRepeatWorker_Factory delegateFactory;

  SendPracticeRepeatWorker_AssistedFactory_Impl(SendPracticeRepeatWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendPracticeRepeatWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendPracticeRepeatWorker_AssistedFactory> create(
      SendPracticeRepeatWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPracticeRepeatWorker_AssistedFactory_Impl(delegateFactory));
  }
}
