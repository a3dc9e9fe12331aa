/*
 * Implements the SendPurchaseTokenWorker assisted factory by delegation: create forwards the
 * run-time context and WorkerParameters to SendPurchaseTokenWorker_Factory, which supplies the
 * remaining dependencies. The static create wraps a single instance in an InstanceFactory, so the
 * provider always returns that same object.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendPurchaseTokenWorker_AssistedFactory_Impl implements SendPurchaseTokenWorker_AssistedFactory {
  private final SendPurchaseTokenWorker_Factory delegateFactory;

  SendPurchaseTokenWorker_AssistedFactory_Impl(SendPurchaseTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendPurchaseTokenWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendPurchaseTokenWorker_AssistedFactory> create(
      SendPurchaseTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPurchaseTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
