/*
 * Adds the assisted factory to a Dagger map keyed by the worker's fully qualified class name, so a
 * lookup by that name finds this factory.
 */
package com.elravio.app.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendEqTestResultsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.elravio.app.work.SendEqTestResultsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendEqTestResultsWorker_AssistedFactory factory);
}
