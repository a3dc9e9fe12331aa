/*
 * Opens practice search from the main header's search button, types queries into the search field
 * and checks the results through the adapter's item count. A one-letter query is expected to fill
 * a first page of 20 and load more on scrolling, a query with no match to empty the list, and
 * "box" to give exactly one result that opens the player.
 */
package com.elravio.app.practice

import com.elravio.app.fragment
import com.elravio.app.findText
import com.elravio.app.clickText
import com.elravio.app.AppTest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.ui.fragment.practice.search.PracticeSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class PracticeSearchTest : AppTest() {

    @Test
    fun typedTextSearchesWithPagingAndEmptyResultEmptiesTheList() {
        signUp()
        val activity = startApp()
        waitUntil { activity.findViewById<View>(R.id.item_main_header_search)?.isShown == true }
        activity.findViewById<View>(R.id.item_main_header_search).performClick()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_practice_search }
        waitUntil { activity.fragment<PracticeSearchFragment>()?.view != null }
        val view = activity.fragment<PracticeSearchFragment>()!!.requireView()
        val recycler = view.findViewById<RecyclerView>(R.id.practice_search_recycler)
        // Reads the adapter's count afresh on every call, so each waitUntil sees the current
        // value.
        val count = { recycler.adapter!!.itemCount }

        val edit = view.findViewById<EditText>(R.id.practice_search_edit_text)
        edit.setText("e")
        waitUntil { count() == 20 }
        // Position 19 is the last item of the first page; bringing it into view is expected to
        // request the next page.
        recycler.scrollToPosition(19)
        waitUntil { count() > 20 }

        edit.setText("no such practice")
        // An empty result must replace the earlier paged results, not be appended to them.
        waitUntil { count() == 0 }

        edit.setText("box")
        waitUntil { findText(recycler, "Box breathing") != null }
        assertEquals(1, count())
        clickText(recycler, "Box breathing")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_player }
    }
}
