/*
 * Shows a scrolling diary list in which each day is followed by its events and a divider, built
 * from the view model's event data. Loading starts in onViewModelCreated with the user and the
 * current month. Scrolling to the bottom requests the previous month, and pull-to-refresh reloads
 * the current one. Both paths stop the refresh spinner when observed data arrives. A day selected
 * in the activity-scoped view model scrolls the list to that day's header.
 */
package com.elravio.app.ui.fragment.diary.tabs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentDiaryInfoBinding
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.CalendarDayModel
import com.elravio.app.model.CalendarDividerModel
import com.elravio.app.ui.adapter.CalendarEventsAdapter
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.fragment.diary.DiaryViewModel
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.fragment.subscription.SubscriptionFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiaryInfoFragment : Hilt_DiaryInfoFragment<DiaryViewModel>() {

    companion object {
        fun newInstance() : DiaryInfoFragment {
            return DiaryInfoFragment()
        }
    }

    override val layoutResId: Int = R.layout.fragment_diary_info

    private val binding by viewBinding(FragmentDiaryInfoBinding::bind)

    /**
     * Tapping an event opens the player for subscribers and the subscription screen otherwise,
     * passing the tapped value as the second args parameter. Tapping a note shows its text in a
     * dialog whose callback is empty.
     */
    private val eventsAdapter: CalendarEventsAdapter = CalendarEventsAdapter({
        if (viewModel.isSubscribed())
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_player, PlayerFragmentArgs(null, it).toBundle())
        else
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_subscription, SubscriptionFragmentArgs(null, it).toBundle())
    }, { text ->
        PracticeNoteDialogFragment.showDialog(childFragmentManager, text, false) {
        }
    })

    override fun needsLightSystemBars(): Boolean = true

    override val viewModelClass: Class<DiaryViewModel> = DiaryViewModel::class.java


    override fun onViewModelCreated() {
        viewModel.loadUser()
        viewModel.loadCommentForCurrentMonth()
        setupEvents()
        // Reaching the bottom of the list loads the previous month
        binding.profileEvents.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) turns false once no content lies below, which is also
                // true for a list shorter than the screen.
                if (!recyclerView.canScrollVertically(1)) {
                    binding.srlRefresh.isRefreshing = true
                    viewModel.loadCommentsForPreviousMonth()
                }
            }
        })
        binding.srlRefresh.setOnRefreshListener {
            viewModel.loadCommentForCurrentMonth()
        }
    }
    override fun observeLiveData() {
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { data ->
            val list = arrayListOf<AdapterItem>()
            data.forEach { dayModel ->
                val dayEvents = mutableListOf<AdapterItem>(dayModel)
                dayEvents.addAll(dayModel.events)
                dayEvents.add(CalendarDividerModel(dayModel.day, dayModel.month, dayModel.year))
                list.addAll(dayEvents)
            }

            // No divider after the last day
            val lst = list.toMutableList()
            if (lst.lastOrNull() is CalendarDividerModel)
                lst.removeAt(lst.size - 1)

            // An empty result leaves the adapter's previous list on screen instead of clearing it.
            if (lst.size != 0) {
                eventsAdapter.updateList(lst)
            }


            // The spinner and pvDairy are stopped even when no items were added.
            binding.srlRefresh.isRefreshing = false
            binding.pvDairy.end()
        }

        viewModel.onCommentsLoadLiveData.observe(viewLifecycleOwner) {
            // The list and pvDairy get opposite flags from the loading state.
            binding.profileEvents.animateAlpha(!it)
            binding.pvDairy.animateAlpha(it)
            binding.srlRefresh.isRefreshing = false
        }

    }

    override fun setupSystemBarsPadding(view: View) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the first day header that matches the selected day, month and year; a day that is
        // not in the loaded list causes no scroll.
        ViewModelProvider(requireActivity()).get(DiaryViewModel::class.java).calendarSelectedDay.observe(viewLifecycleOwner) { selectedDay ->
            val dayModel = eventsAdapter.currentList.firstOrNull { it is CalendarDayModel
                    && it.day == selectedDay?.day
                    && it.month == selectedDay?.month
                    && it.year == selectedDay?.year
            }

            // Offset 0 puts the matching header at the top edge of the list.
            if (dayModel != null) {
                (binding.profileEvents.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(eventsAdapter.currentList.indexOf(dayModel), 0)
            }
        }
    }

    /**
     * Attaches the adapter created along with the fragment, so updates from observeLiveData reach
     * this same adapter instance.
     */
    private fun setupEvents() {
        binding.profileEvents.layoutManager = LinearLayoutManager(context)
        binding.profileEvents.adapter = eventsAdapter
    }

}
