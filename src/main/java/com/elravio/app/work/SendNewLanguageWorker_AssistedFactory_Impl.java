/*
 * Creates SendNewLanguageWorker by passing the run-time context and WorkerParameters to
 * SendNewLanguageWorker_Factory, which supplies the UserRepository. The static create wraps one
 * instance in an InstanceFactory, so the returned provider yields that same object on every call.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendNewLanguageWorker_AssistedFactory_Impl implements SendNewLanguageWorker_AssistedFactory {
  private final SendNewLanguageWorker_Factory delegateFactory;

  SendNewLanguageWorker_AssistedFactory_Impl(SendNewLanguageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendNewLanguageWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendNewLanguageWorker_AssistedFactory> create(
      SendNewLanguageWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendNewLanguageWorker_AssistedFactory_Impl(delegateFactory));
  }
}
