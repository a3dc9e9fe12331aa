/*
 * Exercises the settings tab of a freshly signed-up user whose hints are already saved.
 * openSettings builds MainActivity through an ActivityController kept in a field, so the delete
 * test can recreate it. It then switches tabs through the bottom bar. The tests cover the hub's
 * entries and outgoing intents, and choosing a language with the server reachable and with the
 * token revoked. They also cover picking an avatar, deleting the account, logging out, and what
 * the app does when the server rejects its saved token.
 */
package com.elravio.app.home

import com.elravio.app.allFragments
import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.settings.EqDeleteAccountDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class SettingsTest : AppTest() {

    /**
     * nanoTime makes the address unique per run, so sign-up never collides with an earlier
     * account, and the delete test can later try to log in with it.
     */
    private val email = "settings${System.nanoTime()}@example.com"
    /**
     * Assigned only in openSettings; reading it before that throws, since it is lateinit.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openSettings(): MainActivity {
        signUp(email)
        // Blocks on the io scheduler until the hints are saved, before the activity exists.
        userRepository().saveHints().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        waitUntil { findText(root, "How are you feeling today?") != null }
        root.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            .findViewById<View>(R.id.settings_navigation_graph).performClick()
        waitUntil { findText(root, "Log out") != null }
        return activity
    }

    /**
     * Navigator of the settings tab; single throws unless exactly one visible NavHostFragment has
     * the settings graph.
     */
    private fun MainActivity.tab() = allFragments().filterIsInstance<NavHostFragment>()
        .single { it.isVisible && it.navController.graph.id == R.id.settings_navigation_graph }.navController

    /**
     * Token saved by sign-up; !! throws once the preferences no longer hold it.
     */
    private fun token() = app.prefs().getString("token", null)!!

    @Test
    fun hubOpensProfileLanguageShareFeedbackAndRules() {
        val activity = openSettings()
        val root = activity.window.decorView
        clickText(root, "Profile")
        waitUntil { activity.tab().currentDestination?.id == R.id.navigation_settings_profile }
        root.findViewById<View>(R.id.btn_settings_profile_back).performClick()
        waitUntil { findText(root, "Language") != null }
        clickText(root, "Language")
        waitUntil { activity.tab().currentDestination?.id == R.id.navigation_settings_language }
        root.findViewById<View>(R.id.btn_settings_language_back).performClick()
        waitUntil { findText(root, "Invite friends") != null }

        clickText(root, "Invite friends")
        // Sharing goes through a chooser, whose intent carries the ACTION_SEND intent as
        // EXTRA_INTENT. The shadow hands out started activities one per call, in start order.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.app_share_link), share.getStringExtra(Intent.EXTRA_TEXT))
        clickText(root, "Feedback")
        // Feedback and Terms of Use start activities with their addresses as intent data, read in
        // click order.
        assertEquals("https://elravio.example/feedback", shadowOf(activity).nextStartedActivity.dataString)
        clickText(root, "Terms of Use")
        assertEquals("https://elravio.example/terms-of-use", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun choosingAnotherLanguageSavesPostsAndRecreates() {
        val activity = openSettings()
        val root = activity.window.decorView
        clickText(root, "Language")
        waitUntil { findText(root, "Русский") != null }
        assertEquals(listOf("English", "Русский", "Українська"),
            visibleTexts(root.findViewById(R.id.settings_language_recycler)))
        clickText(root, "Русский")
        // Choosing a language ends the current activity; finishing, destroyed or changing
        // configurations all count.
        waitUntil { activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations }
        assertEquals("ru", app.prefs().getString("language", ""))
        // The new language must also be on the server, read back with a GET of the user using the
        // saved token.
        assertTrue(backendCall(backend.baseUrl(), "GET", "v1/user", token()).second.contains("\"language\":\"ru\""))
        val next = startApp().window.decorView
        // A fresh start shows both the dashboard greeting and the settings tab title in the chosen
        // language.
        waitUntil { findText(next, "Как вы себя чувствуете сегодня?") != null && findText(next, "Настройки") != null }
    }

    @Test
    fun failedLanguageChangeIsLeftToTheWorker() {
        val activity = openSettings()
        val root = activity.window.decorView
        clickText(root, "Language")
        waitUntil { findText(root, "Українська") != null }
        // Logging out on the server revokes the token before the click, so the screen's own
        // request fails and the change is left to the send_language unique work.
        backendCall(backend.baseUrl(), "POST", "v1/auth/logout", token())
        clickText(root, "Українська")
        waitUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("send_language").get().isNotEmpty() }
        // The local preference holds the new language even though the request failed.
        assertEquals("uk", app.prefs().getString("language", ""))
    }

    @Test
    fun avatarOpensThePickerAndShowsTheChosenImage() {
        val activity = openSettings()
        val root = activity.window.decorView
        clickText(root, "Profile")
        waitUntil { activity.tab().currentDestination?.id == R.id.navigation_settings_profile }
        val avatar = root.findViewById<ImageView>(R.id.iv_settings_profile_avatar)
        avatar.performClick()
        // The avatar starts a picker for a result; the test then returns an app drawable URI as
        // the chosen image.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val before = avatar.drawable
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("android.resource://com.elravio.app/drawable/img_blog")))
        // The drawable must differ by identity from the one before the click, so an image already
        // set does not satisfy the wait.
        waitUntil { avatar.drawable != null && avatar.drawable !== before }
    }

    @Test
    fun deleteAccountConfirmsDeletesOnServerAndShowsWelcome() {
        openSettings()
        clickText(controller.get().window.decorView, "Delete account")
        waitUntil { controller.get().fragment<EqDeleteAccountDialogFragment>()?.isResumed == true }
        // the dialog that the system rebuilds on a recreation (rotation) closes without crashing
        controller.recreate()
        val activity = controller.get()
        val root = activity.window.decorView
        waitUntil { activity.fragment<EqDeleteAccountDialogFragment>()?.isResumed == true }
        activity.fragment<EqDeleteAccountDialogFragment>()!!.requireView().findViewById<View>(R.id.tvNegative).performClick()
        // The negative button closes the dialog without deleting, so it can be opened again below.
        waitUntil { activity.fragment<EqDeleteAccountDialogFragment>() == null }
        clickText(root, "Delete account")
        waitUntil { activity.fragment<EqDeleteAccountDialogFragment>()?.isResumed == true }
        activity.fragment<EqDeleteAccountDialogFragment>()!!.requireView().findViewById<View>(R.id.tvPositive).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
        // Once the account is deleted, logging in with its credentials returns 422, the status
        // BackendRulesTest shows for credentials the server does not know.
        waitUntil { backendCall(backend.baseUrl(), "POST", "v1/auth/login", null, "username=$email&password=password1").first == 422 }
    }

    @Test
    fun logoutEndsSessionClearsLocalDataButHintsAndShowsWelcome() {
        val activity = openSettings()
        val token = token()
        // Local emotions exist before logout, so the zero count afterwards shows they were
        // removed.
        assertTrue(app.dbCount("SELECT COUNT(*) FROM emotions") > 0)
        clickText(activity.window.decorView, "Log out")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
        // The old token must now be refused by the server with 401.
        waitUntil { backendCall(backend.baseUrl(), "GET", "v1/user", token).first == 401 }
        // Every preference is cleared, the token included.
        waitUntil { app.prefs().all.isEmpty() }
        assertEquals(0, app.dbCount("SELECT COUNT(*) FROM emotions") + app.dbCount("SELECT COUNT(*) FROM practices"))
        // Hint rows survive logout.
        assertTrue(app.dbCount("SELECT COUNT(*) FROM hint") > 0)
    }

    @Test
    fun serverRejectingTheTokenLogsOutToWelcome() {
        signUp()
        // The token is revoked on the server before the app starts. On its first rejected call the
        // app returns to welcome and drops the stored token.
        assertEquals(200, backendCall(backend.baseUrl(), "POST", "v1/auth/logout", token()).first)
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome }
        waitUntil { app.prefs().getString("token", null) == null }
    }
}
