/*
 * Sends a store purchase token and its subscription SKU to the server through
 * SubscriptionsRepository, off the main thread. scheduleWork enqueues a network-bound request
 * under a per-SKU unique name and returns that name, which getName can rebuild, so a caller can
 * find the work and read its output. On success doWork returns the subscription's status and
 * expiry time as output data under public keys. Missing input fails at once, while thrown errors
 * retry until the fifth run.
 */
package com.elravio.app.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class SendPurchaseTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val subscriptionsRepository: SubscriptionsRepository,
) : Worker(context, workerParams) {
    
    override fun doWork(): Result {
        try {
            // Missing input fails immediately instead of retrying, because no later attempt would
            // supply it.
            val purchaseToken =
                inputData.getString(DATA_KEY_PURCHASE_TOKEN) ?: return Result.failure()
            val sku = inputData.getString(DATA_KEY_SUB_SKU) ?: return Result.failure()
            
            val subscription: SubscriptionDomain? = subscriptionsRepository
                .sendPurchaseToken(purchaseToken, sku)
                .blockingGet()
            // A null result still counts as success but carries no output data, so readers of the
            // status and expiry keys must handle their absence.
            if (subscription != null) {
                return Result.success(
                    workDataOf(
                        DATA_KEY_SUB_STATUS to subscription.status,
                        DATA_KEY_SUB_EXPIRY_TIME to subscription.expiryTime
                    )
                )
            }
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // On the fifth run (runAttemptCount 4) the work fails, so there are at most four
            // retries spaced about 15, 30, 60 and 120 seconds apart.
            return if (runAttemptCount + 1 >= MAX_ATTEMPTS) Result.failure()
            else Result.retry()
        }
    }
    
    companion object {
        private const val MAX_ATTEMPTS = 5
        private const val WORK_NAME = "send_purchase_token"
        
        private const val DATA_KEY_PURCHASE_TOKEN = "purchase_token"
        
        /**
         * These keys are public so code that observes the work can read the output; the SKU key
         * also names an input field.
         */
        const val DATA_KEY_SUB_STATUS = "subscription_status"
        const val DATA_KEY_SUB_EXPIRY_TIME = "subscription_expiry_time"
        const val DATA_KEY_SUB_SKU = "subscription_sku"
        
        private fun buildWorkRequest(
            purchaseToken: String,
            sku: String,
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SendPurchaseTokenWorker>()
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                15,
                TimeUnit.SECONDS
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                workDataOf(
                    DATA_KEY_PURCHASE_TOKEN to purchaseToken,
                    DATA_KEY_SUB_SKU to sku
                )
            )
            .build()
        
        /**
         * For example, sku "monthly" gives "send_purchase_token_monthly". scheduleWork uses this
         * same function, so lookups by name match the enqueued work.
         */
        fun getName(sku: String): String = "${WORK_NAME}_${sku}"
        
        fun scheduleWork(
            applicationContext: Context,
            purchaseToken: String,
            sku: String,
        ): String {
            // REPLACE on the per-SKU name means a second token for the same SKU cancels an
            // unfinished earlier one, while different SKUs run side by side.
            val name = getName(sku)
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    name,
                    ExistingWorkPolicy.REPLACE,
                    buildWorkRequest(purchaseToken, sku)
                )
                .enqueue()
            return name
        }
    }
}
