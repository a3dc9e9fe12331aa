/*
 * Fulfils the assisted factory by passing the run-time context and WorkerParameters to
 * SendEqTestResultsWorker_Factory, which adds both repository dependencies. The static create
 * wraps one instance in an InstanceFactory, so the returned provider hands out that same object
 * every time.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendEqTestResultsWorker_AssistedFactory_Impl implements SendEqTestResultsWorker_AssistedFactory {
  private final SendEqTestResultsWorker_Factory delegateFactory;

  SendEqTestResultsWorker_AssistedFactory_Impl(SendEqTestResultsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendEqTestResultsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendEqTestResultsWorker_AssistedFactory> create(
      SendEqTestResultsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEqTestResultsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
