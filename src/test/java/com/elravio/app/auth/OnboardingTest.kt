/*
 * Walks the onboarding pager and the quotes screen against the backend replacement. The tests page
 * through the static pages to the tag list, choose a tag that the backend then records, and run
 * the loader animation to finish. They also check that onboarding can finish logged out after a
 * failed tag load, and that the QuotesActivity opened over the main screen must be confirmed.
 * Completion is read from the key_quotes flag in eq_preferences.
 */
package com.elravio.app.auth

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.AppTest
import com.elravio.app.OnboardingNavigationGraphArgs
import com.elravio.app.R
import com.elravio.app.fragment
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.activity.QuotesActivity
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import com.elravio.app.ui.view.ButtonProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OnboardingTest : AppTest() {

    /**
     * A per-instance unique email, so backend.tagsOf(email) sees only this test's tags.
     */
    private val email = "ob${System.nanoTime()}@example.com"

    /**
     * key_quotes defaults to false, so the flag counts only once the app has written it.
     */
    private val quotesDone get() = app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE).getBoolean("key_quotes", false)

    /** Lets the clock run (scrolling and Lottie animations are driven by frames) until [done] holds. */
    private fun playUntil(done: () -> Boolean) = waitUntil(30000) {
        // Unlike plain waitUntil, each check advances the paused main-looper clock by 100 ms, so
        // frame-driven scrolling and animation make progress. The 30 s timeout is wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Opens onboarding the way registration does after a first sign-up. */
    private fun MainActivity.openOnboarding() {
        mainNav().navigate(R.id.onboarding_navigation_graph, OnboardingNavigationGraphArgs(false).toBundle())
        // Navigation is asynchronous, so the helper returns only once onboarding is the current
        // destination.
        waitUntil { mainNav().currentDestination?.id == R.id.navigation_onboarding }
    }

    /** "Next" through the three static pages; returns the tag list of the last page. */
    private fun MainActivity.pageToTags(): RecyclerView {
        val pages = findViewById<RecyclerView>(R.id.rv_onboarding)
        // After the k-th click (0-based), page k + 1 must be the first visible. Three clicks land
        // on page 3, whose holder has the tag list.
        repeat(3) { page ->
            findViewById<View>(R.id.btn_onboarding_next).performClick()
            playUntil { (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == page + 1 }
        }
        // The !! fails if the holder for position 3 hasn't been laid out.
        return pages.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.rv_tags)
    }

    /** "Next" on the last page: the loader plays, then its button finishes onboarding. */
    private fun MainActivity.playLoaderAndFinish() {
        findViewById<View>(R.id.btn_onboarding_next).performClick()
        playUntil { findViewById<View>(R.id.logo_animator_final).visibility == View.VISIBLE }
        findViewById<View>(R.id.btn_onboarding_next_1).performClick()
    }

    @Test
    fun onboardingPagesPostChosenTagPlayLoaderAndOpenMain() {
        signUp(email)
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        activity.openOnboarding()
        // Started activities are cleared here, so the later assertNull sees only activities
        // started after onboarding opened.
        shadowOf(app).clearNextStartedActivities()
        val tags = activity.pageToTags()
        playUntil { tags.findViewHolderForAdapterPosition(1) != null }
        // The tag at adapter position 1 is chosen, and the backend is later expected to have
        // recorded tag 2 for this user.
        tags.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.checkbox_quote).performClick()
        activity.playLoaderAndFinish()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        assertTrue(quotesDone)
        waitUntil { activity.fragment<DashboardFragment>()?.isResumed == true }
        // Onboarding already set key_quotes, so reaching the dashboard starts no further activity,
        // such as the quotes screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(2), backend.tagsOf(email))
    }

    @Test
    fun failedTagLoadShowsErrorAndOnboardingStillFinishesLoggedOut() {
        // Points the API at an address where the app is expected to fail and show error_connect.
        // The finally block restores the backend URL so later tests in the JVM reach it again.
        System.setProperty("eq.api.url", "http://127.0.0.1:1/api/")
        try {
            val activity = startApp()
            waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
            activity.openOnboarding()
            waitUntil { app.getString(R.string.error_connect) in visibleTexts(activity.window.decorView) }
            // The failed load leaves the tag list empty, yet paging and the loader still work.
            assertEquals(0, activity.pageToTags().adapter!!.itemCount)
            activity.playLoaderAndFinish()
            // With no user signed in, finishing returns to welcome, and key_quotes is still set.
            waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
            assertTrue(quotesDone)
        } finally {
            System.setProperty("eq.api.url", backend.baseUrl())
        }
    }

    @Test
    fun quotesScreenOpensOverMainUntilConfirmedAndIgnoresBack() {
        signUp()
        startApp()
        // The app starts QuotesActivity over the main screen. Robolectric only records the intent,
        // so the test builds that activity from it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(QuotesActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(QuotesActivity::class.java, intent).setup().get()
        val confirm = activity.findViewById<ButtonProgressView>(R.id.btn_quotes_confirm)
        // Confirm stays disabled until a checkbox in the group is chosen.
        assertFalse(confirm.isEnabled)
        activity.findViewById<ViewGroup>(R.id.checkbox_group).getChildAt(0).performClick()
        assertTrue(confirm.isEnabled)
        // Back must not finish the screen; only confirming does.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        confirm.performClick()
        // Finishing is awaited with the clock running, since it doesn't happen at once on the
        // click.
        playUntil { activity.isFinishing }
        assertTrue(quotesDone)

        // A second launch with key_quotes set goes to the dashboard without starting the quotes
        // screen again.
        val next = startApp()
        waitUntil { next.fragment<DashboardFragment>()?.isResumed == true }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
