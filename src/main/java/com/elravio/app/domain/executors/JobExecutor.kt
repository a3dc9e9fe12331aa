/*
 * Supplies a ThreadExecutor backed by a fixed ThreadPoolExecutor that every task submitted through
 * execute shares. Workers come from a nested factory that gives each new thread a numbered name.
 */
package com.elravio.app.domain.executors

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class JobExecutor @Inject constructor() : ThreadExecutor {

    private val workQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue()
    private val threadFactory = JobThreadFactory()
    /**
     * With an unbounded LinkedBlockingQueue, tasks that arrive while the three core threads are
     * busy wait in the queue. ThreadPoolExecutor only adds threads up to MAX_POOL_SIZE when the
     * queue refuses a task.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        INITIAL_POOL_SIZE,
        MAX_POOL_SIZE,
        KEEP_ALIVE_TIME.toLong(),
        KEEP_ALIVE_TIME_UNIT,
        workQueue,
        threadFactory
    )

    override fun execute(command: Runnable) {
        threadPoolExecutor.execute(command)
    }

    companion object {
        private const val INITIAL_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
        private const val KEEP_ALIVE_TIME = 10
    }

    private class JobThreadFactory : ThreadFactory {

        /**
         * Each new thread gets the current value as a suffix and then increments it, so the names
         * run as prefix0, prefix1 and so on.
         */
        private var threadCounter = 0

        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, THREAD_NAME + threadCounter++)
        }

        companion object {
            private const val THREAD_NAME = "android_eq_mobile_"
        }
    }
}
