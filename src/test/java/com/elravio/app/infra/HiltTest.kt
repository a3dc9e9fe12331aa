/*
 * Checks that the app's Hilt graph reaches the started activity, its fragments and WorkManager,
 * and that the fragment and dialog base classes wire their layouts, bindings and view models. The
 * first test finds the injected dashboard and builds each listed worker through the configured
 * worker factory. The second adds a results fragment, a description fragment and three dialogs to
 * the running activity. Each must show its data, and each dialog that has buttons clicked must
 * fire its callbacks.
 */
package com.elravio.app.infra

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkerParameters
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import com.elravio.app.ui.fragment.dashboard.DashboardViewModel
import com.elravio.app.ui.fragment.dashboard.dialog.EqUnlockYearDialog
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteDialogFragment
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel
import com.elravio.app.ui.fragment.eqtest.description.EqTestScoreDescriptionFragment
import com.elravio.app.ui.fragment.eqtest.description.EqTestScoreDescriptionFragmentArgs
import com.elravio.app.ui.fragment.eqtest.dialog.EqTestDialogFragment
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsFragment
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel
import com.elravio.app.work.*
import org.junit.Assert.*
import org.junit.Test
import java.util.UUID
import java.util.concurrent.Executors

/** The app's own Hilt component and the fragment/dialog base classes, under the started app. */
class HiltTest : AppTest() {

    private fun signedInApp(): MainActivity {
        signUp()
        return startApp().also { a -> waitUntil { a.mainNav().currentDestination?.id == R.id.navigation_main_host } }
    }

    /**
     * Depth-first walk over each fragment and its child fragments, so fragments inside nested
     * NavHostFragments are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun componentInjectsScreenAndBuildsEachWorker() {
        val activity = signedInApp()
        // userRepository is injected into the activity, and the user reads as signed in.
        assertTrue(activity.userRepository.isLoggedIn())
        waitUntil { activity.supportFragmentManager.all().any { it is DashboardFragment } }
        val dashboard = activity.supportFragmentManager.all().filterIsInstance<DashboardFragment>().single()
        // The view model's runtime type must be DashboardViewModel.
        assertTrue(dashboard.viewModel is DashboardViewModel)
        waitUntil { "Meditations" in visibleTexts(dashboard.requireView()) }

        val factory = app.workManagerConfiguration.workerFactory
        // WorkManager is configured with Hilt's worker factory.
        assertTrue(factory is HiltWorkerFactory)
        for (worker in listOf(MarkPracticeListenedWorker::class, SendEmotionMarksWorker::class, SendEqTestResultsWorker::class,
                SendNewLanguageWorker::class, SendPracticeRepeatWorker::class, SendPurchaseTokenWorker::class)) {
            // Parameters as WorkManager hands them (its constructor is library-internal); building needs no executor or updaters.
            val params = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
                emptyList<String>(), WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, factory, null, null)
            // The factory builds a worker from its class name; a null result or another class
            // fails the check.
            assertEquals(worker.java, factory.createWorker(app, worker.java.name, params as WorkerParameters)?.javaClass)
        }
    }

    @Test
    fun eachBaseOpensWithItsLayoutBindingsAndViewModel() {
        val activity = signedInApp()
        // Posts one result first, so the results list shows exactly one row.
        Repos(app).api.sendEqTestResults(1, 2, 3, 4, 5).await()
        val fm = activity.supportFragmentManager
        val results = EqTestResultsFragment()
        // commitNow runs the transaction at once, so the fragment's view exists on return.
        fm.beginTransaction().add(android.R.id.content, results).commitNow()
        assertTrue(results.viewModel is EqTestResultsViewModel)
        waitUntil { results.requireView().findViewById<RecyclerView>(R.id.eq_test_results_recycler).adapter?.itemCount == 1 }

        val score = EqTestScoreBlockEnumModel.values()[0]
        val plain = EqTestScoreDescriptionFragment().apply { arguments = EqTestScoreDescriptionFragmentArgs(score).toBundle() }
        fm.beginTransaction().add(android.R.id.content, plain).commitNow()
        waitUntil { app.getString(score.nameResId) in visibleTexts(plain.requireView()) }
        // analytics is injected into the plain description fragment.
        assertNotNull(plain.analytics)

        val events = mutableSetOf<String>()
        // Only the first callback records "results"; the listener below records the dismissal.
        val bottom = EqTestDialogFragment.showDialog(fm, { events += "results" }, {})
        bottom.setAfterDismissListener { events += "dismissed" }
        waitUntil { bottom.view != null }
        bottom.requireView().findViewById<View>(R.id.eq_test_results).performClick()
        // One click on results must both fire the callback and dismiss the dialog.
        waitUntil { events == setOf("results", "dismissed") }

        val blur = EqUnlockYearDialog.showDialog(fm) { events += "reserve" }
        waitUntil { blur.dialog?.isShowing == true }
        blur.requireView().findViewById<View>(R.id.btnUnlockYearReserve).performClick()
        // After the reserve click the callback has run, and the dialog property is null, so the
        // dialog was dismissed.
        waitUntil { "reserve" in events && blur.dialog == null }

        // The note dialog opens with "my note" as its initial text.
        val note = EmotionNoteDialogFragment.showDialog(fm, "my note", null, { _, _ -> }, { _, _ -> })
        waitUntil { note.view != null }
        assertTrue(note.viewModel is EmotionNoteViewModel)
        assertEquals("my note", note.requireView().findViewById<TextView>(R.id.emotion_note_text).text.toString())
        // The list fills once the view model has loaded its data.
        waitUntil { (note.requireView().findViewById<RecyclerView>(R.id.emotion_note_recycler).adapter?.itemCount ?: 0) > 0 }
    }
}
