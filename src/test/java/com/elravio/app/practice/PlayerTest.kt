/*
 * Drives the practice player against a PracticeAudioService built by Robolectric, with the
 * media-session wiring supplied by reflection. openPlayer signs up and creates the service. It
 * calls connectSession to route controller commands to the service's session callback, and session
 * updates back to the controllers. It then registers the service's binder for bindService, starts
 * the app and navigates to the player. The order matters: connectSession reads the service's
 * fields, and the binder must be registered before the fragment binds. The tests cover playback,
 * repeat, a locked practice, notes and repeats posted to the server, and downloads.
 */
package com.elravio.app.practice

import com.elravio.app.allFragments
import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.AppTest
import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TimePicker
import com.elravio.app.data.entity.PracticeRepeatEntity
import com.elravio.app.di.DatabaseModule
import com.elravio.app.R
import com.elravio.app.audio.PracticeAudioService
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.player.PlayerFragment
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.work.MarkPracticeListenedWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Duration
import kotlin.concurrent.thread

class PlayerTest : AppTest() {

    /**
     * Created in openPlayer, and read reflectively by connectSession.
     */
    private lateinit var service: ServiceController<PracticeAudioService>
    private lateinit var activity: MainActivity
    /**
     * Throws unless the player fragment is shown.
     */
    private val player get() = activity.fragment<PlayerFragment>()!!
    /**
     * Null while the controller or its playback state is missing.
     */
    private val state get() = player.mediaController?.playbackState?.state

