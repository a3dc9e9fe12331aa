/*
 * Sets the application's workerFactory field; the provider is read on each injectMembers call, not
 * when the injector is constructed.
 */
package com.elravio.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqApp_MembersInjector implements MembersInjector<EqApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public EqApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<EqApp> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new EqApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(EqApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so workerFactory cannot be private in EqApp; callers already
   * holding a factory can skip the provider.
   */
  public static void injectWorkerFactory(EqApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
