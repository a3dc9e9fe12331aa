/*
 * Uploads a practice's repeat schedule, a time of day and a set of weekdays, through
 * PracticesRepository in the background. scheduleWork packs the practice id, hour, minute and a
 * weekday bitmask into the request's input data. doWork unpacks the same keys, rebuilds a
 * LocalTime and blocks until the repository call completes. Each practice gets its own unique
 * chain, so a newer schedule for the same practice replaces a pending one while different
 * practices run independently.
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
import com.elravio.app.mapper.mapToBitmask
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.concurrent.TimeUnit

class SendPracticeRepeatWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val practicesRepository: PracticesRepository,
) : Worker(context, workerParams) {
    
    override fun doWork(): Result {
        try {
            // Each value is read by casting from keyValueMap. A missing key yields null, the cast
            // to Int throws, and the catch block then treats it like any other failure and
            // retries.
            practicesRepository.sendPracticeRepeat(
                practiceId = inputData.keyValueMap[DATA_KEY_PRACTICE_ID] as Int,
                time = LocalTime.of(
                    inputData.keyValueMap[DATA_KEY_HOUR] as Int,
                    inputData.keyValueMap[DATA_KEY_MINUTE] as Int,
                ),
                daysBitmask = inputData.keyValueMap[DATA_KEY_DAYS] as Int,
            ).blockingAwait()
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // This is the same limit as the other workers: the fifth run (runAttemptCount 4)
            // fails, so there are at most four retries.
            return if (runAttemptCount + 1 >= MAX_ATTEMPTS) Result.failure()
            else Result.retry()
        }
    }
    
    companion object {
        private const val MAX_ATTEMPTS = 5
        private const val WORK_NAME = "send_practice_repeat"
        
        private const val DATA_KEY_PRACTICE_ID = "practice_id"
        private const val DATA_KEY_HOUR = "hour"
        private const val DATA_KEY_MINUTE = "minute"
        /**
         * The weekdays travel as the single Int from mapToBitmask, and doWork passes it on to the
         * repository unchanged.
         */
        private const val DATA_KEY_DAYS = "days"
        
        private fun buildWorkRequest(
            practiceId: Int,
            time: LocalTime,
            daysOfWeek: List<DayOfWeek>,
        ): OneTimeWorkRequest {
            // Backoff starts at one minute and doubles, giving waits of about 1, 2, 4 and 8
            // minutes before the four retries.
            return OneTimeWorkRequestBuilder<SendPracticeRepeatWorker>()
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
                .setInputData(
                    workDataOf(
                        DATA_KEY_PRACTICE_ID to practiceId,
                        DATA_KEY_HOUR to time.hour,
                        DATA_KEY_MINUTE to time.minute,
                        DATA_KEY_DAYS to daysOfWeek.mapToBitmask()
                    )
                )
                .build()
        }
        
        fun scheduleWork(
            applicationContext: Context,
            practiceId: Int,
            time: LocalTime,
            daysOfWeek: List<DayOfWeek>,
        ) {
            // The unique name includes the id, so practice 42 gets "send_practice_repeat_42".
            // Nothing is returned, so callers cannot wait on the enqueue.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    "${WORK_NAME}_$practiceId",
                    ExistingWorkPolicy.REPLACE,
                    buildWorkRequest(
                        practiceId = practiceId,
                        time = time,
                        daysOfWeek = daysOfWeek,
                    )
                )
                .enqueue()
        }
    }
}
