/*
 * Builds SendPurchaseTokenWorker instances by pairing the Context and WorkerParameters supplied
 * for each run with a SubscriptionsRepository taken from a Provider. The factory keeps only the
 * provider, and get fetches a repository on every call before passing all three to newInstance.
 */
package com.elravio.app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import javax.inject.Provider;

public final class SendPurchaseTokenWorker_Factory {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SendPurchaseTokenWorker_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public SendPurchaseTokenWorker get(Context appContext, WorkerParameters params) {
    // Calling the provider per worker leaves the repository's lifetime to its binding's scope
    // rather than to this factory.
    return newInstance(appContext, params, subscriptionsRepositoryProvider.get());
  }

  public static SendPurchaseTokenWorker_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SendPurchaseTokenWorker_Factory(subscriptionsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the worker here without a factory instance.
   */
  public static SendPurchaseTokenWorker newInstance(Context appContext, WorkerParameters params,
      SubscriptionsRepository subscriptionsRepository) {
    return new SendPurchaseTokenWorker(appContext, params, subscriptionsRepository);
  }
}
