/*
 * Checks the main host screen after sign-up. The bottom bar holds one item per tab graph in a
 * fixed order, and each tab keeps its own navigation stack across switches. The add button opens
 * the emotions screen with top-level emotions only. Two further tests cover the needsRecreation
 * argument, which recreates the activity and sets a preference flag, and the year-unlock dialog.
 * That dialog shows for a US SIM on the first and sixth launch but not for another country.
 */
package com.elravio.app.home

import com.elravio.app.allFragments
import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.ui.fragment.dashboard.dialog.EqUnlockYearDialog
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainHostTest : AppTest() {

    @Test
    fun tabsKeepTheirBackStacksAndPlusOpensPrimaryEmotions() {
        signUp()
        val activity = startApp()
        val root = activity.window.decorView
        waitUntil { findText(root, "Meditations") != null }
        val bar = root.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Menu item ids equal the nested graph ids, so clicking a bar view found by a graph id
        // selects that tab.
        val graphs = listOf(R.id.dashboard_navigation_graph, R.id.diary_navigation_graph,
            R.id.course_navigation_graph, R.id.settings_navigation_graph)
        assertEquals(graphs, (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })

        clickText(root, "Meditations")
        // Returns the navigator of the tab in front. Of all NavHostFragments, exactly one is
        // visible with a tab graph, and single throws if none or several match.
        fun tab() = activity.allFragments().filterIsInstance<NavHostFragment>().single { it.isVisible && it.navController.graph.id in graphs }.navController
        waitUntil { tab().currentDestination?.id == R.id.navigation_practice_catalog }
        bar.findViewById<View>(R.id.settings_navigation_graph).performClick()
        waitUntil { findText(root, "Log out") != null }
        assertEquals(R.id.navigation_settings, tab().currentDestination?.id)
        bar.findViewById<View>(R.id.dashboard_navigation_graph).performClick()
        waitUntil { findText(root, "Your emotions") != null }
        // Coming back to the dashboard tab restores its stack untouched: the practice catalog
        // opened before the switch is still on top.
        assertEquals(R.id.navigation_practice_catalog, tab().currentDestination?.id)

        root.findViewById<View>(R.id.btn_navigation_add).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_emotions }
        // Arguments are parsed by the generated Args class from the current back stack entry, so a
        // missing required argument throws here.
        val args = EmotionsFragmentArgs.fromBundle(activity.mainNav().currentBackStackEntry!!.arguments!!)
        assertEquals("REQUEST_KEY_SET_EMOTION_FROM_MAIN", args.requestKeyFragmentResult)
        assertTrue(args.emotionList.emotions.isNotEmpty())
        // The non-empty check is needed as well, because all is true on an empty list.
        assertTrue(args.emotionList.emotions.all { it.parentId == 0 })
    }

    @Test
    fun languageRecreationRunsOnce() {
        signUp()
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        activity.mainNav().navigate(R.id.navigation_main_host, android.os.Bundle().apply { putBoolean("needsRecreation", true) })
        // The flag must be stored, and the activity must be either destroyed or changing
        // configurations; either state counts as recreated.
        waitUntil { app.prefs().getBoolean("recreate_performed", false) && (activity.isDestroyed || activity.isChangingConfigurations) }
    }

    @Test
    fun unlockYearDialogOnFirstOfFiveUsSessions() {
        signUp()
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Sets the SIM country on the Robolectric shadow of the telephony service, which the app
        // then reads as "us".
        shadowOf(tm).setSimCountryIso("us")
        fun launch(): Boolean {
            val activity = startApp()
            waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
            // Advances the paused main looper by two seconds, so tasks posted with delays up to
            // that length run before the fragment lookup.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            return activity.supportFragmentManager.findFragmentByTag(EqUnlockYearDialog::class.java.simpleName) != null
        }
        // Across six launches in a row, the dialog shows on launches 1 and 6 and stays hidden on 2
        // through 5.
        assertEquals(listOf(true, false, false, false, false, true), (1..6).map { launch() })
        shadowOf(tm).setSimCountryIso("de")
        // Resetting the counter to 0 puts the next launch where a US SIM gave true, so false here
        // is due to the country alone.
        app.prefs().edit().putInt("unlock_year_sessions_count", 0).apply()
        assertEquals(false, launch())
    }
}
