/*
 * Exercises the course tab end to end. It checks the list's locks for an unsubscribed user, goes
 * through both lessons of course 11 with each practice opened in the player, and checks the
 * personal course built from the latest EQ test. Tests seed state through the API client and
 * eq_preferences, then drive the UI. Helpers open the courses tab, wait for destinations and
 * scroll a RecyclerView until an item's holder exists.
 */
package com.elravio.app.course

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.AppTest
import com.elravio.app.fragment
import com.elravio.app.R
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.course.CourseCompletedDialogFragment
import com.elravio.app.ui.fragment.course.CourseDetailFragment
import com.elravio.app.ui.fragment.course.CourseInfoDialogFragment
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseFragment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CourseTest : AppTest() {

    /**
     * Nullable because the nav host may have no primary fragment yet; callers cast it where they
     * need a specific screen.
     */
    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun MainActivity.waitFor(destination: Int) = waitUntil { mainNav().currentDestination?.id == destination }

    /** Opens the courses tab from the main screen and returns its list once [count] courses are in. */
    private fun MainActivity.courseList(count: Int): RecyclerView {
        waitFor(R.id.navigation_main_host)
        // Clicks the view that carries the course graph's id to open the tab.
        findViewById<View>(R.id.course_navigation_graph).performClick()
        // The list may not be inflated yet, so a missing view or adapter counts as 0 items until
        // exactly count courses are shown.
        waitUntil { (findViewById<RecyclerView>(R.id.rv_course_list)?.adapter?.itemCount ?: 0) == count }
        return findViewById(R.id.rv_course_list)
    }

    private fun RecyclerView.item(position: Int): View {
        // Scrolling makes the RecyclerView create the holder. The wait lets layout run, so the
        // holder exists by the time it is read.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lets test code answer "subscribed": once the app stored the backend's (unpaid) status, a paid one is written. */
    private fun subscribeInPrefs() {
        val prefs = app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE)
        // Writing only after the app's first sub_status write keeps that write from replacing this
        // value.
        waitUntil { prefs.contains("sub_status") }
        // The expiry is a day ahead (86400000 ms), so the "active" status is still valid
        // throughout the test.
        prefs.edit().putString("sub_status", "active").putLong("sub_expiry_date", System.currentTimeMillis() + 86400000).commit()
    }

    @Test
    fun courseListLocksCoursesAndOpensPersonalCourseOrSubscription() {
        signUp()
        // With a test result sent, the list holds 5 entries with the personal course first.
        // Without one, as in the lesson test, it holds 4.
        api().sendEqTestResults(3, 5, 7, 2, 9).subscribeOn(Schedulers.io()).blockingGet()
        val activity = startApp()
        // Waits for the dashboard to load the personal course first, so the tab's list is complete
        // when it opens.
        waitUntil { activity.fragment<DashboardFragment>()?.viewModel?.courseListLiveData?.value?.firstOrNull()?.isPersonalCourse == true }
        var list = activity.courseList(5)
        val personal = list.item(0)
        // The personal course title must appear exactly once in the first item, and that item is
        // locked.
        assertEquals(listOf(app.getString(R.string.personal_course_title_en)),
            visibleTexts(personal).filter { it == app.getString(R.string.personal_course_title_en) })
        assertTrue(personal.findViewById<View>(R.id.iv_lock).isShown)
        personal.performClick()
        // Even while locked, the personal course opens its detail. The locked regular course at
        // position 1 leads to subscription instead.
        activity.waitFor(R.id.navigation_personal_course_detail)

        activity.mainNav().popBackStack()
        // The helper clicks the tab again and waits for the 5 items to come back after the pop.
        list = activity.courseList(5)
        val course = list.item(1)
        assertTrue(visibleTexts(course).contains("Know your emotions"))
        assertTrue(course.findViewById<View>(R.id.iv_lock).isShown)
        course.performClick()
        activity.waitFor(R.id.navigation_subscription)
    }

    @Test
    fun courseLessonsAreStartedCompletedAndEndedUntilTheCourseIsDone() {
        signUp()
        val activity = startApp()
        activity.waitFor(R.id.navigation_main_host)
        // The subscription is faked before the list opens, so the first course opens its detail
        // rather than subscription.
        subscribeInPrefs()
        activity.courseList(4).item(0).performClick()
        activity.waitFor(R.id.navigation_course_detail)
        val detail = activity.screen() as CourseDetailFragment
        val vm = detail.viewModel
        // Course 11 with lesson 111 selected is what the backend replacement serves first; lesson
        // 112 follows.
        waitUntil { vm.courseDetailLiveData.value?.id == 11L && vm.selectedLessonLiveData.value?.id == 111L }

        fun button() = activity.findViewById<View>(R.id.btn_course_detail_start_course)
        // Opens a lesson item in the player and checks the PracticeModel name passed to it. It
        // then returns, and the course must not be reported complete partway through.
        fun clickAndPlay(id: Int, name: String) {
            activity.findViewById<View>(id).performClick()
            activity.waitFor(R.id.navigation_player)
            assertEquals(name, activity.mainNav().currentBackStackEntry!!.arguments!!.let {
                (it.get("practice") as com.elravio.app.model.PracticeModel).name })
            activity.mainNav().popBackStack()
            activity.waitFor(R.id.navigation_course_detail)
            assertTrue(detail.childFragmentManager.fragments.none { it is CourseCompletedDialogFragment })
        }
        fun lesson(id: Long, theory: String, first: String, second: String) {
            // The start button is enabled once the expected lesson is selected. One click starts
            // the lesson, and after all three items are played the same button finishes it.
            waitUntil { vm.selectedLessonLiveData.value?.id == id && button().isEnabled }
            button().performClick()
            waitUntil { vm.isCurrentLessonStarted() }
            clickAndPlay(R.id.iv_course_detail_theory_logo, theory)
            clickAndPlay(R.id.iv_course_detail_practice_first_logo, first)
            clickAndPlay(R.id.iv_course_detail_practice_second_logo, second)
            waitUntil { vm.isCurrentLessonCanBeFinished() && button().isShown && button().isEnabled }
            button().performClick()
        }

        lesson(111, "What emotions are", "Noticing the moment", "Naming the feeling")
        // After lesson 111 the course counts 1 completed lesson.
        waitUntil { vm.courseDetailLiveData.value?.completedLessons == 1 }
        activity.findViewById<View>(R.id.btn_course_detail_info).performClick()
        // The info dialog is a child of the detail fragment, so it is found in its
        // childFragmentManager rather than the activity's.
        waitUntil { detail.childFragmentManager.fragments.any { it is CourseInfoDialogFragment } }
        val info = detail.childFragmentManager.fragments.first { it is CourseInfoDialogFragment }.requireView()
        assertTrue(visibleTexts(info).any { it.contains("Learn to notice and name emotions.") })
        info.findViewById<View>(R.id.btn_course_info_close).performClick()

        lesson(112, "Where feelings live in the body", "Naming the feeling", "Body scan")
        // Finishing the second and last lesson shows the completed dialog.
        waitUntil { detail.childFragmentManager.fragments.any { it is CourseCompletedDialogFragment } }
        // The backend must agree: 100 completed and a non-empty finishedAt.
        val course = api().getCourse(11).subscribeOn(Schedulers.io()).blockingGet().data
        assertEquals(100, course.completed)
        assertTrue(!course.status?.finishedAt.isNullOrEmpty())
        detail.childFragmentManager.fragments.first { it is CourseCompletedDialogFragment }
            .requireView().findViewById<View>(R.id.btn_course_completed_close).performClick()
        activity.waitFor(R.id.navigation_main_host)
    }

    @Test
    fun personalCourseShowsTheLatestTestAndReloadsWhenThePlayerReportsBack() {
        signUp()
        api().sendEqTestResults(1, 1, 1, 1, 1).subscribeOn(Schedulers.io()).blockingGet()
        // Two results are sent, and only the second one's testData is kept. The screen must show
        // its points 6, 5, 4, 3, 2 rather than the earlier 1s.
        val latest = api().sendEqTestResults(6, 5, 4, 3, 2).subscribeOn(Schedulers.io()).blockingGet().data.testData!!
        val activity = startApp()
        activity.courseList(5).item(0).performClick()
        activity.waitFor(R.id.navigation_personal_course_detail)
        val screen = activity.screen() as PersonalCourseFragment
        val vm = screen.viewModel
        // The five score blocks and each block's practices load separately, so the test waits for
        // both.
        waitUntil { vm.scoreLiveData.value?.size == 5 && vm.scoreLiveData.value!!.all { it.practices != null } }
        assertEquals(listOf(6, 5, 4, 3, 2), vm.scoreLiveData.value!!.map { it.points })
        val blocks = activity.findViewById<RecyclerView>(R.id.personal_course_recycler)
        val first = blocks.item(0)
        // The first block shows 6 points as "6/10".
        assertTrue(visibleTexts(first).contains("6/10"))

        first.findViewById<View>(R.id.iv_lesson_info).performClick()
        activity.waitFor(R.id.navigation_eq_test_score_description)
        // The first block's info screen shows AWARENESS's full description.
        assertTrue(visibleTexts(activity.window.decorView).contains(app.getString(EqTestScoreBlockEnumModel.AWARENESS.fullDescriptionResId)))
        activity.mainNav().popBackStack()
        activity.waitFor(R.id.navigation_personal_course_detail)

        val practices = activity.findViewById<RecyclerView>(R.id.personal_course_recycler).item(0)
            .findViewById<RecyclerView>(R.id.eq_personal_lesson_practices)
        waitUntil { practices.findViewHolderForAdapterPosition(0) != null }
        practices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.waitFor(R.id.navigation_player)
        // The player is opened from the personal course with source "tests".
        assertEquals("tests", activity.mainNav().currentBackStackEntry!!.arguments!!.getString("source"))
        val shown = vm.scoreLiveData.value
        // The update key is written on the personal course's back-stack entry, then the player is
        // popped. The screen is expected to reload, giving a new score list with practices.
        activity.mainNav().previousBackStackEntry!!.savedStateHandle.set(PersonalCourseFragment.DO_CONTENT_UPDATE_KEY, true)
        activity.mainNav().popBackStack()
        waitUntil { vm.scoreLiveData.value !== shown && vm.scoreLiveData.value?.first()?.practices != null }
        // The course passed as the fragment's argument carries the id of the latest test result.
        assertEquals(latest.id.toLong(), (activity.screen() as PersonalCourseFragment).arguments!!.let {
            (it.get("course") as com.elravio.app.model.course.CourseModel).id })
    }
}
