/*
 * Shows a calendar feed in a RecyclerView that mixes date headers, divider rows, emotion entries
 * and practice entries. Each item's layout is chosen from its model type and, for events, from the
 * event type. Items arrive through updateList, which appends new ones to what is already shown,
 * and positionOfDay finds a header's row by its date. Each view holder fills its layout on bind
 * and resets per-row state such as note visibility and click listeners, because holders are reused
 * between rows. Taps on a practice image or name report the event's itemId, and taps on a note or
 * a noted emotion row report the note text, through the two constructor callbacks.
 */
package com.elravio.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemCalendarEventDateBinding
import com.elravio.app.databinding.ItemCalendarEventDateDividerBinding
import com.elravio.app.databinding.ItemCalendarEventEmotionBinding
import com.elravio.app.databinding.ItemCalendarEventPracticeBinding
import com.elravio.app.model.CalendarDayModel
import com.elravio.app.model.CalendarDividerModel
import com.elravio.app.model.CalendarEventModel
import com.elravio.app.model.CalendarEventTypeEnumModel
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.adapter.diff.ItemListAdapter
import com.elravio.app.ui.common.extensions.visibleOrInvisible
import com.elravio.app.util.nameForDate

class CalendarEventsAdapter(
    val onPracticeClick: (itemId: Int) -> Unit,
    val onNoteClick: (note: String) -> Unit
) : ItemListAdapter() {
    // View types: 7 = date, 8 = emotion event, 9 = practice event, 10 = date divider
    override fun getItemViewType(position: Int): Int {
        // A CalendarEventModel maps to 8 or 9 by its type, a divider to 10, and any other item to
        // 7, the date layout that onBindViewHolder binds as a CalendarDayModel.
        return when (val item = getItem(position)) {
            is CalendarEventModel -> {
                if (item.type == CalendarEventTypeEnumModel.EMOTION) 8 else 9
            }

            is CalendarDividerModel -> 10
            else -> 7
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must stay in step with getItemViewType: every value other than 7, 8 or 9 gets the
        // divider layout.
        when (viewType) {
            7 -> {
                val binding = ItemCalendarEventDateBinding.inflate(inflater, parent, false)
                return DateViewHolder(binding)
            }

            8 -> {
                val binding = ItemCalendarEventEmotionBinding.inflate(inflater, parent, false)
                return EmotionViewHolder(binding)
            }

            9 -> {
                val binding = ItemCalendarEventPracticeBinding.inflate(inflater, parent, false)
                return PracticeViewHolder(binding)
            }

            else -> {
                val binding = ItemCalendarEventDateDividerBinding.inflate(inflater, parent, false)
                return DividerViewHolder(binding)
            }
        }
    }

    /**
     * Appends instead of replacing. distinct keeps the first of equal items, so rows already shown
     * keep their place and repeats are dropped; for example, current [A, B] plus [B, C] gives [A,
     * B, C]. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateList(list: List<AdapterItem>) {
        val listToMerge = ArrayList<AdapterItem>()
        listToMerge.addAll(currentList)
        listToMerge.addAll(list)

        submitList(listToMerge.distinct())
        notifyDataSetChanged()
    }

    /**
     * Matches by day, month and year rather than by equality, and returns the first matching index
     * in the current list, or -1 when the date has no header.
     */
    fun positionOfDay(calendarDay: CalendarDayModel): Int {
        currentList.forEachIndexed { i, item ->
            if (item is CalendarDayModel) {
                if (item.day == calendarDay.day && item.month == calendarDay.month && item.year == calendarDay.year) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Divider rows have nothing to bind; each other holder casts the item to the model its view
     * type implies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            holder.bind(getItem(position) as CalendarDayModel)
        } else if (holder is EmotionViewHolder) {
            holder.bind(getItem(position) as CalendarEventModel)
        } else if (holder is PracticeViewHolder) {
            holder.bind(getItem(position) as CalendarEventModel)
        }
    }

    /**
     * Keeps no binding reference, since nothing in its layout is filled per item.
     */
    inner class DividerViewHolder(itemView: ItemCalendarEventDateDividerBinding) :
        RecyclerView.ViewHolder(itemView.root)

    inner class DateViewHolder(private val binding: ItemCalendarEventDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: CalendarDayModel) {
            binding.calendarDate.text = itemView.context.getString(
                R.string.calendar_event_date,
                date.day,
                date.month.nameForDate()
            )
        }
    }

    inner class PracticeViewHolder(private val binding: ItemCalendarEventPracticeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(event: CalendarEventModel) {
            binding.calendarPracticeTime.text = event.time

            // An empty image string clears the image.
            if (event.image.isNotEmpty()) {
                binding.calendarPracticeImage.load(event.image)
            } else {
                // The cast selects the String overload of load; a bare null would match several
                // overloads.
                binding.calendarPracticeImage.load(null as String?)
            }

            binding.calendarPracticeName.text = event.name

            binding.calendarPracticeNote.apply {
                text = event.note
                // Empty notes are GONE, so they take no space and cannot receive the note tap set
                // below.
                visibility = if (event.note.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Listeners are set on every bind, replacing those left from the row this holder
            // showed before.
            binding.calendarPracticeImage.setOnClickListener {
                onPracticeClick(event.itemId)
            }

            binding.calendarPracticeName.setOnClickListener {
                onPracticeClick(event.itemId)
            }

            binding.calendarPracticeNote.setOnClickListener {
                onNoteClick(event.note)
            }
        }
    }

    inner class EmotionViewHolder(private val binding: ItemCalendarEventEmotionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(event: CalendarEventModel) {
            binding.calendarEmotionTime.text = event.time
            binding.calendarEmotionName.text = event.name

            binding.calendarEmotionNote.apply {
                text = event.note
                visibility = if (event.note.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // The listener is cleared when there is no note, because the holder may have shown a
            // noted row before.
            if (event.note.isNotEmpty()) {
                binding.root.setOnClickListener {
                    onNoteClick(event.note)
                }
            } else {
                binding.root.setOnClickListener(null)
            }

            binding.calendarEmotionIcon.apply {
                // Invisible keeps the icon's space so rows line up; an empty image is not loaded.
                visibleOrInvisible(event.image.isNotEmpty())
                if (event.image.isNotEmpty()) {
                    load(event.image)
                }
            }

            // Fills a 10-step meter: marks with an index below event.point take the event color,
            // and the rest take the default mark color. For example, point 3 colors marks 1–3 and
            // leaves 4–10 default, and point 0 or less colors none.
            marks.forEachIndexed { index, mark ->
                val color = try {
                    if (index < event.point) {
                        Color.parseColor(event.color)
                    } else {
                        ContextCompat.getColor(itemView.context, R.color.calendar_emotion_mark)
                    }
                } catch (e: Exception) {
                    // Color.parseColor throws on a string it cannot parse; such a mark turns black
                    // instead of failing the bind.
                    Color.BLACK
                }

                mark.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

        /**
         * Initialized in the constructor, before any bind call, even though it is declared after
         * bind; the order follows the meter from level 1 to 10.
         */
        private val marks: List<View> = listOf(
            binding.calendarEmotionLevel1,
            binding.calendarEmotionLevel2,
            binding.calendarEmotionLevel3,
            binding.calendarEmotionLevel4,
            binding.calendarEmotionLevel5,
            binding.calendarEmotionLevel6,
            binding.calendarEmotionLevel7,
            binding.calendarEmotionLevel8,
            binding.calendarEmotionLevel9,
            binding.calendarEmotionLevel10
        )
    }
}
