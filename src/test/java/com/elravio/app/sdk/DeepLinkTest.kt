package com.elravio.app.sdk

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class DeepLinkTest : AppTest() {

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.elravio.example$path"))

    @Test
    fun linksOpenTheirScreensOnCreateAndOnNewIntent() {
        signUp()
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-practice/37")).setup()
        val activity = controller.get()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        controller.newIntent(link("/deeplink-subscription"))
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }

        val started = Robolectric.buildActivity(MainActivity::class.java, link("/deeplink-subscription")).setup().get()
        waitUntil { started.mainNav().currentDestination?.id == R.id.navigation_subscription }
    }

    @Test
    fun continueRegistrationLinkStartsCompanyInvite() {
        val intent = link("/continue-registration?company_id=1&name=Ann%20Lee&email=ann@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil {
            activity.mainNav().currentDestination?.id == R.id.navigation_registration &&
                "Northwind Health" in visibleTexts(activity.window.decorView)
        }
        assertEquals("ann@example.com", activity.findViewById<EditText>(R.id.registration_email).text.toString())
    }
}
