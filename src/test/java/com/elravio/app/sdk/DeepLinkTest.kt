/*
 * Launches MainActivity with VIEW intents built on one fixed host and checks where navigation
 * lands. Practice links open the player and subscription links the subscription screen, whether
 * delivered to onCreate or through newIntent on a running activity. A recreated activity must keep
 * the single player that its link opened. A logged-out user stays on the welcome screen, and a
 * continue-registration link opens registration with its query values filled in.
 */
package com.elravio.app.sdk

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.findText
import com.elravio.app.fragment
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import com.elravio.app.ui.fragment.player.PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class DeepLinkTest : AppTest() {

    /**
     * The path is appended as given, so it must start with "/" and may carry a query string.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.elravio.example$path"))

    /**
     * An extension on MainActivity, so fragment<PlayerFragment>() is resolved in that activity; it
     * waits until the player's view shows the practice name.
     */
    private fun MainActivity.showsPractice(name: String) =
        waitUntil { fragment<PlayerFragment>()?.view?.let { findText(it, name) } != null }

    @Test
    fun linksOpenTheirScreensOnCreateAndOnNewIntent() {
        signUp()
        val home = startApp()
        waitUntil { home.fragment<DashboardFragment>()?.isResumed == true }
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-practice/149")).setup()
        val activity = controller.get()
        activity.showsPractice("Noticing the moment")
        // newIntent delivers the link to the same running activity, which covers the new-intent
        // path rather than onCreate.
        controller.newIntent(link("/deeplink-subscription"))
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
        controller.newIntent(link("/deeplink-practice/300"))
        activity.showsPractice("Body scan")

        // A fresh activity covers the subscription link arriving through onCreate.
        val started = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-subscription")).setup().get()
        waitUntil { started.mainNav().currentDestination?.id == R.id.navigation_subscription }

        // a recreation (rotation, language) keeps the one player that the link opened
        val rotated = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-practice/149")).setup()
        rotated.get().showsPractice("Noticing the moment")
        rotated.recreate()
        rotated.get().showsPractice("Noticing the moment")
        // One pop must return to the main host; a player added a second time by the recreation
        // would still be on top.
        rotated.get().mainNav().popBackStack()
        assertEquals(R.id.navigation_main_host, rotated.get().mainNav().currentDestination?.id)
    }

    @Test
    fun practiceLinkLeavesALoggedOutUserOnWelcome() {
        // No signUp in this test, so the user is logged out.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-practice/149")).setup().get()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
    }

    @Test
    fun continueRegistrationLinkStartsCompanyInvite() {
        // The query carries company_id=1, a percent-encoded name and an email; the registration
        // screen is expected to show the company's name and to prefill the email.
        val intent = link("/continue-registration?company_id=1&name=Ann%20Lee&email=ann@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil {
            activity.mainNav().currentDestination?.id == R.id.navigation_registration &&
                "Northwind Health" in visibleTexts(activity.window.decorView)
        }
        assertEquals("ann@example.com", activity.findViewById<EditText>(R.id.registration_email).text.toString())
    }
}
