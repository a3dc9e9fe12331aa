/*
 * Supplies the scheduler on which BaseInteractor delivers results to observers.
 */
package com.elravio.app.domain.executors

import io.reactivex.Scheduler

interface PostThreadExecutor {
    val scheduler: Scheduler
}
