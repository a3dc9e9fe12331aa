/*
 * Dagger implements this interface; Hilt calls its create(Context, WorkerParameters) to build
 * SendPurchaseTokenWorker.
 */
package com.elravio.app.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendPurchaseTokenWorker_AssistedFactory extends WorkerAssistedFactory<SendPurchaseTokenWorker> {
}
