/*
 * Covers the EQ test from the dashboard dialog: answering on screen, scoring answers into five
 * scales, posting and showing a new score with practices, the history list, the scale description
 * and the proposal dialog. Test screens live in the visible bottom navigation host reached through
 * tabNav, while the player and other shared screens use mainNav. shown searches every fragment
 * manager because dialogs and tab screens sit in child managers. answer clicks one button per mark
 * in question order before waiting for the score screen. Backend state is seeded and read back
 * with blocking API calls on the io scheduler.
 */
package com.elravio.app.eqtest

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.AppTest
import com.elravio.app.allFragments
import com.elravio.app.findText
import com.elravio.app.R
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.dashboard.dialog.EqTestProposalDialogFragment
import com.elravio.app.ui.fragment.eqtest.dialog.EqTestDialogFragment
import com.elravio.app.ui.fragment.eqtest.dialog.EqTestEndDialogFragment
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreFragment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EqTestTest : AppTest() {

    /**
     * Returns the stored EQ tests of the signed-up user, blocking on the io scheduler.
     */
    private fun backendTests() = api().getEqTests().subscribeOn(Schedulers.io()).blockingGet().data

    /**
     * Picks the visible NavHostFragment whose tag starts with "bottomNavigation#"; first throws if
     * no tab host is visible.
     */
    private fun MainActivity.tabNav(): NavController = allFragments().filterIsInstance<NavHostFragment>()
        .first { it.tag?.startsWith("bottomNavigation#") == true && it.isVisible }.navController

    /** The shown fragment of type [T], searched through every fragment manager of the activity. */
    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        // Waits for an instance that has a view and is not being removed, so a dialog still
        // closing from an earlier step is skipped.
        waitUntil { allFragments().any { it is T && it.view != null && !it.isRemoving } }
        // Returns the first non-removing match; if two are present, the earlier in allFragments
        // order wins.
        return allFragments().first { it is T && !it.isRemoving } as T
    }

    /** Clicks the shown text [text] under [root] where a click is taken (the text view or its nearest clickable parent). */
    private fun clickText(root: () -> View?, text: String) {
        // Waits until the text appears under a freshly looked-up root, since the root may not
        // exist yet when this is called.
        waitUntil { root()?.let { findText(it, text) } != null }
        // Fully qualified because only findText is imported; root is called again so a view
        // replaced during the wait is the one used.
        com.elravio.app.clickText(root()!!, text)
    }

    /** Opens the dashboard's EQ dialog and picks [button] in it. */
    private fun MainActivity.openEq(button: Int) {
        // The tabs recycler must exist before the EQ tile can be clicked.
        waitUntil { mainNav().currentDestination?.id == R.id.navigation_main_host && findViewById<View>(R.id.tabs_recycler) != null }
        clickText({ findViewById(R.id.tabs_recycler) }, getString(R.string.eq_test))
        shown<EqTestDialogFragment>().requireView().findViewById<View>(button).performClick()
    }

    private fun MainActivity.answer(marks: List<Int>) {
        // Maps each mark to its answer button: 3, 2 and 1 are the agree grades, −1, −2 and −3 the
        // disagree grades; getValue throws on 0 or any other mark.
        val buttons = mapOf(3 to R.id.eq_test_button_fully_agree, 2 to R.id.eq_test_button_mainly_agree,
            1 to R.id.eq_test_button_partially_agree, -1 to R.id.eq_test_button_partially_disagree,
            -2 to R.id.eq_test_button_mainly_disagree, -3 to R.id.eq_test_button_fully_disagree)
        // Each click answers the shown question and moves to the next, so marks must come in
        // question order; after the last one the tab graph moves to the score screen.
        marks.forEach { findViewById<View>(buttons.getValue(it)).performClick() }
        waitUntil { tabNav().currentDestination?.id == R.id.navigation_eq_test_score }
    }

    @Test
    fun eqTestIsAnsweredOnScreenAndScoredIntoFiveScales() {
        signUp()
        val activity = startApp()
        activity.openEq(R.id.eq_test_start)
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test }
        // The shown question is compared with the string array in order, starting from the first
        // entry.
        val questions = app.resources.getStringArray(R.array.eq_test_questions)
        val question = activity.findViewById<TextView>(R.id.eq_test_question)
        assertEquals(questions[0], question.text.toString())

        // Answering moves forward one question and eq_test_back moves back one; both are checked
        // at once since the text changes within the click.
        activity.findViewById<View>(R.id.eq_test_button_fully_agree).performClick()
        assertEquals(questions[1], question.text.toString())
        activity.findViewById<View>(R.id.eq_test_back).performClick()
        assertEquals(questions[0], question.text.toString())
        // System back and the close button each open the end dialog, and its Continue button keeps
        // the test destination, as checked below.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<EqTestEndDialogFragment>().requireView().findViewById<View>(R.id.eq_test_end_continue).performClick()
        activity.findViewById<View>(R.id.eq_test_close).performClick()
        val end = activity.shown<EqTestEndDialogFragment>()
        end.requireView().findViewById<View>(R.id.eq_test_end_continue).performClick()
        // Waiting for the dialog to leave keeps the destination check from running while it is
        // still closing.
        waitUntil { !end.isAdded }
        assertEquals(R.id.navigation_eq_test, activity.tabNav().currentDestination?.id)

        // Sums per scale: awareness 18 (top), your emotions -18 (bottom), motivation 9 and empathy -9 (halves), people 0.
        val scale = mapOf(
            listOf(1, 2, 4, 17, 19, 25) to listOf(3, 3, 3, 3, 3, 3),
            listOf(3, 7, 8, 10, 18, 30) to listOf(-3, -3, -3, -3, -3, -3),
            listOf(5, 6, 13, 14, 16, 22) to listOf(3, 3, 2, 1, 1, -1),
            listOf(9, 11, 20, 21, 23, 28) to listOf(-3, -3, -2, -1, -1, 1),
            listOf(12, 15, 24, 26, 27, 29) to listOf(1, -1, 1, -1, 1, -1),
        )
        // Finds each question 1..30 in the scale map and takes the mark at its position in that
        // list: question 13 is third in the motivation list, so it gets 2.
        val marks = (1..30).map { q -> scale.entries.first { q in it.key }.let { it.value[it.key.indexOf(q)] } }
        activity.answer(marks)
        // The score screen gets its results as navigation arguments, read back from the tab
        // graph's current entry.
        val args = activity.tabNav().currentBackStackEntry!!.arguments!!
        // testId is 0 here, and the sums 18, −18, 9, −9 and 0 are expected as 10, 0, 8, 3 and 5.
        assertEquals(listOf(0, 10, 0, 8, 3, 5),
            listOf("testId", "awareness", "your_emotions", "motivation", "empathy", "people_emotions").map { args.getInt(it) })
    }

    @Test
    fun newScoreIsPostedStoredAndShownWithPracticesThatOpenThePlayer() {
        signUp()
        val activity = startApp()
        activity.openEq(R.id.eq_test_start)
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test }
        // Alternating marks: questions at even indices get 3, the others 1.
        activity.answer(List(30) { if (it % 2 == 0) 3 else 1 })
        val vm = activity.shown<EqTestScoreFragment>().viewModel
        // Waits for practices on every scale so points and practice names are read from a complete
        // list.
        waitUntil { vm.scoreLiveData.value?.all { it.practices != null } == true }
        // single proves one result was stored; its five values must equal the points shown, in
        // block order.
        val stored = backendTests().single()
        assertEquals(listOf(stored.awareness, stored.yourEmotions, stored.motivation, stored.empathy, stored.peopleEmotions),
            vm.scoreLiveData.value!!.map { it.points })
        assertTrue(vm.scoreLiveData.value!!.first().practices!!.any { it.name == "Noticing the moment" })

        // Clicking a practice in a score block opens the player in the main graph, with "tests"
        // passed as its source.
        clickText({ activity.findViewById(R.id.eq_test_score_recycler) }, "Noticing the moment")
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_player }
        assertEquals("tests", activity.mainNav().currentBackStackEntry!!.arguments!!.getString("source"))
    }

    @Test
    fun resultsHistoryListsAllTestsAndAnItemOpensItsScoreById() {
        signUp()
        // Two results are posted before startApp so the history list loads both.
        api().sendEqTestResults(2, 3, 4, 5, 6).subscribeOn(Schedulers.io()).blockingGet()
        api().sendEqTestResults(9, 8, 7, 6, 5).subscribeOn(Schedulers.io()).blockingGet()
        val activity = startApp()
        activity.openEq(R.id.eq_test_results)
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test_results }
        val list = activity.findViewById<RecyclerView>(R.id.eq_test_results_recycler)
        // Waits for both items and for the second holder, since findViewHolderForAdapterPosition
        // returns null for a row not laid out.
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test_score }
        // The opened score's testId picks the stored test; single fails unless exactly one has
        // that id.
        val id = activity.tabNav().currentBackStackEntry!!.arguments!!.getInt("testId")
        val test = backendTests().single { it.id == id }
        val vm = activity.shown<EqTestScoreFragment>().viewModel
        waitUntil { vm.scoreLiveData.value?.all { it.practices != null } == true }
        assertEquals(listOf(test.awareness, test.yourEmotions, test.motivation, test.empathy, test.peopleEmotions),
            vm.scoreLiveData.value!!.map { it.points })
    }

    @Test
    fun scoreDescriptionShowsTheTextOfTheChosenScale() {
        signUp()
        api().sendEqTestResults(2, 3, 4, 5, 6).subscribeOn(Schedulers.io()).blockingGet()
        val activity = startApp()
        activity.openEq(R.id.eq_test_results)
        waitUntil { activity.findViewById<RecyclerView>(R.id.eq_test_results_recycler)?.findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<RecyclerView>(R.id.eq_test_results_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test_score }
        // Scrolls to position 3 so the empathy block is laid out before its name is searched for.
        activity.findViewById<RecyclerView>(R.id.eq_test_score_recycler).scrollToPosition(3)
        clickText({ activity.findViewById(R.id.eq_test_score_recycler) }, app.getString(EqTestScoreBlockEnumModel.EMPATHY.nameResId))
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test_score_description }
        val texts = visibleTexts(activity.window.decorView)
        // Only the chosen scale's full text is shown: empathy's is present and awareness's absent.
        assertTrue(texts.contains(app.getString(EqTestScoreBlockEnumModel.EMPATHY.fullDescriptionResId)))
        assertTrue(!texts.contains(app.getString(EqTestScoreBlockEnumModel.AWARENESS.fullDescriptionResId)))
    }

    @Test
    fun proposalAfterAVisitedPracticeLeadsThroughTheEqDialogToTheTest() {
        signUp()
        // commit writes the flag synchronously before startApp, so the dashboard reads it on its
        // first load.
        app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_practice_visited", true).commit()
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        activity.shown<EqTestProposalDialogFragment>().requireView().findViewById<View>(R.id.btn_positive).performClick()
        activity.shown<EqTestDialogFragment>().requireView().findViewById<View>(R.id.eq_test_start).performClick()
        waitUntil { activity.tabNav().currentDestination?.id == R.id.navigation_eq_test }
        // Accepting the proposal leaves key_eq_test_proposal_dialog set to true.
        assertTrue(app.getSharedPreferences("eq_preferences", Context.MODE_PRIVATE).getBoolean("key_eq_test_proposal_dialog", false))
    }
}
