/*
 * Creates BaseInteractor objects by calling its constructor directly with a ThreadExecutor and a
 * PostThreadExecutor taken from two providers.
 */
package com.elravio.app.domain.executors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInteractor_Factory implements Factory<BaseInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostThreadExecutor> postThreadExecutorProvider;

  public BaseInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostThreadExecutor> postThreadExecutorProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postThreadExecutorProvider = postThreadExecutorProvider;
  }

  @Override
  public BaseInteractor get() {
    // Every call constructs a new BaseInteractor; the executors are fetched in argument order, the
    // thread executor first.
    return newInstance(threadExecutorProvider.get(), postThreadExecutorProvider.get());
  }

  public static BaseInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostThreadExecutor> postThreadExecutorProvider) {
    return new BaseInteractor_Factory(threadExecutorProvider, postThreadExecutorProvider);
  }

  public static BaseInteractor newInstance(ThreadExecutor threadExecutor,
      PostThreadExecutor postThreadExecutor) {
    // Unlike the factories that call a module, there is no null check here, since a constructor
    // cannot return null.
    return new BaseInteractor(threadExecutor, postThreadExecutor);
  }
}
