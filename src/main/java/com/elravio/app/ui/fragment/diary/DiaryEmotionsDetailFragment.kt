/*
 * Shows emotion statistics from the diary for one week, month or year: a pie chart, positive and
 * negative percentages, and a horizontal list of emotions with their counts. The fragment keeps a
 * current date and a current period tab. The arrows and the toggle bar change them, update the
 * caption and ask the view model for data. One of three LiveData observers then passes the result
 * to setData, or to setNoData when the list is empty. setData fills the statistic, the list and
 * the chart from the same list.
 */
package com.elravio.app.ui.fragment.diary

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentDiaryEmotionsDetailBinding
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.EmotionDetailModel
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.ui.view.StartSnapHelper
import com.elravio.app.ui.view.TripleToggleBar
import com.elravio.app.ui.view.piechart.PieChartAltState
import com.elravio.app.ui.view.piechart.PieChartDataAlt
import com.elravio.app.util.addSystemBarsPadding

import dagger.hilt.android.AndroidEntryPoint

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Listens to its own toggle bar through TripleToggleBarListener, so onTabChanged resets the period
 * and date whenever the user switches between week, month and year.
 */
@AndroidEntryPoint
class DiaryEmotionsDetailFragment : Hilt_DiaryEmotionsDetailFragment<DiaryViewModel>(), TripleToggleBar.TripleToggleBarListener {

    override val layoutResId = R.layout.fragment_diary_emotions_detail
    private val binding by viewBinding(FragmentDiaryEmotionsDetailBinding::bind)
    /**
     * Created once per fragment instance and reused; each new result replaces its content through
     * submitList.
     */
    private var calendarEmotionsDetailListAdapter =
        CalendarEmotionsDetailListAdapter()
    /**
     * Date that the arrows move by one unit of the current tab: a week, a month or a year.
     * onTabChanged resets it to today.
     */
    private var date = LocalDate.now()
    /**
     * Starts on LEFT, which matches the week query made at the end of onViewModelCreated.
     */
    private var tab = TripleToggleBar.Tabs.LEFT

    override val viewModelClass: Class<DiaryViewModel> = DiaryViewModel::class.java

