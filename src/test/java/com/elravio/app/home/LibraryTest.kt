/*
 * Drives the Library screen of a freshly signed-up user through the started app. openLibrary waits
 * until the dashboard shows its Library tab, clicks it, and returns once the main navigator is on
 * the library destination and its rows are drawn. One test checks the row titles and which rows
 * are flagged soon. It also checks that clicking those rows keeps the navigator on the library,
 * while an ordinary row opens the in-app web view at its address and comes back. The other test
 * checks that the library hint shows once, is flagged as shown in the hint table, and leaves the
 * main hint untouched.
 */
package com.elravio.app.home

import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import android.view.View
import android.webkit.WebView
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.model.LibraryModel
import com.elravio.app.ui.adapter.LibraryListAdapter
import org.robolectric.Shadows.shadowOf

class LibraryTest : AppTest() {

    /**
     * Expected titles in adapter order. They are compared after resolving each model's string
     * resource, so they follow the app's language resources, not hard-coded model text.
     */
    private val names = listOf("Emotion dictionary", "Tests", "Articles", "Quotation book", "Storytelling", "Blog",
        "The chemistry of emotions", "Webinars")

    private fun openLibrary(): MainActivity {
        val activity = startApp()
        // Right after start the dashboard fragment or its view can still be null, hence the
        // null-safe chain before searching for the tab text.
        waitUntil { activity.fragment<DashboardFragment>()?.view?.let { findText(it, "Library") } != null }
        clickText(activity.fragment<DashboardFragment>()!!.requireView().findViewById(R.id.tabs_recycler), "Library")
        // Both conditions are needed: the destination can change before the list is bound, and the
        // adapter read in the test expects the rows to be there.
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_library && findText(activity.window.decorView, "Tests") != null }
        return activity
    }

    @Test
    fun soonItemsStayAndOthersOpenTheWebView() {
        signUp()
        val activity = openLibrary()
        val root = activity.window.decorView
        val rv = root.findViewById<RecyclerView>(R.id.rv_library)
        val items = (rv.adapter as LibraryListAdapter).currentList.map { it as LibraryModel }
        assertEquals(names, items.map { activity.getString(it.nameStringRes) })
        // Only the models with ids 2 and 8 carry the soon flag; clickRow(1) and clickRow(7) below
        // click the rows titled "Tests" and "Webinars".
        assertEquals(listOf(2L, 8L), items.filter { it.soon }.map { it.id })
        // Scrolls first because a RecyclerView creates view holders only near the viewport, so an
        // off-screen position has no view to click.
        fun clickRow(i: Int) {
            rv.scrollToPosition(i)
            waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            waitUntil { true }
        }
        clickRow(1)
        clickRow(7)
        // After clicking both soon rows, the main navigator must still be on the library.
        assertEquals(R.id.navigation_library, activity.mainNav().currentDestination?.id)
        rv.scrollToPosition(0)
        waitUntil { findText(root, "Articles") != null }
        clickText(root, "Articles")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_webview }
        waitUntil { findText(root, "Articles") != null }
        val web = root.findViewById<WebView>(R.id.web_view)
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so this checks the
        // page the row requested without any network load.
        assertEquals("https://elravio.example/library/articles", shadowOf(web).lastLoadedUrl)
        root.findViewById<View>(R.id.btn_webview_back).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_library }
    }

    @Test
    fun libraryHintShowsOnceAndIsMarkedShown() {
        signUp()
        // Saves the hint rows before the screen opens, blocking on the io scheduler, so the
        // library hint exists in the database.
        userRepository().saveHints().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet()
        val activity = openLibrary()
        val root = activity.window.decorView
        waitUntil { findText(root, "Useful reading.") != null }
        clickText(root, "Useful reading.")
        // Clicking the hint text must set isShown on the library hint only; the next line checks
        // that the main hint stays unshown.
        waitUntil { app.dbCount("SELECT COUNT(*) FROM hint WHERE type = 'library' AND isShown = 1") == 1 }
        assertEquals(0, app.dbCount("SELECT COUNT(*) FROM hint WHERE type = 'main' AND isShown = 1"))

        // A second, new activity must not show the hint again, because its row is now marked
        // shown.
        val again = openLibrary()
        waitUntil { true }
        assertEquals(null, findText(again.window.decorView, "Useful reading."))
    }
}
