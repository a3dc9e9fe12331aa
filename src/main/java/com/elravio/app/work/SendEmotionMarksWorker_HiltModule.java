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
public interface SendEmotionMarksWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.elravio.app.work.SendEmotionMarksWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendEmotionMarksWorker_AssistedFactory factory);
}