    /**
     * Opens the player on [practiceId] from the main screen, as a practice push does. The system's part is played
     * here: the bound service answers with its binder, bound with the fragment's free-practice flag [free] (starts
     * reach it through [connectSession]).
     */
    private fun openPlayer(practiceId: Int, free: Boolean = true) {
        signUp()
        service = Robolectric.buildService(PracticeAudioService::class.java).create()
        connectSession()
        // Robolectric answers bindService for this component with the binder from onBind, called
        // with an intent that carries the free flag.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PracticeAudioService::class.java),
            service.get().onBind(Intent().putExtra("AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY", free)))
        activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        activity.mainNav().navigate(R.id.action_player, PlayerFragmentArgs(null, practiceId).toBundle())
        // The controller exists only after the fragment has bound to the service.
        waitUntil { activity.fragment<PlayerFragment>()?.mediaController != null }
    }

    /**
     * Stands in for the system's media-session service, which Robolectric leaves out: the transport controls of
     * the session's controllers reach the service's session callback, and what the session publishes (state,
     * metadata, extras) reaches its controllers and their callbacks.
     */
    private fun connectSession() {
        // Climbs the superclass chain to the class that declares the field, so inherited private
        // fields are found; first throws if no class declares it.
        fun field(o: Any, name: String) = generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .first { c -> c.declaredFields.any { it.name == name } }.getDeclaredField(name).apply { isAccessible = true }
        // Builds a proxy for a hidden binder interface named by string. Object methods are
        // answered locally so proxies can be compared and hashed. Every other call goes to on,
        // returning false for boolean methods and null otherwise.
        fun bridge(iface: String, on: (String, Array<Any?>) -> Unit): Any {
            val binder = android.os.Binder()
            return Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(Class.forName(iface))) { proxy, m, a ->
                when (m.name) {
                    "asBinder" -> binder
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === a?.get(0)
                    "toString" -> iface
                    else -> on(m.name, a ?: arrayOf()).let { if (m.returnType == java.lang.Boolean.TYPE) false else null }
                }
            }
        }
        // Private fields of the service, read by reflection.
        val session = field(service.get(), "mediaSession").get(service.get()) as MediaSession
        val callback = field(service.get(), "mediaSessionCallback").get(service.get()) as MediaSession.Callback
        val main = Handler(Looper.getMainLooper())
        // Controller-side binder: each transport call is posted to the main looper, so the session
        // callback runs on the main thread.
        val controls = bridge("android.media.session.ISessionController") { name, a ->
            main.post {
                // the service's queued starts (the fragment's carries the free flag) arrive first
                generateSequence { shadowOf(app).nextStartedService }.forEach { service.withIntent(it).startCommand(0, 1) }
                when (name) {
                    "play" -> callback.onPlay()
                    "pause" -> callback.onPause()
                    "stop" -> callback.onStop()
                    "seekTo" -> callback.onSeekTo(a[1] as Long)
                    "playFromMediaId" -> callback.onPlayFromMediaId(a[1] as String, a[2] as Bundle?)
                    "sendCustomAction" -> callback.onCustomAction(a[1] as String, a[2] as Bundle?)
                }
            }
        }
        // Swaps both the token's and the session controller's binders for the bridge, so
        // controllers built from the token, the fragment's among them, send commands there.
        field(session.sessionToken, "mBinder").set(session.sessionToken, controls)
        field(session.controller, "mSessionBinder").set(session.controller, controls)
        // Session-side binder: what the session publishes is copied to each controller. State and
        // extras changes also fire controller callbacks on the main looper, while metadata is only
        // stored.
        field(session, "mBinder").set(session, bridge("android.media.session.ISession") { name, a ->
            val controllers = listOfNotNull(session.controller, if (::activity.isInitialized) activity.fragment<PlayerFragment>()?.mediaController else null)
            for (c in controllers.map { shadowOf(it) }) when (name) {
                "setPlaybackState" -> c.setPlaybackState(a[0] as PlaybackState).also { main.post { c.executeOnPlaybackStateChanged(a[0] as PlaybackState) } }
                "setMetadata" -> c.setMetadata(a[0] as MediaMetadata)
                "setExtras" -> c.setExtras(a[0] as Bundle).also { main.post { c.callbacks.forEach { it.onExtrasChanged(a[0] as Bundle) } } }
            }
        })
    }

    /**
     * Advances the paused main looper's clock by ms, running tasks that fall due.
     */
    private fun tick(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads the resource id a drawable was created from, through its Robolectric shadow, so icons
     * are compared by id.
     */
    private fun image(id: Int) = shadowOf(player.requireView().findViewById<ImageView>(id).drawable).createdFromResId

    private fun click(id: Int) = player.requireView().findViewById<View>(id).performClick()

    /** The view of the shown dialog fragment tagged [tag], waiting for it. */
    private fun dialog(tag: String): View {
        waitUntil { activity.allFragments().any { it.tag == tag && it.isAdded && it.view != null } }
        // If several fragments share the tag, the most recently added one is taken.
        return activity.allFragments().last { it.tag == tag && it.isAdded && it.view != null }.requireView()
    }

    /**
     * Stop asks for confirmation; ending then opens the end dialog, whose view is returned.
     */
    private fun stopToEndDialog(): View {
        click(R.id.player_stop)
        dialog("PracticeEndConfirmationDialogFragment").findViewById<View>(R.id.practice_end_confirmation_end).performClick()
        return dialog("PracticeEndDialogFragment")
    }

    private fun localRepeat(): PracticeRepeatEntity? {
        var repeat: PracticeRepeatEntity? = null
        // The DAO read runs on a new thread joined before returning, since Room refuses the main
        // thread.
        thread { repeat = DatabaseModule.provideEqDatabase(app).practiceRepeatDao().getByPractice(149) }.join()
        return repeat
    }

    @Test
    fun freePracticePlaysPausesRepeatsAndStopsThroughTheSession() {
        openPlayer(149)
        // A free practice reaches STATE_PLAYING without any press.
        waitUntil { state == PlaybackState.STATE_PLAYING }
        assertEquals("Noticing the moment", findText(player.requireView(), "Noticing the moment")?.text)
        // The stop button is fully opaque here; for a locked practice it shows at 0.5.
        assertEquals(1f, player.requireView().findViewById<View>(R.id.player_stop).alpha)
        click(R.id.player_repeat)
        // The repeat flag is read from the session extras published through the bridge.
        waitUntil { PracticeAudioService.isRepeatSet(player.mediaController!!.extras) }
        assertEquals(R.drawable.ic_player_repeat_active, image(R.id.player_repeat))
        // 600 ms later playback is still running with repeat set.
        tick(600)
        assertEquals(PlaybackState.STATE_PLAYING, state)
        assertEquals(R.drawable.ic_player_pause, image(R.id.player_play_pause))

        click(R.id.player_play_pause)
        waitUntil { state == PlaybackState.STATE_PAUSED }
        assertEquals(R.drawable.ic_player_play, image(R.id.player_play_pause))

        stopToEndDialog()
        // Ending through the end dialog leaves the session stopped.
        assertEquals(PlaybackState.STATE_STOPPED, state)
    }

    @Test
    fun lockedPracticeIsHeldAtTheStartBehindTheDemoDialogForAnUnpaidUser() {
        // The bind intent carries false for the free flag.
        openPlayer(77, free = false)
        tick(250)
        dialog("DemoDialogFragment")
        assertEquals(PlaybackState.STATE_PAUSED, state)
        // Position 0 shows playback was held at the very start.
        assertEquals(0L, player.mediaController!!.playbackState!!.position)
        assertEquals(0.5f, player.requireView().findViewById<View>(R.id.player_stop).alpha)
    }

    @Test
    fun savedNoteIsPostedByTheWorkerAndTheDiaryCalendarShowsThePractice() {
        openPlayer(149)
        stopToEndDialog().findViewById<View>(R.id.practice_end_note).performClick()
        val note = dialog("PracticeNoteDialogFragment")
        note.findViewById<EditText>(R.id.practice_note_text).setText("Felt calmer")
        note.findViewById<View>(R.id.practice_note_button).performClick()
        dialog("PracticeEndDialogFragment").findViewById<View>(R.id.practice_end_save).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        val today = LocalDate.now()
        // The larger limit leaves time for the worker to post the note; the server's calendar for
        // this month must then list practice 149 with it.
        waitUntil(30000) {
            api().calendar(today.monthValue, today.year).blockingGet().data.events.orEmpty()
                .any { it.itemId == 149 && it.note == "Felt calmer" }
        }
        // two practices ended in the same minute both reach the server
        val minute = LocalDateTime.now().withSecond(0)
        MarkPracticeListenedWorker.scheduleWork(app, 77, "first", minute)
        // Both works use the same minute, and both notes must reach the server, so neither
        // scheduling replaces the other.
        MarkPracticeListenedWorker.scheduleWork(app, 300, "second", minute)
        waitUntil(30000) {
            api().calendar(today.monthValue, today.year).blockingGet().data.events.orEmpty()
                .mapNotNull { it.note }.containsAll(listOf("first", "second"))
        }
    }

    @Test
    fun chosenDaysAndTimeArePostedAndStoredAndNoDayDeletesTheRepeat() {
        openPlayer(149)
        stopToEndDialog().findViewById<View>(R.id.practice_end_repeat).performClick()
        var repeat = dialog("PracticeRepeatDialogFragment")
        // Day 1 and day 3 end up as monday and wednesday on the server, as asserted below.
        repeat.findViewById<View>(R.id.practice_repeat_day_1).performClick()
        repeat.findViewById<View>(R.id.practice_repeat_day_3).performClick()
        repeat.findViewById<View>(R.id.practice_repeat_time_layout).performClick()
        val time = dialog("PracticeRepeatTimeDialogFragment")
        time.findViewById<TimePicker>(R.id.practice_repeat_time_picker).apply { hour = 7; minute = 30 }
        time.findViewById<View>(R.id.practice_repeat_time_save).performClick()
        dialog("PracticeRepeatDialogFragment").findViewById<View>(R.id.practice_repeat_save).performClick()
        // The repeat is stored locally with 7:30 once the request completes.
        waitUntil(30000) { localRepeat()?.let { it.hour == 7 && it.minute == 30 } == true }
        assertEquals(listOf("monday", "wednesday"), api().getPractice(149).blockingGet().data.repeat?.days)

        dialog("PracticeEndDialogFragment").findViewById<View>(R.id.practice_end_repeat).performClick()
        repeat = dialog("PracticeRepeatDialogFragment")
        // Clicking the same two days again deselects them, so the save goes out with no day. That
        // removes the repeat locally and on the server.
        repeat.findViewById<View>(R.id.practice_repeat_day_1).performClick()
        repeat.findViewById<View>(R.id.practice_repeat_day_3).performClick()
        repeat.findViewById<View>(R.id.practice_repeat_save).performClick()
        waitUntil(30000) { localRepeat() == null }
        assertEquals(null, api().getPractice(149).blockingGet().data.repeat)
    }

    @Test
    fun downloadStoresTheAudioInTheDataDirAndThePlayerTakesTheLocalFile() {
        openPlayer(149)
        click(R.id.player_download)
        waitUntil { image(R.id.player_download) == R.drawable.ic_player_downloaded }
        // The audio is stored in the app's data directory under a name built from the practice id.
        val file = File(app.applicationInfo.dataDir, "practice_audio_149")
        // The view model's practice must carry this file's path, which is what makes the player
        // use the local copy.
        waitUntil { player.viewModel.practiceLiveData.value?.first?.downloaded == file.path }
        assertTrue(file.length() > 44)
    }
}
