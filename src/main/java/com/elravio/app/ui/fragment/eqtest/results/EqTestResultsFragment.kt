/*
 * Shows the stored tests in a vertical list and opens the score screen when a row is tapped. After
 * the view model is created, onViewModelCreated sets up the close button and the recycler, then
 * asks the view model to load results. observeLiveData passes each emitted list to the adapter.
 * The tap handler sends the test id and the five point values as navigation arguments.
 */
package com.elravio.app.ui.fragment.eqtest.results

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentEqTestResultsBinding
import com.elravio.app.ui.adapter.EqTestResultsAdapter
import com.elravio.app.ui.adapter.decoration.ListItemDecoration
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EqTestResultsFragment :
    Hilt_EqTestResultsFragment<EqTestResultsViewModel>() {

  override val layoutResId = R.layout.fragment_eq_test_results
  override val viewModelClass = EqTestResultsViewModel::class.java

  private val binding: FragmentEqTestResultsBinding by viewBinding(
      FragmentEqTestResultsBinding::bind
  )

  /**
   * The adapter is built with the fragment, before a view exists. The lambda only runs on a row
   * tap, when the view and its NavController are attached. Only the points of each category are
   * sent on.
   */
  private val adapter = EqTestResultsAdapter { test ->
    findNavController().navigate(
        EqTestResultsFragmentDirections.actionNavigationEqTestToNavigationEqTestScore(
            testId = test.id,
            awareness = test.awareness.points,
            yourEmotions = test.yourEmotions.points,
            motivation = test.motivation.points,
            empathy = test.empathy.points,
            peopleEmotions = test.peopleEmotions.points
        )
    )
  }

  override fun onViewModelCreated() {
    with(binding) {
      eqTestResultsClose.setOnClickListener { findNavController().navigateUp() }

      eqTestResultsRecycler.apply {
        layoutManager = LinearLayoutManager(this@EqTestResultsFragment.context)
        addItemDecoration(
            ListItemDecoration(
                this@EqTestResultsFragment.context,
                drawAfterLast = true
            )
        )
        // The qualified name is needed because a bare adapter inside apply means the
        // RecyclerView's own property.
        adapter = this@EqTestResultsFragment.adapter
      }
    }

    viewModel.loadResults()
  }

  override fun observeLiveData() {
    // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
    // submitList never reaches a dead recycler.
    viewModel.resultsLiveData.observe(viewLifecycleOwner) { tests -> adapter.submitList(tests) }
  }

  override fun setupTransitions() {
    enterTransition = Slide()
    returnTransition = Slide()

    // The exit and reenter transitions use the same Y axis with opposite directions, so leaving
    // for the score screen and coming back play as mirror images.
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
  }

  override fun setupSystemBarsPadding(view: View) {
    // bottom = false pads the container for the top bar only.
    binding.eqTestResultsContainer.addSystemBarsPadding(bottom = false)
  }

  override fun needsLightSystemBars() = true
}
