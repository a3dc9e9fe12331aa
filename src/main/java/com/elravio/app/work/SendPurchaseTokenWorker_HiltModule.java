/*
 * Adds the worker's assisted factory to a Dagger multibound map, keyed by the worker's fully
 * qualified class name.
 */
package com.elravio.app.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendPurchaseTokenWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.elravio.app.work.SendPurchaseTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendPurchaseTokenWorker_AssistedFactory factory);
}
