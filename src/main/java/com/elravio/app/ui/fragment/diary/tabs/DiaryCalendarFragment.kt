/*
 * Shows a diary month screen: a seven-column calendar of days with their emotion events, a pie
 * chart and percent list of the month's emotions, and a statistics block with a progress level.
 * onViewModelCreated and refresh ask DiaryViewModel to load month, chart and statistic data, and
 * the live data observers in observeLiveData draw the results and stop the matching progress
 * views. setMonth turns a triple of previous, current and next month responses into grid cells,
 * padding the first and last rows with neighbouring-month days so every week runs Monday to
 * Sunday. The arrow buttons move the view model's current month, then rebind the calendar adapter
 * and labels.
 */
package com.elravio.app.ui.fragment.diary.tabs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentDiaryCalendarBinding
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.CalendarEmotionProgressModel
import com.elravio.app.model.CalendarProgressDayModel
import com.elravio.app.model.CalendarProgressModel
import com.elravio.app.ui.adapter.ProfileCalendarAdapter
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.fragment.diary.CalendarEmotionModel
import com.elravio.app.ui.fragment.diary.CalendarEmotionsListAdapter
import com.elravio.app.ui.fragment.diary.DiaryFragmentDirections
import com.elravio.app.ui.fragment.diary.DiaryViewModel
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.view.StartSnapHelper
import com.elravio.app.ui.view.piechart.PieChartAltState
import com.elravio.app.ui.view.piechart.PieChartDataAlt
import com.elravio.app.util.name
import com.elravio.app.util.shortName
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class DiaryCalendarFragment : Hilt_DiaryCalendarFragment<DiaryViewModel>() {
    override val layoutResId = R.layout.fragment_diary_calendar

    override val viewModelClass = DiaryViewModel::class.java

    /**
     * Receives the per-emotion percent rows built in setPieChartData and feeds the horizontal
     * rvEmotions list.
     */
    private var calendarEmotionsListAdapter = CalendarEmotionsListAdapter()
    private val binding by viewBinding(FragmentDiaryCalendarBinding::bind)
    // Day selection goes to the activity-scoped view model
    private val calendarAdapter = ProfileCalendarAdapter() { calendarDay, _ ->
        ViewModelProvider(requireActivity()).get(DiaryViewModel::class.java).selectDayOnCalendar(calendarDay)
    }


    override fun observeLiveData() {
        // Null results are skipped; any other triple rebuilds the whole calendar grid in setMonth.
        viewModel.quarterLiveData.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            setMonth(result)
        }
        viewModel.monthDataWithParentLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null && data.isNotEmpty()) {
                binding.llEmotionContainer.visibility = View.VISIBLE
                setPieChartData(data)
                binding.rvEmotions.animateAlpha(true)
            } else {
                binding.llEmotionContainer.visibility = View.GONE
                binding.tvNoData.animateAlpha(true)
                binding.apcPieChart.animateAlpha(false)
                binding.pvChartLine.end()
                binding.rvEmotions.animateAlpha(false)
            }
        }
        // The emitted value is ignored; any emission ends the calendar progress view and the
        // swipe-refresh spinner.
        viewModel.onCalendarLoadLiveData.observe(viewLifecycleOwner) {
            binding.pvCalendar.end()
            binding.srlRefresh.isRefreshing = false

        }
        viewModel.generalStatisticLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                with(binding) {
                    egscCourse.count = it.coursesCompleted.toString()
                    egscEmotion.count = it.emotions.toString()
                    egscPractice.count = it.completedInternship.toString()
                    egscTheory.count = it.listenedToTheories.toString()

                    // Maps the total progress to a level label, e.g. 33 gives level_1, 34 gives
                    // level_2, and 67 or more gives level_3.
                    val levelTextId = when (it.getTotalProgress()) {
                        in 0..33 -> R.string.level_1
                        in 34..66 -> R.string.level_2
                        else -> R.string.level_3
                    }

                    progressLevel.text = getString(levelTextId)
                    progressBar.progress = it.getTotalProgress()
                    percentageProgress.text = "${it.getTotalProgress()}%"
                }
            }
        }
        // Only a true value swaps the progress view for the statistics block; false leaves the
        // screen as it is.
        viewModel.onGeneralStatisticLoadLiveData.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded) {
                binding.llStatistic.animateAlpha(true)
                binding.pvStatistic.animateAlpha(false)
                binding.pvStatistic.end()
            }
        }
        // These progress views are started here and ended by the observers above once their data
        // arrives.
        binding.pvChartLine.start()
        binding.pvStatistic.start()
        binding.srlRefresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * showCurrentMonth runs first because setupCalendar, the labels and the line chart load all
     * read viewModel.currentMonth right after it.
     */
    override fun onViewModelCreated() {
        viewModel.showCurrentMonth()
        setupCalendar()
        setCalendarLabels(viewModel.currentMonth)
        viewModel.loadDataForLineChart(viewModel.currentMonth)
        viewModel.loadDataForPieChart()

        binding.rvEmotions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvEmotions.adapter = calendarEmotionsListAdapter
        // Snaps the horizontally scrolled emotion items to the start edge of the list.
        StartSnapHelper().attachToRecyclerView(binding.rvEmotions)
        viewModel.loadGeneralStatistic()
        binding.ivPieMore.setOnClickListener {
            openDetails()
        }

        // Shows the emotions info text in a dialog whose callback does nothing.
        binding.ivPieInfo.setOnClickListener {
            val info = getString(R.string.info_emotions)
            PracticeNoteDialogFragment.showDialog(childFragmentManager, info, false) {
            }
        }

        binding.ivCalendarInfo.setOnClickListener {
            val info = getString(R.string.info_calendar)
            PracticeNoteDialogFragment.showDialog(childFragmentManager, info, false) {
            }
        }
    }

    /**
     * Empties the view model's cacheMonth, then repeats the start-up load sequence for the current
     * month, so the screen jumps back to it from whatever month was shown.
     */
    private fun refresh() {
        viewModel.cacheMonth.clear()
        binding.pvCalendar.start()
        binding.pvCalendar.animateAlpha(false)
        viewModel.showCurrentMonth()

        // Calling setupCalendar again assigns a new grid layout manager and the same adapter, and
        // sets the arrow listeners again.
        setupCalendar()
        setCalendarLabels(viewModel.currentMonth)
        viewModel.loadDataForLineChart(viewModel.currentMonth)
        viewModel.loadDataForPieChart()
        viewModel.loadGeneralStatistic()

        // The adapter's month is set and all cells are redrawn, while the pie is faded out and the
        // chart-line progress shows until the month data observer ends it.
        calendarAdapter.currentDate = viewModel.currentMonth
        binding.apcPieChart.animateAlpha(false)
        binding.pvChartLine.animateAlpha(true)
        binding.pvChartLine.start()
        calendarAdapter.notifyDataSetChanged()

    }


    private fun setCalendarLabels(currentMonth: LocalDate) {
        // The same month and year text is used for the calendar header and the pie chart header.
        binding.profileCalendarMonth.text = getString(R.string.profile_month, currentMonth.month.name(context), currentMonth.year)
        binding.tvPieMonth.text = getString(R.string.profile_month, currentMonth.month.name(context), currentMonth.year)
        val labels = listOf(
            binding.profileCalendarDay1,
            binding.profileCalendarDay2,
            binding.profileCalendarDay3,
            binding.profileCalendarDay4,
            binding.profileCalendarDay5,
            binding.profileCalendarDay6,
            binding.profileCalendarDay7,
        )

        // DayOfWeek.values() runs Monday to Sunday, so profileCalendarDay1 gets Monday, which
        // matches the grid built in setMonth.
        DayOfWeek.values().forEachIndexed { i, it ->
            labels[i].text = it.shortName()
        }
    }

    private fun setupCalendar() {
        // A span count of 7 makes each grid row one week.
        binding.profileCalendar.layoutManager = GridLayoutManager(
            context,
            7,
            RecyclerView.VERTICAL,
            false,
        )

        binding.profileCalendar.adapter = calendarAdapter.apply {
            currentDate = viewModel.currentMonth
            today = LocalDate.now()
        }

        // Each arrow moves the month, reloads the pie data, points the adapter at the new month,
        // redraws every cell and updates both month labels.
        binding.profileCalendarArrowLeft.setOnClickListener {
            viewModel.showPreviousMonth()
            viewModel.loadDataForPieChart()
            calendarAdapter.currentDate = viewModel.currentMonth
            calendarAdapter.notifyDataSetChanged()
            binding.profileCalendarMonth.text = getString(R.string.profile_month, viewModel.currentMonth.month.name(context), viewModel.currentMonth.year)
            binding.tvPieMonth.text = getString(R.string.profile_month, viewModel.currentMonth.month.name(context), viewModel.currentMonth.year)
        }
        binding.profileCalendarArrowRight.setOnClickListener {
            viewModel.showNextMonth()
            viewModel.loadDataForPieChart()
            calendarAdapter.currentDate = viewModel.currentMonth
            calendarAdapter.notifyDataSetChanged()
            binding.profileCalendarMonth.text = getString(R.string.profile_month, viewModel.currentMonth.month.name(context), viewModel.currentMonth.year)
            binding.tvPieMonth.text = getString(R.string.profile_month, viewModel.currentMonth.month.name(context), viewModel.currentMonth.year)
        }
    }

    /**
     * Only the YearMonth of result.second is read; first and third are used just for their
     * responses, with their months taken as one before and one after the shown month.
     */
    private fun setMonth(result: Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>>) {
        val month = result.second.first.month
        val year = result.second.first.year
        val day = LocalDate.of(year, month, 1)
        // Monday has ordinal 0 and Sunday 6, so this is the number of leading cells from the
        // previous month, e.g. a month starting on Wednesday gets 2.
        val startingDayOfWeek = day.dayOfWeek.ordinal // make start of week from Monday

        val calendarProgressDayModelList = mutableListOf<CalendarProgressDayModel>()
        var yearMonth = YearMonth.of(year, month)
        val previousMonthConversionResponse = result.first.second
        yearMonth = yearMonth.minusMonths(1)
        // Cells are made from the last day backwards: for a 31-day previous month and 2 cells,
        // days 31 then 30.
        repeat(startingDayOfWeek) { i ->
            val model = CalendarProgressDayModel(
                day = yearMonth.lengthOfMonth() - i,
                month = yearMonth.month,
                year = yearMonth.year,
                events = listOf(),
            )
            // Each response date is parsed with a date-and-time pattern and only its date part is
            // compared; a string in another format throws DateTimeParseException. The first
            // matching entry sets the cell's events; later matches are concatenated and grouped by
            // id with counts summed, e.g. id 5 with counts 2 and 3 becomes one event with count 5,
            // keeping the first emotion.
            previousMonthConversionResponse.data?.forEach {
                val calendarDay = LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                if (calendarDay.dayOfMonth == model.day && calendarDay.month.value == model.month.value && calendarDay.year == model.year) {
                    if (model.events.isNotEmpty()) {
                        model.events = DiaryViewModel.concatenate(model.events, it.emotions).groupBy {
                            it.id
                        }.map {
                            CalendarEmotionProgressModel(
                                id = it.value.first().id,
                                count = it.value.sumOf { it.count },
                                emotion = it.value.first().emotion,
                            )
                        }

                    } else {
                        model.events = it.emotions
                    }
                }
            }
            calendarProgressDayModelList.add(model)
        }
        // Sorting puts the backwards-built leading days in ascending order, e.g. 30 then 31,
        // before day 1 of the shown month is added.
        if (calendarProgressDayModelList.size > 1) {
            calendarProgressDayModelList.sortBy { it.day }
        }
        // Despite the name, this is the number of days in the month, 28 to 31, one cell each.
        val numberOfRowsInMonth = YearMonth.of(year, month).lengthOfMonth()
        yearMonth = YearMonth.of(year, month)
        val currentMonthConversionResponse = result.second.second

        repeat(numberOfRowsInMonth) { i ->

            val model = CalendarProgressDayModel(
                day = i + 1,
                month = yearMonth.month,
                year = yearMonth.year,
                events = listOf(),
            )
            // Same matching and merging as for the leading cells, against the shown month's
            // response.
            currentMonthConversionResponse.data?.forEach {
                val calendarDay = LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                if (calendarDay.dayOfMonth == model.day && calendarDay.month.value == model.month.value && calendarDay.year == model.year) {
                    if (model.events.isNotEmpty()) {
                        model.events = DiaryViewModel.concatenate(model.events, it.emotions).groupBy {
                            it.id
                        }.map {
                            CalendarEmotionProgressModel(
                                id = it.value.first().id,
                                count = it.value.sumOf { it.count },
                                emotion = it.value.first().emotion,
                            )
                        }

                    } else {
                        model.events = it.emotions
                    }
                }
            }
            calendarProgressDayModelList.add(model)
        }

        val nextMonth = YearMonth.of(year, month).plusMonths(1)
        // Fills the last row up to Sunday. If the next month starts on Thursday (ordinal 3), this
        // gives 4 cells. If it starts on Monday (ordinal 0), it gives 0, as the last row is
        // already full.
        val nextMonthMaxDay = (7 - LocalDate.of(nextMonth.year, nextMonth.month, 1).dayOfWeek.ordinal) % 7
        // When nextMonthMaxDay is 0 the range 1..0 is empty and no trailing cells are added.
        val nextMonthConversionResponse = result.third.second
        (1..nextMonthMaxDay).forEach { i ->
            val model = CalendarProgressDayModel(
                day = i,
                month = nextMonth.month,
                year = nextMonth.year,
                events = listOf(),
            )
            // Same matching and merging as above, against the next month's response.
            nextMonthConversionResponse.data?.forEach {
                val calendarDay = LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                if (calendarDay.dayOfMonth == model.day && calendarDay.month.value == model.month.value && calendarDay.year == model.year) {
                    if (model.events.isNotEmpty()) {
                        model.events = DiaryViewModel.concatenate(model.events, it.emotions).groupBy {
                            it.id
                        }.map {
                            CalendarEmotionProgressModel(
                                id = it.value.first().id,
                                count = it.value.sumOf { it.count },
                                emotion = it.value.first().emotion,
                            )
                        }

                    } else {
                        model.events = it.emotions
                    }
                }
            }
            calendarProgressDayModelList.add(model)
        }
        // Leading plus month plus trailing cells always add up to a multiple of 7, e.g. a 30-day
        // month starting on Wednesday gives 2 + 30 + 3 = 35 cells, five rows; a read-only copy of
        // the list is submitted.
        calendarAdapter.submitList(calendarProgressDayModelList.toList())
    }

    private fun setPieChartData(
        data: List<CalendarEmotionProgressModel>?,
    ) {
        with(binding) {
            apcPieChart.animateAlpha(true)
            pvChartLine.animateAlpha(false)
            pvChartLine.end()
            // tvNoData is faded only when it is showing, after an empty month.
            if (tvNoData.visibility == View.VISIBLE) {

                tvNoData.animateAlpha(false)
            }
        }

        val list = arrayListOf<PieChartDataAlt>()
        data?.forEach {
            // An emotion of null gives an empty title and white; the second colour turns "#RRGGBB"
            // into "#80RRGGBB", the same colour at about half opacity.
            val item = PieChartDataAlt(
                title = it.emotion?.name ?: "",
                value = it.count,
                colors = arrayListOf(
                    it.emotion?.color ?: "#ffffff",
                    it.emotion?.color?.replace("#", "#80") ?: "#ffffff",
                ),
                state = PieChartAltState.DEFAULT,
            )

            list.add(item)
        }
        binding.apcPieChart.setData(list)

        // The sum of all counts is the base for each item's share below.
        var sum = 0
        data?.forEach {
            sum += it.count
        }

        val details = mutableListOf<AdapterItem>()
        data?.forEach {
            // Counts 1 and 3 give 25 and 75 percent; if every count is 0, the float division gives
            // NaN.
            val result = it.count.toFloat() / sum * 100
            details.add(
                CalendarEmotionModel(
                    emotion = it.emotion?.name ?: "",
                    color = it.emotion?.color ?: "#ffffff",
                    percent = result,
                    operations = it.count,
                ),
            )
        }

        calendarEmotionsListAdapter.submitList(details)
    }

    private fun openDetails() {
        // Opens the emotions detail screen through the diary fragment's generated navigation
        // action.
        val action = DiaryFragmentDirections.actionNavigationDairyToNavigationEmotionsDetail()
        findNavController().navigate(action)
    }

    /**
     * Left empty, so no system bar padding is applied to this tab's view.
     */
    override fun setupSystemBarsPadding(view: View) {
    }

    override fun needsLightSystemBars() = true

    companion object {
        fun newInstance() =
            DiaryCalendarFragment()
    }
}
