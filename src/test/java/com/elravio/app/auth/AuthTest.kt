/*
 * Drives the sign-in flows through the real views against the backend replacement. It covers the
 * terms gate on the welcome screen, email registration, login with a server error and a language
 * switch, password restore with the issued code, a company invite deep link and Facebook login.
 * Helpers find the fragment the nav host shows, wait for destinations, type into text views and
 * wait for strings. Each test sets up its account and preferences before it launches MainActivity.
 */
package com.elravio.app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.di.DatabaseModule
import com.elravio.app.di.NetworkModule
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.auth.WelcomeFragment
import com.elravio.app.ui.fragment.auth.WelcomeViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AuthTest : AppTest() {

    /**
     * A new repository is built on each access, so each assertion reads what the app has written
     * to preferences by then.
     */
    private val prefs get() = SharedPreferencesRepositoryImpl(app, NetworkModule.provideGson())

    /** An account on the backend only: the app starts logged out. */
    private fun account(email: String, language: String = "en") {
        userRepository()
            .registerEmail("Test User", email, "password1", language, "push-token", null)
            .subscribeOn(Schedulers.io()).blockingGet()
        // Registering stores the session in eq_preferences, and this wipes every key in that file.
        // Any key a test needs, such as the onboarding flag, must be written after this call.
        app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * The !! fails the test if the nav host has no primary fragment yet.
     */
    private fun MainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.at(destination: Int) = waitUntil { mainNav().currentDestination?.id == destination }

    /**
     * Looks only inside the current screen's view, so a view with the same id on another
     * destination isn't matched.
     */
    private fun MainActivity.view(id: Int): View = screen().requireView().findViewById(id)

    private fun MainActivity.type(id: Int, text: String) = (view(id) as TextView).setText(text)

    /**
     * The string is resolved through app, so it is compared in the app's current locale.
     */
    private fun MainActivity.shows(id: Int) = waitUntil { app.getString(id) in visibleTexts(window.decorView) }

    /** Welcome with the terms accepted, then [button]. */
    private fun MainActivity.welcome(button: Int) {
        at(R.id.navigation_welcome)
        // The terms checkbox must be ticked first; otherwise the buttons only show the rules
        // error.
        view(R.id.welcome_licence_checkbox).performClick()
        view(button).performClick()
    }

    @Test
    fun welcomeGatesButtonsOnTermsOpensLinksAndStoresHints() {
        val activity = startApp()
        activity.at(R.id.navigation_welcome)
        // Before the terms are accepted, each of the three buttons is clicked.
        listOf(R.id.welcome_register_button, R.id.welcome_login, R.id.welcome_fb_button).forEach {
            activity.view(it).performClick()
        }
        // Three copies of error_rules, one per clicked button, are expected on screen, and none of
        // the clicks leaves welcome.
        assertEquals(3, visibleTexts(activity.window.decorView).count { it == app.getString(R.string.error_rules) })
        assertEquals(R.id.navigation_welcome, activity.mainNav().currentDestination?.id)

        val label = activity.view(R.id.welcome_licence_label) as TextView
        val links = (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java)
        // Each clickable span of the label is clicked, and two started intents are then taken from
        // the activity. Only those carrying the Custom Tabs session extra count, and their URIs
        // must be exactly the rules link and the privacy policy link.
        links.forEach { it.onClick(label) }
        val opened = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        assertEquals(setOf(app.getString(R.string.app_rules_link), app.getString(R.string.app_privacy_policy_link)),
            opened.filter { it.hasExtra(CustomTabsIntent.EXTRA_SESSION) }.map { it.data.toString() }.toSet())

        val hints = DatabaseModule.provideEqDatabase(app).hintDao()
        // Waits until the app has written hints into the same Room database the test opens; the
        // default 15 s timeout applies.
        waitUntil { hints.getAll().blockingFirst().isNotEmpty() }

        // With the terms ticked, register now navigates instead of showing the error.
        activity.welcome(R.id.welcome_register_button)
        activity.at(R.id.navigation_registration)
    }

    @Test
    fun registerByEmailChecksInputThenOpensOnboarding() {
        val activity = startApp()
        activity.welcome(R.id.welcome_register_button)
        activity.at(R.id.navigation_registration)
        activity.type(R.id.registration_name, "Ann Lee")
        activity.type(R.id.registration_password, "password1")
        // Name and password are filled but the email is empty, so the email error is expected.
        activity.view(R.id.registration_button).performClick()
        activity.shows(R.string.registration_email_error)

        // nanoTime keeps the email unique, because the backend replacement is shared by every test
        // in the JVM.
        activity.type(R.id.registration_email, "ann${System.nanoTime()}@example.com")
        activity.view(R.id.registration_button).performClick()
        activity.at(R.id.navigation_onboarding)
        assertEquals("Ann Lee", prefs.getUser()?.name)
        // Success is checked both on screen (onboarding) and in stored state (user name and
        // logged-in flag).
        assertTrue(SharedPreferencesRepositoryImpl.isLoggedIn(app))
    }

    @Test
    fun logInShowsServerErrorThenAppliesUserLanguageAndOpensMain() {
        val email = "uk${System.nanoTime()}@example.com"
        // The account's language is "uk", and the later assertion expects the app to switch to it
        // after login.
        account(email, "uk")
        // With onboarding marked as done, the login is expected to end at the main host rather
        // than at onboarding.
        app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_onboarding", true).commit()
        // The controller is kept because the language switch recreates the activity. The later
        // wait compares controller.get() with this first instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.welcome(R.id.welcome_login)
        activity.at(R.id.navigation_registration)
        activity.type(R.id.registration_email, email)
        activity.type(R.id.registration_password, "wrong-password")
        activity.view(R.id.registration_button).performClick()
        // The backend's own error message is shown verbatim, so it is matched as a literal rather
        // than a string resource.
        waitUntil { "These credentials do not match our records." in visibleTexts(activity.window.decorView) }

        activity.type(R.id.registration_password, "password1")
        activity.view(R.id.registration_button).performClick()
        waitUntil { controller.get() !== activity }
        controller.get().at(R.id.navigation_main_host)
        // The recreated activity's resources must use the account's language.
        assertEquals("uk", controller.get().resources.configuration.locales[0].language)
        assertEquals(email, prefs.getUser()?.email)
    }

    @Test
    fun restorePasswordSendsCodeChecksInputAndLogsIn() {
        val email = "rp${System.nanoTime()}@example.com"
        account(email)
        val activity = startApp()
        activity.welcome(R.id.welcome_login)
        activity.at(R.id.navigation_registration)
        activity.view(R.id.registration_forgot_password).performClick()
        activity.at(R.id.navigation_forgot_password)
        activity.type(R.id.forgot_password_email_or_confirmation, email)
        activity.view(R.id.forgot_password_send_btn).performClick()
        activity.at(R.id.navigation_forgot_password_second)

        // The backend replacement reports the code it issued for this email. On this second screen
        // the email field is reused for the password confirmation.
        activity.type(R.id.forgot_password_code, backend.lastRestoreCode(email))
        activity.type(R.id.forgot_password_new_password, "newpassword")
        // The confirmation differs from the new password, so the mismatch error must appear before
        // anything is sent.
        activity.type(R.id.forgot_password_email_or_confirmation, "otherpassword")
        activity.view(R.id.forgot_password_send_btn).performClick()
        activity.shows(R.string.registration_passwords_match_error)

        activity.type(R.id.forgot_password_email_or_confirmation, "newpassword")
        activity.view(R.id.forgot_password_send_btn).performClick()
        activity.at(R.id.navigation_main_host)
        assertEquals(email, prefs.getUser()?.email)
    }

    @Test
    fun companyInviteLinkRegistersIntoTheCompany() {
        val email = "inv${System.nanoTime()}@example.com"
        // The deep link carries the email, the name and company_id 2, and opening it goes straight
        // to registration.
        val link = Uri.parse("https://app.elravio.example/continue-registration?email=$email&name=Ann&company_id=2")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        activity.at(R.id.navigation_registration)
        // The company name is loaded asynchronously for id 2, so the test waits for it. The email
        // field is prefilled from the link.
        waitUntil { (activity.view(R.id.registration_company) as TextView).text.toString() == "Blue Harbor Labs" }
        assertEquals(email, (activity.view(R.id.registration_email) as TextView).text.toString())
        activity.type(R.id.registration_password, "password1")
        activity.view(R.id.registration_button).performClick()
        // companyId is compared as a Long, because the stored user keeps it as one.
        waitUntil { prefs.getUser()?.companyId == 2L }
    }

    @Test
    fun facebookStartsTheSdkLoginAndItsAnswerRegisters() {
        val activity = startApp()
        activity.welcome(R.id.welcome_fb_button)
        // Only the start of the SDK's login activity for a result is awaited; the test doesn't
        // complete it.
        waitUntil { shadowOf(activity).nextStartedActivityForResult != null }

        val viewModel = (activity.screen() as WelcomeFragment).viewModel
        // The private method is reached by reflection with four String parameters. Renaming it or
        // changing its signature makes this test throw NoSuchMethodException.
        WelcomeViewModel::class.java.getDeclaredMethod("facebookLoginEqApi",
            String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(viewModel, "fb-${System.nanoTime()}", "Fb User", "fb-token", "push-token")
        // A fresh Facebook id registers a new user, so the app goes on to the main host with the
        // name that was passed.
        activity.at(R.id.navigation_main_host)
        assertEquals("Fb User", prefs.getUser()?.name)
    }
}
