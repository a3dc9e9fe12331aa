/*
 * Walks the emotion-marking flow from the main screen and checks what the backend stores.
 * openLevelScreen signs up, waits for the dashboard's emotions, opens the bubbles with "+", taps
 * Love and then a feeling to reach the level screen. Each test acts there and reads the result
 * back through calendarEvents, which fetches this month's events straight from the API. tap feeds
 * raw touch events to a bubble's parent instead of calling performClick, and current returns the
 * top fragment of the main nav host so dialogs opened by the level screen can be found in its
 * child manager.
 */
package com.elravio.app.emotion

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.remote.model.CalendarEventRemote
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.main.MainHostFragment
import com.elravio.app.ui.view.EmotionBubbleView
import com.elravio.app.util.review.InAppReview
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EmotionTest : AppTest() {

    /**
     * The last fragment in the main nav host's child manager is the destination on top; the !!
     * fails if the host fragment is absent.
     */
    private fun MainActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.fragments.last()

    /** Taps [view] the way ClickableMotionLayout sees it: a down and an up at its centre, sent to its parent. */
    private fun tap(view: View) {
        // View bounds are in the parent's coordinates, so the centre is computed there: left 100
        // and right 300 give x 200.
        val parent = view.parent as View
        val x = (view.left + view.right) / 2f
        val y = (view.top + view.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up share one position and are 50 ms apart, so the parent sees a tap rather than
        // a drag; the last argument of obtain is the meta state.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Signs up, starts the app and goes "+" → Love → Gratitude → the level screen. */
    private fun openLevelScreen(): MainActivity {
        signUp()
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        // the primary emotions arrive with the dashboard; "+" hands them to the bubbles
        val main = activity.current() as MainHostFragment
        waitUntil { !main.viewModel.emotionsLiveData.value.isNullOrEmpty() }
        activity.findViewById<View>(R.id.btn_navigation_add).performClick()
        // Waits for layout and the title, since before layout a bubble's bounds are zero and tap
        // would aim at 0,0.
        waitUntil { activity.findViewById<EmotionBubbleView>(R.id.ebv_love)?.let { it.width > 0 && it.title == "Love" } == true }
        tap(activity.findViewById(R.id.ebv_love))
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_feelings }
        // The feeling views are looked up by id only after the feelings destination is reached,
        // since they appear once that screen has built its list.
        waitUntil { activity.findViewById<View>(6) != null }
        activity.findViewById<View>(6).performClick() // Gratitude, a feeling of Love
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_emotion_level }
        return activity
    }

    /**
     * Blocks on the io scheduler for this month's calendar from the API; the !! fails if the
     * response has no events list.
     */
    private fun calendarEvents(): List<CalendarEventRemote> = api().calendar(LocalDate.now().monthValue, LocalDate.now().year).subscribeOn(Schedulers.io()).blockingGet().data.events!!

    @Test
    fun markEmotionFromMainScreen() {
        val activity = openLevelScreen()
        val seekBar = activity.findViewById<SeekBar>(R.id.emotion_seek_bar_itself)
        // Calls the seek bar's listener directly as a user change; progress 6 ends up stored as
        // point 7 in the check below.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 6, true)
        activity.findViewById<View>(R.id.emotion_level_save).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        // single also proves that one save made exactly one event.
        val event = calendarEvents().single()
        assertEquals(listOf("emotion", "Gratitude", "7"), listOf(event.type, event.name, event.point.toString()))
        // the main screen asks for a review; offline, play review ends in an error, not a crash
        waitUntil { InAppReview.inAppReviewCompletedLiveData.value != null }
    }

    @Test
    fun noteAndActivityGoWithTheMark() {
        val activity = openLevelScreen()
        activity.findViewById<View>(R.id.emotion_level_make_note).performClick()
        val level = activity.current()
        fun dialog() = level.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()
        // Waits until the dialog exists and its adapter holds eight activities; the dialog can be
        // null while it is still being added.
        waitUntil { dialog()?.view?.findViewById<RecyclerView>(R.id.emotion_note_recycler)?.adapter?.itemCount == 8 }
        val view = dialog()!!.requireView()
        val recycler = view.findViewById<RecyclerView>(R.id.emotion_note_recycler)
        // Eight children must be laid out because the next line reads child positions 0 to 7.
        waitUntil { recycler.childCount == 8 }
        (0 until 8).map { recycler.getChildAt(it) }.single { "Family" in visibleTexts(it) }.performClick()
        view.findViewById<EditText>(R.id.emotion_note_text).setText("after the call")
        view.findViewById<View>(R.id.emotion_note_button).performClick()
        // The dialog leaving the child manager means the note and activity were handed back to the
        // level screen.
        waitUntil { dialog() == null }
        assertEquals("Family", activity.findViewById<TextView>(R.id.emotion_level_action_text).text.toString())
        activity.findViewById<View>(R.id.emotion_level_save).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        // The note typed in the dialog is stored with the mark when saving.
        assertEquals("after the call", calendarEvents().single().note)
    }

    @Test
    fun workOutShowsSubscriptionPromptToUnpaidUser() {
        val activity = openLevelScreen()
        activity.findViewById<View>(R.id.emotion_level_consolidate_emotion).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_consolidate_emotion }
        val practices = activity.findViewById<RecyclerView>(R.id.consolidate_emotion_recommended_practices_recycler)
        // Waits for the practices to load so the hidden state below is checked on a filled list,
        // not an empty one.
        waitUntil { (practices.adapter?.itemCount ?: 0) > 0 } // loaded from v1/practice/by-emotion
        // For the unpaid user the loaded list stays hidden and the subscription block shows in its
        // place.
        assertFalse(practices.isShown)
        assertTrue(activity.findViewById<View>(R.id.consolidate_emotion_subscription_container).isShown)
        activity.findViewById<View>(R.id.consolidate_emotion_subscription_button).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_subscription }
    }
}