    override fun onViewModelCreated() {
        binding.apply {
            pvChart.end()

            tvBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Horizontal list; StartSnapHelper below snaps items while scrolling.
            rvEmotions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvEmotions.adapter = calendarEmotionsDetailListAdapter

            StartSnapHelper().attachToRecyclerView(rvEmotions)

            ivPieInfo.setOnClickListener {
                val stringInfo: String = getString(R.string.info_emotions)
                PracticeNoteDialogFragment.showDialog(
                    childFragmentManager,
                    stringInfo,
                    false
                ) {}
            }

            ttbToggle.tripleToggleBarListener = this@DiaryEmotionsDetailFragment

            // Moves forward one period of the current tab, rebuilds the caption and requests that
            // period. The caption is written here, before the data arrives.
            profileCalendarArrowRight.setOnClickListener {
                when (tab) {
                    TripleToggleBar.Tabs.LEFT -> {
                        date = date.plusWeeks(1)
                        // Weeks start on Monday and need only one day in the month, so week 1 is
                        // the week holding the 1st. If the 1st is a Sunday, that Sunday alone is
                        // week 1 and the next day starts week 2.
                        val weekOfMonth =
                            date.get(
                                WeekFields.of(
                                    DayOfWeek.MONDAY,
                                    1
                                ).weekOfMonth()
                            )
                        tvPieDescription.text =
                            resources.getString(R.string.diary_details_week) + " " + weekOfMonth.toString() + ", " + (date.month.name).capitalize(
                                Locale.ROOT
                            ) + ", " + date.year.toString()
                        viewModel.takeEmotionsWeek(date)
                    }
                    TripleToggleBar.Tabs.CENTER -> {
                        date = date.plusMonths(1)
                        tvPieDescription.text =
                            (date.month.name).capitalize(
                                Locale.ROOT
                            ) + ", " + date.year.toString()
                        viewModel.takeEmotionsMonth(date)
                    }
                    TripleToggleBar.Tabs.RIGHT -> {
                        date = date.plusYears(1)
                        tvPieDescription.text = date.year.toString()
                        viewModel.takeEmotionsYear(date)
                    }
                    else -> {}
                }
            }

            // Mirror of the right arrow: the same captions and queries, one period back.
            profileCalendarArrowLeft.setOnClickListener {
                when (tab) {
                    TripleToggleBar.Tabs.LEFT -> {
                        date = date.minusWeeks(1)
                        val weekOfMonth =
                            date.get(
                                WeekFields.of(
                                    DayOfWeek.MONDAY,
                                    1
                                ).weekOfMonth()
                            )
                        tvPieDescription.text =
                            resources.getString(R.string.diary_details_week) + " " + weekOfMonth.toString() + ", " + (date.month.name).capitalize(
                                Locale.ROOT
                            ) + ", " + date.year.toString()
                        viewModel.takeEmotionsWeek(date)
                    }
                    TripleToggleBar.Tabs.CENTER -> {
                        date = date.minusMonths(1)
                        tvPieDescription.text =
                            (date.month.name).capitalize(
                                Locale.ROOT
                            ) + ", " + date.year.toString()
                        viewModel.takeEmotionsMonth(date)
                    }
                    TripleToggleBar.Tabs.RIGHT -> {
                        date = date.minusYears(1)
                        tvPieDescription.text = date.year.toString()
                        viewModel.takeEmotionsYear(date)
                    }
                    else -> {}
                }
            }

            // First load, for the week containing today, matching the default LEFT tab.
            viewModel.takeEmotionsWeek(date)
            val weekOfMonth = date.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfMonth())
            tvPieDescription.text =
                resources.getString(R.string.diary_details_week) + " " + weekOfMonth.toString() + ", " + (date.month.name).capitalize() + ", " + date.year.toString()
        }
    }

    /**
     * Each observer ignores null values. An empty list switches to the no-data state; any other
     * list is drawn by setData.
     */
    override fun observeLiveData() {
        viewModel.takeEmotionsWeekLiveData.observe(viewLifecycleOwner) { emotionsDetail ->
            emotionsDetail?.let {
                if (emotionsDetail.isEmpty())
                    setNoData()
                else {
                    binding.apply {
                        tvPieDescription.text
                        setData(emotionsDetail)
                    }
                }
            }
        }

        viewModel.takeEmotionsMonthLiveData.observe(viewLifecycleOwner) { emotionsDetail ->
            emotionsDetail?.let {
                if (emotionsDetail.isEmpty())
                    setNoData()
                else
                    setData(emotionsDetail)
            }
        }

        viewModel.takeEmotionsYearLiveData.observe(viewLifecycleOwner) { emotionsDetail ->
            emotionsDetail?.let {
                if (emotionsDetail.isEmpty())
                    setNoData()
                else {
                    // The year observer also rewrites the caption from the fragment's current
                    // date; the week and month observers leave the caption set by the arrows or
                    // tab handler.
                    binding.tvPieDescription.text = date.year.toString()
                    setData(emotionsDetail)
                }
            }
        }
    }

    /**
     * pvData.end() pairs with pvData.start() in onTabChanged; it is called for every result,
     * including results requested by the arrows, which do not start it.
     */
    private fun setData(emotionsDetail: List<EmotionDetailModel>) {
        binding.apply {
            pvData.end()
            // Restores the content views only when coming back from setNoData, so repeated results
            // for the same state skip the visibility changes.
            if (frContainer.visibility != VISIBLE) {
                tvNoData.visibility = GONE
                tvNoData.animateAlpha(false)

                frContainer.visibility = VISIBLE
                cvStatistic.visibility = VISIBLE
                rvEmotions.visibility = VISIBLE
            }

            // All three views are filled from the same list; setGeneralStatistic runs first and
            // fills in missing emotions before the other two read them.
            setGeneralStatistic(emotionsDetail)
            setEmotionList(emotionsDetail)
            setPieChart(emotionsDetail)
        }
    }

    private fun setGeneralStatistic(emotionsDetail: List<EmotionDetailModel>) {
        // Grand total of all entries, the denominator of both percentages below.
        val countAllEmotions: Float = emotionsDetail.sumOf { it.total }.toFloat()
        // onEach changes the list's own elements: any entry without an emotion gets a placeholder
        // EmotionModel. The later methods then see that placeholder's name and color instead of
        // null.
        val posList: MutableList<EmotionDetailModel> = emotionsDetail.onEach {
            if (it.emotion == null) it.emotion =
                EmotionModel(1, "\u00af\\_(\u30c4)_/\u00af", "#03A9F4", 0)
        }.filter {
            // Splits entries by isPositive on the entry id. Every entry lands in exactly one of
            // posList and negList, so the two percentages add up to 100.
            isPositive(it.id)
        }.toMutableList()

        val negList: MutableList<EmotionDetailModel> = emotionsDetail.onEach {
            if (it.emotion == null) it.emotion =
                EmotionModel(1, "\u00af\\_(\u30c4)_/\u00af", "#03A9F4", 0)
        }.filter {
            !isPositive(it.id)
        }.toMutableList()

        val countPosEmotions: Float = posList.sumOf { it.total }.toFloat()
        val countNegEmotions: Float = negList.sumOf { it.total }.toFloat()
        // Example: positive totals of 3 and negative totals of 1 give 3/4*100 = 75.0% and 25.0%,
        // shown with one decimal.
        val pos = countPosEmotions / countAllEmotions * 100.0F
        val neg = countNegEmotions / countAllEmotions * 100.0F
        binding.apply {
            tvPos.text = "${"%.1f".format(pos)}%"
            tvNeg.text = "${"%.1f".format(neg)}%"
        }
    }

    /**
     * Fades the list in and maps each entry to an adapter item. A missing name becomes an empty
     * string and a missing color becomes white.
     */
    private fun setEmotionList(emotionsDetail: List<EmotionDetailModel>) {
        binding.rvEmotions.animateAlpha(true)
        val adapterItems: MutableList<AdapterItem> = mutableListOf()
        emotionsDetail.forEach {
            // Adapter item class of this package, not the model class imported above
            adapterItems.add(
                com.elravio.app.ui.fragment.diary.EmotionDetailModel(
                    it.emotion?.name ?: "",
                    it.emotion?.color ?: "#ffffff",
                    it.total
                )
            )
        }
        calendarEmotionsDetailListAdapter.submitList(adapterItems)
    }

    private fun setPieChart(emotionsDetail: List<EmotionDetailModel>) {
        // Each slice gets a name, its total as the value, and two colors: the emotion color and a
        // lighter variant. All slices start in the DEFAULT state.
        val chartData = emotionsDetail.map {
            PieChartDataAlt(
                it.emotion?.name ?: "",
                it.total,
                arrayListOf(
                    it.emotion?.color ?: "#ffffff",
                    // Same color with 50% alpha
                    it.emotion?.color?.replace("#", "#80") ?: "#ffffff"
                ),
                PieChartAltState.DEFAULT
            )
        }
        // The chart's progress view is ended again, and setData receives a new ArrayList copy of
        // the mapped slices.
        binding.apply {
            pvChart.end()
            apcPieChart.setData(ArrayList(chartData))
        }
    }

    /**
     * Shows the no-data text and hides the chart container, statistic card and list. setData
     * reverses all of these.
     */
    private fun setNoData() {
        binding.apply {
            pvData.end()
            tvNoData.visibility = VISIBLE
            tvNoData.animateAlpha(true)
            frContainer.visibility = GONE
            cvStatistic.visibility = GONE
            rvEmotions.visibility = GONE
        }
    }

    /**
     * Stores the new tab and resets the date to today, so switching tabs always returns to the
     * current week, month or year. It shows progress until setData or setNoData ends it.
     */
    override fun onTabChanged(tab: TripleToggleBar.Tabs) {
        binding.pvData.start()
        this@DiaryEmotionsDetailFragment.tab = tab
        date = LocalDate.now()
        when (tab) {
            TripleToggleBar.Tabs.LEFT -> {
                // The query uses a new LocalDate.now() instead of the stored date, while the
                // caption below uses the stored date set just above.
                viewModel.takeEmotionsWeek(LocalDate.now())
                val weekOfMonth = date.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfMonth())
                binding.tvPieDescription.text =
                    resources.getString(R.string.diary_details_week) + " " + weekOfMonth.toString() + ", " + (date.month.name).capitalize(
                        Locale.ROOT
                    ) + ", " + date.year.toString()
            }
            TripleToggleBar.Tabs.CENTER -> {
                viewModel.takeEmotionsMonth(LocalDate.now())
                binding.tvPieDescription.text =
                    (date.month.name).capitalize(Locale.ROOT) + ", " + date.year.toString()
            }
            TripleToggleBar.Tabs.RIGHT -> {
                viewModel.takeEmotionsYear(LocalDate.now())
                binding.tvPieDescription.text = date.year.toString()
            }
            else -> {}
        }
    }

    /**
     * Asks for light system bars; the container below gets padding for the system bars.
     */
    override fun needsLightSystemBars() = true

    override fun setupSystemBarsPadding(view: View) {
        binding.llContainer.addSystemBarsPadding()
    }
}
