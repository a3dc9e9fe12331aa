/*
 * Feeds data messages to PushNotificationsService and checks the notifications it posts, then
 * starts MainActivity with each notification's content intent and looks for the expected
 * destination in every NavController of the activity. destinations() and push() are shared helpers
 * marked internal. Further tests check that a logged-out user gets no notification and that
 * onNewToken reaches the in-process backend, whose private account data is read by reflection.
 */
package com.elravio.app.sdk

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.firebase.PushNotificationsService
import com.elravio.app.ui.activity.MainActivity
import com.elravio.backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The current destinations of every NavController in the activity (main host and the tabs). */
internal fun MainActivity.destinations(): List<Int?> {
    // Recursive and depth-first: each fragment adds itself if it is a NavHostFragment, followed by
    // every host found in its child manager, so nested tab hosts are included.
    fun hosts(fm: FragmentManager): List<NavHostFragment> =
        fm.fragments.flatMap { (if (it is NavHostFragment) listOf(it) else emptyList()) + hosts(it.childFragmentManager) }
    // A host whose graph has no current destination yields null.
    return hosts(supportFragmentManager).map { it.navController.currentDestination?.id }
}

/** Hands a data message to the push service as FCM does (on a background thread); returns what it posted. */
internal fun AppTest.push(link: String): List<Notification> {
    val manager = app.getSystemService(NotificationManager::class.java)
    // Clears earlier notifications so the returned list holds only what this message posted.
    manager.cancelAll()
    val service = Robolectric.buildService(PushNotificationsService::class.java).create().get()
    val message = RemoteMessage(bundleOf("title" to "Title", "text" to "Text", "link" to link))
    // join blocks until onMessageReceived has finished on the worker thread, so the notifications
    // are posted before they are read.
    thread { service.onMessageReceived(message) }.join()
    return shadowOf(manager).allNotifications
}

class PushTest : AppTest() {

    @Test
    fun pushOpensTheScreenItsLinkNames() {
        signUp()
        startApp()
        val site = "https://app.elravio.example"
        // Each link is paired with the destination id expected somewhere in the activity's
        // NavControllers.
        val cases = listOf(
            "$site/practice/77" to R.id.navigation_player, "$site/emotion" to R.id.navigation_emotions,
            "$site/subscriptions" to R.id.navigation_subscription, "$site/calendar" to R.id.navigation_diary,
            "$site/news" to R.id.navigation_dashboard
        )
        for ((link, destination) in cases) {
            // single also asserts that each message posts exactly one notification.
            val notification = push(link).single()
            // Only the practice link is checked for the "EqPracticeRepeat" channel.
            if (destination == R.id.navigation_player) assertEquals("EqPracticeRepeat", notification.channelId)
            // The shadow PendingIntent gives back the Intent it wraps, which is then used to start
            // a new activity.
            val intent = shadowOf(notification.contentIntent).savedIntent
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // Checked against every host, since a destination may sit in a nested tab host rather
            // than in the main graph.
            waitUntil { destination in activity.destinations() }
        }
    }

    @Test
    fun pushIsIgnoredWhenLoggedOut() {
        // No signUp, so the push arrives for a logged-out user.
        startApp()
        assertTrue(push("https://app.elravio.example/calendar").isEmpty())
    }

    @Test
    fun newTokenIsPostedToBackend() {
        signUp()
        // nanoTime makes the token unique, so a token stored by another test cannot satisfy the
        // wait.
        val token = "token-${System.nanoTime()}"
        Robolectric.buildService(PushNotificationsService::class.java).create().get().onNewToken(token)
        waitUntil { token in backendFirebaseTokens() }
    }

    private fun backendFirebaseTokens(): List<Any?> {
        // Reflection reads the backend's private "api" field, then its "accounts" map, then each
        // account's "firebaseToken"; renaming any of these fields breaks this helper.
        val api = BackendServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(backend)
        val accounts = api.javaClass.getDeclaredField("accounts").apply { isAccessible = true }.get(api) as Map<*, *>
        // The map is read while holding api's monitor, so a backend that updates accounts under
        // that monitor cannot change it mid-iteration.
        return synchronized(api) {
            accounts.values.map { a -> a!!.javaClass.getDeclaredField("firebaseToken").apply { isAccessible = true }.get(a) }
        }
    }
}
