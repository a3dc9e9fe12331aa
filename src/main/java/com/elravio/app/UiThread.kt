/*
 * Implements PostThreadExecutor by returning RxJava's Android main-thread scheduler, and can be
 * injected through its @Inject constructor.
 */
package com.elravio.app

import com.elravio.app.domain.executors.PostThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UiThread @Inject constructor() : PostThreadExecutor
{
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
