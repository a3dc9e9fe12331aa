/*
 * Drives the diary tab end to end under Robolectric: each test seeds the backend through the API,
 * starts the app through openDiary, then reads widgets, adapters and view models while waitUntil
 * polls for asynchronous loads. The calendar test checks today's cell, the pie rows and the totals
 * cards, then pages a month back and forth. The events test opens a read-only note and follows the
 * locked practice to subscription, and the details test switches week, month and year. The last
 * test adds data after the screen has loaded and brings it in by pull and by scrolling. Every test
 * calls openDiary first, since sign-up, seeding and navigation to the diary all happen there.
 */
package com.elravio.app.diary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elravio.app.AppTest
import com.elravio.app.allFragments
import com.elravio.app.R
import com.elravio.app.model.CalendarEventModel
import com.elravio.app.model.CalendarProgressDayModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.adapter.CalendarEventsAdapter
import com.elravio.app.ui.adapter.ProfileCalendarAdapter
import com.elravio.app.ui.fragment.diary.DiaryEmotionsDetailFragment
import com.elravio.app.ui.fragment.diary.tabs.DiaryInfoFragment
import com.elravio.app.ui.fragment.main.MainHostFragment
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.view.EmotionGeneralStatisticCard
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class DiaryTest : AppTest() {

    /**
     * Formats a local time to the minute in the pattern the save calls take; seconds are dropped
     * from the stamp.
     */
    private fun stamp(at: LocalDateTime) = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

    /**
     * Collects visibleTexts of each attached child in layout order, so only rows that are laid out
     * count; callers therefore wait for the expected texts instead of reading once.
     */
    private fun texts(recycler: RecyclerView) = (0 until recycler.childCount).flatMap { visibleTexts(recycler.getChildAt(it)) }

    /**
     * Sends what the app sends (Gratitude and Anger marked today, Joy a year ago, a listened practice with a note),
     * then starts the app and opens the diary tab.
     */
    private fun openDiary(): MainActivity {
        signUp()
        // The four saves are blocked on one by one on the io scheduler before startApp, so the
        // app's first loads already see them; a failing save throws here and ends the test.
        val api = api()
        val now = LocalDateTime.now()
        listOf(api.saveEmotion(6, 5, "calm day", 2, stamp(now)), api.saveEmotion(74, 3, "", 0, stamp(now)),
            api.saveEmotion(26, 4, "", 0, stamp(now.minusYears(1))), api.practiceListened(77, "felt better", stamp(now)))
            .forEach { it.subscribeOn(Schedulers.io()).blockingGet() }
        val activity = startApp()
        // Waits for the main host and then for the dashboard's emotions, so the diary tab is
        // pressed only once the main screen has its data.
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        val main = activity.allFragments().filterIsInstance<MainHostFragment>().single()
        waitUntil { !main.viewModel.emotionsLiveData.value.isNullOrEmpty() }
        activity.findViewById<View>(R.id.diary_navigation_graph).performClick()
        // The calendar recycler's presence marks the diary screen as inflated; callers look it up
        // right after this returns.
        waitUntil { activity.findViewById<View>(R.id.profile_calendar) != null }
        return activity
    }

    @Test
    fun calendarShowsTheMonthStatisticsAndMovesBetweenMonths() {
        val activity = openDiary()
        val calendar = activity.findViewById<RecyclerView>(R.id.profile_calendar).adapter as ProfileCalendarAdapter
        val today = LocalDate.now()
        // Reads the adapter's submitted list rather than its views, so off-screen days count too;
        // items that are not day cells are filtered out.
        fun days() = calendar.currentList.filterIsInstance<CalendarProgressDayModel>()
        // Waits for today's cell to carry events, since the grid can be drawn before the month's
        // data arrives.
        waitUntil { days().any { it.day == today.dayOfMonth && it.month == today.month && it.events.isNotEmpty() } }
        // single fails if this month's grid holds today's day twice or not at all.
        val todayCell = days().single { it.day == today.dayOfMonth && it.month == today.month }
        // Two marks today give two events in save order; the year-old mark does not reach this
        // month's cell.
        assertEquals(listOf("Love", "Anger"), todayCell.events.map { it.emotion?.name })
        val pie = activity.findViewById<RecyclerView>(R.id.rv_emotions)
        // Six texts are two pie rows of name, share and count; with one mark each, each share is 1
        // of 2, shown as 50.0%.
        waitUntil { texts(pie).size == 6 }
        assertEquals(listOf("Love", "50.0%", "1", "Anger", "50.0%", "1"), texts(pie))
        // The emotion card must reach "3", one per saved emotion including the year-old one, while
        // the practice card counts the single listened practice.
        waitUntil { activity.findViewById<EmotionGeneralStatisticCard>(R.id.egsc_emotion).count == "3" }
        assertEquals("1", activity.findViewById<EmotionGeneralStatisticCard>(R.id.egsc_practice).count)
        val month = activity.findViewById<TextView>(R.id.profile_calendar_month)
        // The label is kept to prove the left arrow changes it and the right arrow brings back the
        // same text.
        val shown = month.text.toString()
        activity.findViewById<View>(R.id.profile_calendar_arrow_left).performClick()
        waitUntil { days().count { it.month == today.month } <= 7 } // the previous month, with at most a week of this one
        assertNotEquals(shown, month.text.toString())
        activity.findViewById<View>(R.id.profile_calendar_arrow_right).performClick()
        // Waits on the data again, since the month label alone does not show that today's events
        // were loaded back.
        waitUntil { days().any { it.day == today.dayOfMonth && it.month == today.month && it.events.isNotEmpty() } }
        assertEquals(shown, month.text.toString())
    }

    @Test
    fun eventsListTheMonthWithNotesAndLockedPractice() {
        val activity = openDiary()
        // The tab bar's right tab swaps in DiaryInfoFragment, which is then found through every
        // fragment manager of the activity.
        activity.findViewById<View>(R.id.tv_tabbar).findViewById<View>(R.id.tv_right).performClick()
        val info = activity.allFragments().filterIsInstance<DiaryInfoFragment>().single()
        val events = info.requireView().findViewById<RecyclerView>(R.id.profile_events)
        // Rows hold emotion names with their notes and the listened practice's name with its note;
        // waiting for all five keeps the single lookups below from missing a row still being
        // bound.
        waitUntil { texts(events).containsAll(listOf("Gratitude", "calm day", "Anger", "Naming the feeling", "felt better")) }
        // a note opens read-only
        (0 until events.childCount).map { events.getChildAt(it) }.single { "calm day" in visibleTexts(it) }.performClick()
        // The dialog is added to the info fragment's child manager, not the activity's, so it is
        // looked up there.
        waitUntil { info.childFragmentManager.fragments.any { it is PracticeNoteDialogFragment } }
        val note = info.childFragmentManager.fragments.filterIsInstance<PracticeNoteDialogFragment>().single()
        assertEquals(true, "calm day" in visibleTexts(note.requireView()))
        note.dismiss()
        // the practice is locked for an unpaid user: its name opens the subscription screen
        (0 until events.childCount).map { events.getChildAt(it) }.single { "Naming the feeling" in visibleTexts(it) }
            .findViewById<View>(R.id.calendar_practice_name).performClick()
        // The click goes to the name view inside the row rather than the row itself, and success
        // is the main graph reaching the subscription destination.
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
    }

    @Test
    fun emotionDetailsGivePositiveAndNegativeSharesPerPeriod() {
        val activity = openDiary()
        // The pie's more button opens the detail screen, waited for until its view exists so
        // requireView does not throw.
        activity.findViewById<View>(R.id.iv_pie_more).performClick()
        waitUntil { activity.allFragments().any { it is DiaryEmotionsDetailFragment && it.view != null } }
        val detail = activity.allFragments().filterIsInstance<DiaryEmotionsDetailFragment>().single()
        val root = detail.requireView()
        // Reads the positive and negative share labels as displayed: one decimal and a percent
        // sign.
        fun shares() = listOf(root.findViewById<TextView>(R.id.tvPos).text.toString(), root.findViewById<TextView>(R.id.tvNeg).text.toString())
        waitUntil { shares() == listOf("50.0%", "50.0%") } // this week: Love and Anger
        root.findViewById<View>(R.id.ttb_toggle).findViewById<View>(R.id.tv_center).performClick()
        // The centre toggle switches to the month; the view model's month list is polled for two
        // emotions of one mark each, because the share labels already read 50.0% in the week view
        // and cannot show the switch.
        waitUntil { detail.viewModel.takeEmotionsMonthLiveData.value?.map { it.total } == listOf(1, 1) }
        root.findViewById<View>(R.id.ttb_toggle).findViewById<View>(R.id.tv_right).performClick()
        // The right toggle is the year, checked the same way on the year list.
        waitUntil { detail.viewModel.takeEmotionsYearLiveData.value?.map { it.total } == listOf(1, 1) }
        assertEquals(listOf("50.0%", "50.0%"), shares())
        root.findViewById<View>(R.id.profile_calendar_arrow_left).performClick() // last year: only Joy
        // One positive mark out of one gives 100.0% positive and 0.0% negative.
        waitUntil { shares() == listOf("100.0%", "0.0%") }
    }

    @Test
    fun eventsReloadOnPullAndPageBackToThePreviousMonth() {
        val activity = openDiary()
        activity.findViewById<View>(R.id.tv_tabbar).findViewById<View>(R.id.tv_right).performClick()
        val info = activity.allFragments().filterIsInstance<DiaryInfoFragment>().single()
        val events = info.requireView().findViewById<RecyclerView>(R.id.profile_events)
        // Notes come from the adapter's list, so rows appended below the screen are seen without
        // scrolling to them.
        fun notes() = (events.adapter as CalendarEventsAdapter).currentList.filterIsInstance<CalendarEventModel>().map { it.note }
        waitUntil { "calm day" in notes() }
        val api = api()
        val now = LocalDateTime.now()
        // Both saves reach the backend after the list has loaded, so the screen shows them only
        // after a reload: one dated now, one a month back.
        listOf(api.saveEmotion(18, 2, "noted later", 0, stamp(now)), api.saveEmotion(6, 4, "last month", 0, stamp(now.minusMonths(1))))
            .forEach { it.subscribeOn(Schedulers.io()).blockingGet() }
        // pull to refresh: Robolectric never ends the spinner's view animation that calls the listener after a pull
        val refresh = info.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { "noted later" in notes() }
        // The refresh brings only the current month, so the note dated a month back is still
        // absent.
        assertEquals(false, "last month" in notes())
        // the bottom of the list brings the previous month below this one
        events.scrollBy(0, 100000)
        // The previous month's events are appended after this month's, so its note ends the list.
        waitUntil { notes().last() == "last month" }
    }
}
