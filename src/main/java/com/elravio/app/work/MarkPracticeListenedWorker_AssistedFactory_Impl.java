/*
 * Implements the assisted factory by delegation: create passes the run-time context and
 * WorkerParameters to MarkPracticeListenedWorker_Factory, which adds the repository dependency.
 * The static create wraps one instance in an InstanceFactory, so the returned provider always
 * yields that same object.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MarkPracticeListenedWorker_AssistedFactory_Impl implements MarkPracticeListenedWorker_AssistedFactory {
  private final MarkPracticeListenedWorker_Factory delegateFactory;

  MarkPracticeListenedWorker_AssistedFactory_Impl(MarkPracticeListenedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarkPracticeListenedWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MarkPracticeListenedWorker_AssistedFactory> create(
      MarkPracticeListenedWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkPracticeListenedWorker_AssistedFactory_Impl(delegateFactory));
  }
}
