/*
 * Sends five EQ test scores through the repository in the background, stores the returned result
 * in shared preferences and publishes the result's id as output data. scheduleWork packs the
 * scores into a request, enqueues it under a fresh unique name and returns that name. doWork reads
 * the scores back, blocks on the repository, saves the result and finishes. A failed run retries
 * with exponential backoff until the fifth run, after which the work fails.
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
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class SendEqTestResultsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val eqTestRepository: EqTestRepository,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // Each score must be stored as an Int under the key buildWorkRequest used. A value of
            // another type fails the cast, and that run counts as failed.
            val awareness = inputData.keyValueMap[DATA_KEY_AWARENESS] as Int
            val yourEmotions = inputData.keyValueMap[DATA_KEY_YOUR_EMOTIONS] as Int
            val motivation = inputData.keyValueMap[DATA_KEY_MOTIVATION] as Int
            val empathy = inputData.keyValueMap[DATA_KEY_EMPATHY] as Int
            val peopleEmotions = inputData.keyValueMap[DATA_KEY_PEOPLE_EMOTIONS] as Int

            val testResult = eqTestRepository.sendResults(
                awareness,
                yourEmotions,
                motivation,
                empathy,
                peopleEmotions
            ).blockingGet()

            // The result is stored before the work reports success, so code that reads preferences
            // after seeing success finds it.
            sharedPreferencesRepository.setEqTestResult(testResult)

            // Only the id goes into the output data, under the public DATA_KEY_TEST_ID.
            val outputData = workDataOf(DATA_KEY_TEST_ID to testResult.id)

            Result.success(outputData)
        } catch (e: Exception) {
            e.printStackTrace()
            // runAttemptCount starts at 0, so runs 0 to 3 retry and run 4 fails, five runs in all.
            if (runAttemptCount + 1 >= MAX_ATTEMPTS) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    companion object {

        /**
         * Public so code outside the worker can read the test id from the work's output data.
         */
        const val DATA_KEY_TEST_ID = "test_id"

        private const val MAX_ATTEMPTS = 5

        private const val WORK_NAME = "send_eq_test_results"

        private const val DATA_KEY_AWARENESS = "awareness"
        private const val DATA_KEY_YOUR_EMOTIONS = "your_emotions"
        private const val DATA_KEY_MOTIVATION = "motivation"
        private const val DATA_KEY_EMPATHY = "empathy"
        private const val DATA_KEY_PEOPLE_EMOTIONS = "people_emotions"

        /**
         * Retries wait about 30, 60, 120 and 240 seconds, and a run starts only when the network
         * is connected.
         */
        private fun buildWorkRequest(
            awareness: Int,
            yourEmotions: Int,
            motivation: Int,
            empathy: Int,
            peopleEmotions: Int,
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SendEqTestResultsWorker>()
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                workDataOf(
                    DATA_KEY_AWARENESS to awareness,
                    DATA_KEY_YOUR_EMOTIONS to yourEmotions,
                    DATA_KEY_MOTIVATION to motivation,
                    DATA_KEY_EMPATHY to empathy,
                    DATA_KEY_PEOPLE_EMOTIONS to peopleEmotions,
                )
            )
            .build()

        fun scheduleWork(
            applicationContext: Context,
            awareness: Int,
            yourEmotions: Int,
            motivation: Int,
            empathy: Int,
            peopleEmotions: Int,
        ): String {
            // The timestamp gives each call its own name. REPLACE therefore cancels only a request
            // enqueued in the same millisecond, and separate test submissions all run.
            val workId = "${WORK_NAME}_${System.currentTimeMillis()}"

            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    workId, ExistingWorkPolicy.REPLACE, buildWorkRequest(
                        awareness,
                        yourEmotions,
                        motivation,
                        empathy,
                        peopleEmotions
                    )
                )
                .enqueue()

            // Returned so the caller can look up this work's status and output by its unique name.
            return workId
        }
    }
}
