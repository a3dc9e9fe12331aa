/*
 * Exercises the subscription screen for an unpaid user. It opens from a tap on a main-screen
 * course and from the player's demo dialog, with taps made through helpers that find visible text
 * and climb to the view that handles the tap. With billing unavailable, no yearly offer appears,
 * and closing logs an event that a planted Timber tree captures. A purchase handed to the view
 * model's private billing listener must run through SendPurchaseTokenWorker's unique work; the
 * "inactive" status it stores leaves the user unsubscribed and raises an error while the screen
 * stays open.
 */
package com.elravio.app.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.di.NetworkModule
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.subscription.SubscriptionFragment
import com.elravio.app.ui.fragment.subscription.SubscriptionViewModel
import com.elravio.app.work.SendPurchaseTokenWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

class SubscriptionTest : AppTest() {

    /**
     * A getter, so each access builds a new repository that reads the current preferences.
     */
    private val prefs get() = SharedPreferencesRepositoryImpl(app, NetworkModule.provideGson())

    /**
     * Depth-first over the view tree; a view that is not shown prunes its whole subtree, and a
     * TextView matches only when its full text equals the given text.
     */
    private fun View.withText(text: String): List<View> = when {
        !isShown -> emptyList()
        this is TextView -> if (this.text.toString() == text) listOf(this) else emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
        else -> emptyList()
    }

    /**
     * Climbs the parents until a view has a click listener; returns null at the root, whose parent
     * is not a View.
     */
    private fun View.tapTarget(): View? = if (hasOnClickListeners()) this else (parent as? View)?.tapTarget()

    /** Waits for [text] on screen and clicks the view that handles taps on it. */
    private fun MainActivity.click(text: String) {
        // Waits for both the text and a clickable ancestor, so the click below finds a target.
        waitUntil { window.decorView.withText(text).any { it.tapTarget() != null } }
        window.decorView.withText(text).firstNotNullOf { it.tapTarget() }.performClick()
    }

    /** An unpaid user's tap on a course of the main screen opens the subscription (global action_subscription). */
    private fun openFromStart(): Pair<MainActivity, SubscriptionFragment> {
        signUp()
        val activity = startApp()
        activity.click("Know your emotions")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        // The child manager's primary navigation fragment is the current destination; the cast
        // fails the test if that is not a SubscriptionFragment.
        return activity to host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }

    @Test
    fun playUnavailableShowsNoOfferAndCloseIsLogged() {
        val events = mutableListOf<String>()
        // Planted before the screen opens so the close event is captured; the tree records every
        // message.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { events += message }
        })
        val (activity, fragment) = openFromStart()
        val view = fragment.requireView()
        view.findViewById<View>(R.id.subscription_button).performClick()
        waitUntil { true }
        // No yearly SKU is published, the description stays empty and navigation stays on the
        // subscription screen.
        assertNull(fragment.viewModel.skuYearlyLiveData.value)
        assertEquals("", view.findViewById<TextView>(R.id.subscription_description).text.toString())
        assertEquals(R.id.navigation_subscription, activity.mainNav().currentDestination?.id)
        assertFalse(prefs.isSubscribed())

        view.findViewById<View>(R.id.subscription_close).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        // Timber's trees are global, so the collector is removed before it can record later tests'
        // logs.
        Timber.uprootAll()
        assertTrue(events.any { "subscription_screen_closed" in it })
    }

    @Test
    fun purchaseGoesThroughWorkerAndBackendAnswerDecidesStatus() {
        val (activity, fragment) = openFromStart()
        // The private listener is taken by reflection so a billing callback can be simulated
        // without Play Billing.
        val listener = SubscriptionViewModel::class.java.getDeclaredField("purchasesUpdateListener")
            .apply { isAccessible = true }.get(fragment.viewModel) as PurchasesUpdatedListener
        // The productId "eq_year" is the same key used to name the unique work that is looked up
        // below.
        val json = """{"orderId":"GPA.1","packageName":"com.elravio.app","productId":"eq_year",""" +
            """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-1"}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        listener.onPurchasesUpdated(ok, mutableListOf(Purchase(json, "signature")))

        val manager = WorkManager.getInstance(app)
        // single also asserts that exactly one WorkInfo exists for that unique name.
        fun work() = manager.getWorkInfosForUniqueWork(SendPurchaseTokenWorker.getName("eq_year")).get().single()
        waitUntil { work().state == WorkInfo.State.SUCCEEDED }
        assertEquals("inactive", work().outputData.getString(SendPurchaseTokenWorker.DATA_KEY_SUB_STATUS))
        // Mode 0 is MODE_PRIVATE; the worker's status must also be stored under "sub_status" in
        // this preferences file.
        assertEquals("inactive", app.getSharedPreferences("eq_preferences", 0).getString("sub_status", null))
        assertFalse(prefs.isSubscribed())
        // peekContent reads the error event without consuming it.
        waitUntil { fragment.viewModel.errorIntLiveData.value?.peekContent() == R.string.error_unknown }
        assertEquals(R.id.navigation_subscription, activity.mainNav().currentDestination?.id)
    }

    @Test
    fun playerDemoDialogOpensSubscription() {
        signUp()
        val activity = startApp()
        waitUntil { activity.window.decorView.withText("Know your emotions").isNotEmpty() }
        // Navigates straight to the player with the global action_player and the args shown,
        // skipping the catalogue.
        activity.mainNav().navigate(R.id.action_player, PlayerFragmentArgs(null, 77, false, "main").toBundle())
        // A non-empty practice name shows the player has loaded its practice.
        waitUntil { activity.findViewById<View>(R.id.player_practice_name)?.let { it is TextView && it.text.isNotEmpty() } == true }
        // For an unpaid user the repeat button is expected to show the DemoDialogFragment.
        activity.findViewById<View>(R.id.player_repeat).performClick()
        lateinit var demo: DialogFragment
        waitUntil {
            // The dialog is looked up by tag in the nav host's child manager and kept in demo once
            // found.
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
            (host.childFragmentManager.findFragmentByTag("DemoDialogFragment") as DialogFragment?)?.also { demo = it } != null
        }
        demo.requireView().findViewById<View>(R.id.btn_subscribe).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
    }
}
