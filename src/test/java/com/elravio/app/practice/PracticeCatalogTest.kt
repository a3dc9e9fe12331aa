/*
 * Drives the practice catalogue through a real MainActivity under Robolectric after signUp,
 * finding views by their visible text and waiting on each asynchronous change with waitUntil. A
 * category with emotion types is expected to show tabs, each with its own PracticeListFragment
 * holding a paged list that marks locked rows. A category without types is expected to show one
 * list with the tab container hidden. The first test also recreates the activity and checks that
 * the restored pages still navigate to the player.
 */
package com.elravio.app.practice

import com.elravio.app.allFragments
import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import com.elravio.app.AppTest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.practice.list.PracticeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PracticeCatalogTest : AppTest() {

    @Test
    fun categoryWithTypesShowsTabsPagesLocksAndOpensPlayer() {
        signUp()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        waitUntil { findText(root, "Meditations") != null }
        clickText(root, "Meditations")
        waitUntil { findText(root, "Your emotions") != null && findText(root, "Noticing the moment") != null }
        assertTrue(findText(root, "Other people's emotions") != null)

        // There is one PracticeListFragment per tab, so the "practiceType" argument picks the
        // "own" tab; first throws if no such fragment exists.
        val list = activity.allFragments().filterIsInstance<PracticeListFragment>()
            .first { it.requireArguments().getString("practiceType") == "own" }
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.practice_list_recycler)
        fun practices() = list.adapter.currentList.filterIsInstance<PracticeModel>()
        // Finds the text, takes the RecyclerView row that contains it and checks that row's lock
        // icon; either !! fails the test if the name is not laid out or not inside a row.
        fun lockShown(name: String): Boolean =
            recycler.findContainingItemView(findText(recycler, name)!!)!!.findViewById<View>(R.id.iv_lock).isShown
        // The first page is expected to hold 20 items, all of the OWN type.
        assertEquals(20, practices().size)
        assertTrue(practices().all { it.type == PracticeModel.EmotionsType.OWN })
        assertFalse(lockShown("Noticing the moment"))
        assertTrue(lockShown("Naming the feeling"))

        // Scrolling to the last item is expected to load the next page, which brings the total to
        // 21.
        recycler.scrollToPosition(list.adapter.itemCount - 1)
        waitUntil { practices().size == 21 }

        // The pages that a recreation restores still open the player.
        controller.recreate()
        // After recreate, get returns the new activity, so root, list and recycler above still
        // refer to the destroyed one and views are looked up again on the new decor view.
        val recreated = controller.get()
        waitUntil { findText(recreated.window.decorView, "Energy boost") != null }
        clickText(recreated.window.decorView, "Energy boost")
        waitUntil { recreated.mainNav().currentDestination?.id == R.id.navigation_player }
    }

    @Test
    fun categoryWithoutTypesShowsOneList() {
        signUp()
        val activity = startApp()
        val root = activity.window.decorView
        // A lambda, so each call looks the view up again; it can be null until the main screen has
        // been inflated.
        val recycler = { activity.findViewById<RecyclerView>(R.id.main_recycler) }
        waitUntil { recycler() != null && findText(root, "Meditations") != null }
        // Rows are created only for visible positions, so the list is scrolled to its end before
        // the "Breathing" category can be found by text.
        recycler().scrollToPosition(recycler().adapter!!.itemCount - 1)
        waitUntil { findText(root, "Breathing") != null }
        clickText(root, "Breathing")
        waitUntil { findText(root, "Box breathing") != null }
        assertFalse(activity.findViewById<View>(R.id.practice_catalog_tab_container).isShown)
        // single also asserts that exactly one list fragment exists when there are no type tabs.
        val list = activity.allFragments().filterIsInstance<PracticeListFragment>().single()
        // Only PracticeModel entries are counted, since the adapter's list can hold other item
        // kinds.
        assertEquals(4, list.adapter.currentList.count { it is PracticeModel })
    }
}
