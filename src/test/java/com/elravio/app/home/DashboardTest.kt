/*
 * Checks the dashboard after sign-up: seeded content and where each tab and item leads, the
 * subscription hold status moving from cache to server, and the EQ proposal shown once.
 * backToDashboard pops the main graph and waits for the dashboard to resume, so each tile is
 * clicked from the same state. Preferences go through prefs, and dbCount queries the app database
 * directly.
 */
package com.elravio.app.home

import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import android.view.View
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.ui.adapter.MainAdapter
import org.robolectric.Shadows.shadowOf

class DashboardTest : AppTest() {

    /**
     * fragment gives null when no DashboardFragment is found, and the !! then fails the test.
     */
    private fun MainActivity.dashboard() = fragment<DashboardFragment>()!!

    private fun MainActivity.backToDashboard() {
        mainNav().popBackStack()
        // Waiting for isResumed as well as the destination keeps the next click off a dashboard
        // still being restored.
        waitUntil { mainNav().currentDestination?.id == R.id.navigation_main_host && dashboard().isResumed }
    }

    @Test
    fun showsSeedContentAndEachTileAndItemLeadsWhereCoded() {
        signUp()
        val activity = startApp()
        val root = activity.window.decorView
        waitUntil { listOf("Theory", "Meditations", "Breathing", "What emotions are", "Know your emotions").all { findText(root, it) != null } }
        // Each of the three tables has rows after start, so seed content was written to the
        // database and not only shown.
        assertTrue(listOf("emotions", "practice_categories", "practices").all { app.dbCount("SELECT COUNT(*) FROM $it") > 0 })
        fun tabs() = activity.dashboard().requireView().findViewById<View>(R.id.tabs_recycler)

        clickText(tabs(), "Emotions")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_emotions }
        activity.backToDashboard()
        clickText(tabs(), "Diary")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_diary }
        activity.backToDashboard()
        clickText(tabs(), "Library")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_library }
        activity.backToDashboard()
        clickText(tabs(), "EQ test")
        // The EQ tile shows a dialog in the dashboard's child manager instead of navigating.
        waitUntil { activity.dashboard().childFragmentManager.findFragmentByTag("EqTestDialogFragment") != null }

        clickText(activity.dashboard().requireView().findViewById(R.id.main_recycler), "Know your emotions")
        // For the signed-up user this item leads to subscription, while "What emotions are" opens
        // the player.
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
        activity.backToDashboard()
        clickText(root, "What emotions are")
        // Checked without waiting, so the player navigation must finish within the click.
        assertEquals(R.id.navigation_player, activity.mainNav().currentDestination?.id)
    }

    @Test
    fun holdStatusComesFromCacheFirstThenServerAndShowsTheWarningHeader() {
        signUp()
        val activity = startApp()
        val root = activity.window.decorView
        // Waits for the greeting and for sub_status to be saved as inactive for this new user.
        waitUntil { findText(root, "How are you feeling today?") != null && app.prefs().getString("sub_status", "") == "inactive" }
        assertNull(findText(root, "There is a problem with your subscription payment."))

        // apply updates the in-memory preferences at once, so updateSubscription below reads the
        // hold status and sku from cache.
        app.prefs().edit().putString("sub_status", "hold").putString("sub_sku", "eq_month").apply()
        val vm = activity.dashboard().viewModel
        val skus = ArrayList<String?>()
        // Records subscriptionHoldSku from every emission, the first being the value held when
        // observing starts.
        vm.userLiveData.observeForever { skus.add(it.subscriptionHoldSku) }
        vm.updateSubscription()
        waitUntil { app.prefs().getString("sub_status", "") == "inactive" && skus.size >= 3 }
        // null before the update, eq_month from the cached hold, then null once the server's
        // inactive status replaces it.
        assertEquals(listOf(null, "eq_month", null), skus)

        val recycler = activity.dashboard().requireView().findViewById<RecyclerView>(R.id.main_recycler)
        val header = recycler.findViewHolderForAdapterPosition(0) as MainAdapter.HeaderViewHolder
        // The header is bound by hand with a hold sku, since the live user no longer has one after
        // the server update.
        header.bind(vm.userLiveData.value!!.copy(subscriptionHoldSku = "eq_month"))
        assertNotNull(findText(root, "There is a problem with your subscription payment."))
        clickText(root, "Fix")
        // The header's action starts an activity whose data string carries the held sku.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("eq_month"))
    }

    @Test
    fun eqProposalShowsOnceAfterAPracticeVisitWithoutTests() {
        signUp()
        app.prefs().edit().putBoolean("key_practice_visited", true).apply()
        val activity = startApp()
        // The flag set before start makes the proposal appear on the first launch.
        waitUntil { activity.fragment<com.elravio.app.ui.fragment.dashboard.dialog.EqTestProposalDialogFragment>()?.isResumed == true }
        activity.fragment<com.elravio.app.ui.fragment.dashboard.dialog.EqTestProposalDialogFragment>()!!
            .requireView().findViewById<View>(R.id.btn_close).performClick()
        // Closing stores key_eq_test_proposal_dialog, which the second launch relies on.
        waitUntil { app.prefs().getBoolean("key_eq_test_proposal_dialog", false) }

        val again = startApp()
        waitUntil { findText(again.window.decorView, "Know your emotions") != null }
        // The second start reads the stored flag and shows no proposal.
        assertNull(again.fragment<com.elravio.app.ui.fragment.dashboard.dialog.EqTestProposalDialogFragment>())
    }
}
