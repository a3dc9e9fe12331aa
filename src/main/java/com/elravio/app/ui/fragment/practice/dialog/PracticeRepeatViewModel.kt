/*
 * Schedules a practice's repeat by passing its id, the time of day and the weekdays to
 * SendPracticeRepeatWorker.scheduleWork with the application context.
 */
package com.elravio.app.ui.fragment.practice.dialog

import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.work.SendPracticeRepeatWorker
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject

class PracticeRepeatViewModel @Inject constructor(
) : BaseViewModel() {

    fun setPracticeRepeat(practiceId: Int, time: LocalTime, days: List<DayOfWeek>) {
        SendPracticeRepeatWorker.scheduleWork(applicationContext, practiceId, time, days)
    }

}
