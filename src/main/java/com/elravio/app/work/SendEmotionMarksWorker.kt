/*
 * Queues one network-bound background job that sends all stored emotion marks through the
 * repository. Calling scheduleWork again replaces any job still pending under the same name, so at
 * most one send is queued at a time. doWork retries while the repository reports anything other
 * than true and stops for good on an exception.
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
import com.elravio.app.domain.repository.contract.EmotionsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class SendEmotionMarksWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val emotionsRepository: EmotionsRepository,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            val success = emotionsRepository.sendAllMarks().blockingGet()

            // A false or null result retries with a backoff that starts at one minute and doubles.
            // Only an exception ends the work, and this worker has no cap on attempts.
            if (success == true) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        private const val WORK_NAME = "send_emotion_marks"

        private fun buildWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SendEmotionMarksWorker>()
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1,
                TimeUnit.MINUTES
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        fun scheduleWork(applicationContext: Context) {
            // REPLACE cancels an unfinished earlier request under WORK_NAME before this one is
            // enqueued.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, buildWorkRequest())
                .enqueue()
        }
    }
}
