/*
 * Sends the user's chosen language to the server in the background through UserRepository.
 * scheduleWork builds a one-shot request that carries the language string as input data, waits for
 * a network connection and backs off exponentially between retries. WorkManager later runs doWork,
 * which reads that string back and blocks on the repository call. A thrown error is retried until
 * the fifth run, after which the work is marked failed.
 */
package com.elravio.app.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.ListenableFuture
import com.elravio.app.domain.repository.contract.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * WorkManager's worker factory supplies the context and parameters at run time, and Dagger injects
 * the repository.
 */
class SendNewLanguageWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userRepository: UserRepository,
) : Worker(context, workerParams) {
    
    override fun doWork(): Result {
        try {
            // Without a language there is nothing to send
            val language = inputData.getString(DATA_KEY_LANGUAGE) ?: return Result.success()
            // blockingGet rethrows a failed request, which takes the retry path below
            userRepository.changeLanguage(language).blockingGet()
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // runAttemptCount is 0 on the first run, so with MAX_ATTEMPTS at 5 the fifth run
            // (count 4) returns failure instead of retry. That allows at most five runs and four
            // retries.
            return if (runAttemptCount + 1 >= MAX_ATTEMPTS) Result.failure()
            else Result.retry()
        }
    }
    
    companion object {
        private const val MAX_ATTEMPTS = 5
        /**
         * The name is fixed, so every scheduleWork call shares one unique chain whatever language
         * it passes, and a later call replaces an earlier one that has not finished.
         */
        private const val WORK_NAME = "send_language"
        
        /**
         * buildWorkRequest writes this key and doWork reads it, so the two must stay the same
         * string.
         */
        private const val DATA_KEY_LANGUAGE = "language"
        
        private fun buildWorkRequest(language: String): OneTimeWorkRequest {
            // Exponential backoff starting at 15 seconds doubles the wait before each retry: about
            // 15, 30, 60 and then 120 seconds across the four retries doWork allows.
            return OneTimeWorkRequestBuilder<SendNewLanguageWorker>()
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
                                                     DATA_KEY_LANGUAGE to language
                                                 )
                                             )
                                             .build()
        }
        
        fun scheduleWork(
            applicationContext: Context,
            language: String,
        ): ListenableFuture<Operation.State.SUCCESS> {
            // There is one unique chain for every language. REPLACE cancels a pending or running
            // request, so the newest call wins. The returned future completes once
            // the enqueue is recorded, not when the work finishes.
            return WorkManager.getInstance(applicationContext)
                              .beginUniqueWork(
                                  WORK_NAME,
                                  ExistingWorkPolicy.REPLACE,
                                  buildWorkRequest(language)
                              )
                              .enqueue()
                              .result
        }
    }
}
