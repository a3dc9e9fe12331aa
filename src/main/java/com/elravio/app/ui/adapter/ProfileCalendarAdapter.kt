/*
 * Shows calendar days as cells, each with its day number, a marker for today and a pie chart built
 * from that day's emotion events. The currentDate and today fields must both be set before
 * binding; until then a bound cell is left unchanged. A tap reports the day together with its
 * number view, and only when the day has events.
 */
package com.elravio.app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemCalendarDayBinding
import com.elravio.app.model.CalendarEmotionProgressModel
import com.elravio.app.model.CalendarProgressDayModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import com.elravio.app.ui.view.piechart.PieChartCalendarData
import java.time.LocalDate

class ProfileCalendarAdapter(
    private val onDayClick: (CalendarProgressDayModel, View) -> Unit
) : SingleTypeListAdapter<CalendarProgressDayModel, ProfileCalendarAdapter.DayViewHolder>() {

    /**
     * The displayed month. Each cell's month is compared against it.
     */
    lateinit var currentDate: LocalDate
    lateinit var today: LocalDate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(
            ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DayViewHolder(
        private val binding: ItemCalendarDayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(day: CalendarProgressDayModel) {
            with(binding) {
                if (this@ProfileCalendarAdapter::currentDate.isInitialized &&
                    this@ProfileCalendarAdapter::today.isInitialized
                ) {
                    // Only the month number is compared, not the year, so a day from outside the
                    // displayed month is drawn at 30% opacity.
                    if (day.month.value != currentDate.monthValue) {
                        calendarDayTextView.alpha = 0.3f
                    } else {
                        calendarDayTextView.alpha = 1.0f
                    }

                    calendarDayTextView.text = day.day.toString()
                    // The marker needs the month, year and day all to match today, so the same
                    // date in a different year gets no marker.
                    ivCurrentDay.visibility = if (day.month == today.month &&
                        day.year == today.year &&
                        day.day == today.dayOfMonth) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    setBackground(day.events)

                    this.root.setOnClickListener {
                        // Days without events ignore taps. The number view is passed with the day
                        // so the caller has a view to anchor to.
                        if (!day.events.isNullOrEmpty()) onDayClick(day, calendarDayTextView)
                    }
                }
            }
        }

        private fun setBackground(events: List<CalendarEmotionProgressModel>) = with(binding) {
            val dataPoints = arrayListOf<PieChartCalendarData>()
            pccvChart.invalidate()

            // Events without an emotion add no slice. Color.parseColor throws
            // IllegalArgumentException if the emotion's color string cannot be parsed.
            events.forEach { event ->
                event.emotion?.let {
                    dataPoints.add(
                        PieChartCalendarData(
                            event.count,
                            Color.parseColor(it.color)
                        )
                    )
                }
            }
            pccvChart.setDataPoints(dataPoints)
        }
    }
}
