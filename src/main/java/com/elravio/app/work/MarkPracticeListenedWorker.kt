/*
 * Queues background work that reports a practice as listened, with a note and a minute-precision
 * time, once the device has a network connection. scheduleWork builds a request through
 * buildWorkRequest, which packs the three values into input data under the DATA_KEY_ names. doWork
 * later reads them back and blocks on the repository call. A failed run is retried with
 * exponential backoff until the fifth run, after which the work ends as failed.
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
import com.elravio.app.domain.repository.contract.PracticesRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class MarkPracticeListenedWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val practicesRepository: PracticesRepository,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // Keys and types must match what buildWorkRequest wrote: the id as an Int and the date
            // already formatted as a string.
            val practiceId = inputData.keyValueMap[DATA_KEY_PRACTICE_ID] as Int
            val note = inputData.keyValueMap[DATA_KEY_NOTE] as String
            val date = inputData.keyValueMap[DATA_KEY_DATE] as String

            // doWork runs on a WorkManager background thread, so it blocks here until the
            // repository call completes; an error from that call reaches the catch below.
            practicesRepository.markPracticeListened(practiceId, note, date).blockingAwait()

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // runAttemptCount starts at 0, so with MAX_ATTEMPTS 5 the runs numbered 0 to 3 retry
            // and run 4 (4 + 1 >= 5) gives up, five runs in all.
            if (runAttemptCount + 1 >= MAX_ATTEMPTS) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    companion object {
        private const val WORK_NAME = "mark_practice_listened"
        private const val MAX_ATTEMPTS = 5

        /**
         * The same pattern both formats the date sent to the repository and builds the unique work
         * name, so both work at minute precision.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"

        private const val DATA_KEY_PRACTICE_ID = "practice_id"
        private const val DATA_KEY_NOTE = "note"
        private const val DATA_KEY_DATE = "date"

        /**
         * With a 30 second exponential backoff, retries wait about 30, 60, 120 and 240 seconds,
         * and each run waits for a connected network.
         */
        private fun buildWorkRequest(
            practiceId: Int,
            note: String,
            date: LocalDateTime,
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<MarkPracticeListenedWorker>()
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
                    DATA_KEY_PRACTICE_ID to practiceId,
                    DATA_KEY_NOTE to note,
                    DATA_KEY_DATE to date.format(DateTimeFormatter.ofPattern(DATE_FORMAT))
                )
            )
            .build()

        fun scheduleWork(
            applicationContext: Context,
            practiceId: Int,
            note: String,
            date: LocalDateTime,
        ) {
            // Scheduling twice for the same practice and minute replaces the pending request, so
            // only the latest note for that practice and minute is sent.
            val workId = "${WORK_NAME}_${practiceId}_${date.format(DateTimeFormatter.ofPattern(DATE_FORMAT))}"

            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(workId, ExistingWorkPolicy.REPLACE, buildWorkRequest(practiceId, note, date))
                .enqueue()
        }
    }
}
