/*
 * Implements the practice search screen. Each edit in the search field sends the query to the view
 * model, and the pair it publishes drives the list adapter. A row callback either opens a
 * repeat-schedule dialog that edits the practice in place or navigates to the player. The label
 * above the field shrinks through a ValueAnimator on the first tap and grows back when the clear
 * button resets the search, and searchActive keeps the two paths in step. The adapter and
 * animation are lateinit fields, so onViewModelCreated must create them before any listener that
 * uses them can fire.
 */
package com.elravio.app.ui.fragment.practice.search

import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentPracticeSearchBinding
import com.elravio.app.ui.adapter.PracticeListAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.common.extensions.hideKeyboard
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatDialogController
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PracticeSearchFragment :
    Hilt_PracticeSearchFragment<PracticeSearchViewModel>() {

    companion object {
        /**
         * Duration in milliseconds for both the shrink and the reverse of the label.
         */
        const val LABEL_ANIMATION_DURATION: Long = 150
    }

    private lateinit var labelAnimation: ValueAnimator
    /**
     * Set by the first tap on the field and reset by the clear button, so each search session
     * starts the shrink only once.
     */
    private var searchActive = false

    override val layoutResId = R.layout.fragment_practice_search
    override val viewModelClass = PracticeSearchViewModel::class.java
    override fun needsLightSystemBars() = true
    private val binding by viewBinding(FragmentPracticeSearchBinding::bind)

    private lateinit var adapter: PracticeListAdapter

    /**
     * Kept as a field so the clear button can detach and reattach this same instance.
     */
    private lateinit var queryChangeListener: TextWatcher

    override fun setupSystemBarsPadding(view: View) {
        binding.practiceSearchContainer.addSystemBarsPadding(bottom = false)
    }

    private fun createAdapter() {
        adapter = PracticeListAdapter(
            { position, practice ->
                PracticeRepeatDialogController(
                    childFragmentManager,
                    practice,
                    false,
                ) { repeatTime, repeatDays ->
                    val changed = practice.repeatTime != repeatTime || practice.repeatDays != repeatDays
                    // The changed flag is computed before the practice is mutated in place,
                    // because a comparison made afterwards would always find the values equal.
                    practice.apply {
                        this.repeatTime = repeatTime
                        this.repeatDays = repeatDays
                    }
                    // The row is redrawn only when the dialog returns a different time or
                    // different days.
                    if (changed) adapter.notifyItemChanged(position)
                }.show()
            },
            { practice ->
                val action = PlayerFragmentArgs(
                    practice = practice,
                    source = "main_search"
                )
                // Navigates through the activity's main host controller rather than this
                // fragment's own, and tags the source for the player.
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(R.id.action_player, action.toBundle())
            }
        )
    }

    private fun createLabelAnimation() {
        labelAnimation = ValueAnimator.ofFloat(0f, 1f)

        val textSizeStart = resources.getDimension(R.dimen.practice_search_label_size_big)
        val textSizeFinish = resources.getDimension(R.dimen.practice_search_label_size_small)

        val topMarginStart = resources.getDimension(R.dimen.practice_search_label_top_margin_big)
        val topMarginFinish = resources.getDimension(R.dimen.practice_search_label_top_margin_small)

        val bottomMarginStart = resources.getDimension(R.dimen.practice_search_label_bottom_margin_big)
        val bottomMarginFinish = resources.getDimension(R.dimen.practice_search_label_bottom_margin_small)

        // Each difference is finish minus start, so it is negative when the small value is
        // smaller. For example, a start size of 32px and a finish of 20px give a diff of -12, so a
        // fraction of 0.5 yields 26px.
        val textSizeDiff = textSizeFinish - textSizeStart
        val topMarginDiff = topMarginFinish - topMarginStart
        val bottomMarginDiff = bottomMarginFinish - bottomMarginStart

        // Shrinks the label and its margins as the animation runs forward
        labelAnimation.apply {
            duration = LABEL_ANIMATION_DURATION
            addUpdateListener {
                val size: Float = textSizeStart + textSizeDiff * animatedFraction
                val tMargin: Float = topMarginStart + topMarginDiff * animatedFraction
                val bMargin: Float = bottomMarginStart + bottomMarginDiff * animatedFraction

                binding.practiceSearchLabel.apply {
                    // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                    // scaling it a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    // Reassigning layoutParams makes the new margins take effect. The cast
                    // requires the label's parent to be a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    layoutParams = layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        topMargin = tMargin.toInt()
                        bottomMargin = bMargin.toInt()
                    }
                }
            }
        }
    }

    override fun onViewModelCreated() {
        binding.practiceSearchClose.setOnClickListener { findNavController().navigateUp() }
        binding.practiceSearchEditText.clearFocus()

        createLabelAnimation()

        setupLabelAnimation()

        queryChangeListener = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including one that leaves the field empty, and a null editable
            // is searched as an empty query.
            override fun afterTextChanged(editable: Editable?) {
                val query = editable?.toString() ?: ""
                viewModel.searchPractices(query)
            }
        }

        binding.practiceSearchEditText.addTextChangedListener(queryChangeListener)

        binding.practiceSearchBarClear.setOnClickListener {
            // Detach the watcher so clearing the text does not trigger a search
            binding.practiceSearchEditText.apply {
                removeTextChangedListener(queryChangeListener)
                setText("")
                addTextChangedListener(queryChangeListener)
                clearFocus()
            }

            // The watcher was detached while the text was cleared, so the view model is reset
            // explicitly here instead.
            viewModel.clearSearch()

            binding.practiceSearchEditText.hideKeyboard()

            searchActive = false
            // Runs the animation back toward fraction 0, restoring the large label and its
            // margins.
            labelAnimation.reverse()
        }

        createAdapter()

        val layoutManager = LinearLayoutManager(context)

        binding.practiceSearchRecycler.apply {
            this.layoutManager = layoutManager
            adapter = this@PracticeSearchFragment.adapter
            addItemDecoration(SpaceItemDecoration(1))
        }

        binding.practiceSearchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Reports the last visible index on every scroll step, however small.
                viewModel.monitorPracticesScroll(layoutManager.findLastVisibleItemPosition())
            }
        })
    }

    override fun onStop() {
        // Called before super.onStop while the binding's views are still available.
        binding.practiceSearchEditText.hideKeyboard()

        super.onStop()
    }

    private fun setupLabelAnimation() {
        binding.practiceSearchEditText.setOnTouchListener { _, event ->
            if (!searchActive && event.action == MotionEvent.ACTION_UP) {
                searchActive = true
                labelAnimation.start()
            }
            false
        }
    }

    override fun observeLiveData() {
        viewModel.practicesLiveData.observe(viewLifecycleOwner) { pair ->
            val (flag, list) = pair

            // When the flag is set, a scroll to position 0 is registered through onListChangedOnce
            // before submitList, so it can apply to the list submitted here.
            if (flag) adapter.onListChangedOnce { binding.practiceSearchRecycler.scrollToPosition(0) }
            // Set before submitList so rows bound from the new list see the current subscription
            // state.
            adapter.isUserSubscribed = viewModel.isSubscribed()
            adapter.submitList(list)
        }
    }

    override fun setupTransitions() {
        // The screen slides in on entry and out on return, and moves on the Y shared axis when
        // another screen covers it or is popped back off.
        enterTransition = Slide()

        returnTransition = Slide()

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }
}
