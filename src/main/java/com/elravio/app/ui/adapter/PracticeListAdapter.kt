/*
 * Shows a list that mixes section labels with practice rows, each practice row with its image,
 * status badges and up to four repeat-day chips. onCreateViewHolder picks the holder from the view
 * type, and onBindViewHolder casts the item at that position to the model its holder expects, so
 * items and view types have to agree. The two constructor callbacks receive row and repeat-chip
 * taps. A listener set through onListChangedOnce runs after the next list update and is then
 * dropped.
 */
package com.elravio.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.elravio.app.R
import com.elravio.app.databinding.ItemPracticeBinding
import com.elravio.app.databinding.ItemPracticeLabelBinding
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.adapter.diff.ItemListAdapter
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.util.shortName

class PracticeListAdapter(
    private val onRepeatClick: (position: Int, PracticeModel) -> Unit,
    private val onPracticeClick: (PracticeModel) -> Unit
) : ItemListAdapter() {

    /**
     * Read during bind, so after a change only rows that are bound again show the new lock state.
     */
    var isUserSubscribed: Boolean = false
    /**
     * Holds at most one pending listener; it is cleared as soon as it has run.
     */
    private var onListChanged: (() -> Unit)? = null

    inner class PracticeViewHolder(
        private val binding: ItemPracticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(practice: PracticeModel) {
            // The image container's size is changed in place, so every bind sets both sides and a
            // recycled row keeps nothing from its last practice.
            val lp = (binding.vgItemPracticeImage.layoutParams as ConstraintLayout.LayoutParams)
            val biggerSizePx = itemView.context.resources
                .getDimension(R.dimen.practice_image_bigger_side).toInt()
            val smallerSizePx = itemView.context.resources
                .getDimension(R.dimen.practice_image_smaller_side).toInt()

            // A horizontal image gets the bigger side as width and the smaller side as height;
            // otherwise the two swap.
            lp.width = if (practice.horizontalImage) biggerSizePx else smallerSizePx
            lp.height = if (practice.horizontalImage) smallerSizePx else biggerSizePx

            val imageContext: Context = binding.itemPracticeImage.context
            val imageLoader: ImageLoader = Coil.imageLoader(imageContext)
            val request = ImageRequest.Builder(imageContext)
                .data(practice.image)
                .target(binding.itemPracticeImage)
                .size(lp.width, lp.height)
                .build()
            imageLoader.enqueue(request)

            // The lock appears only when the user is not subscribed and the practice also needs a
            // subscription.
            binding.ivLock.isVisible = !isUserSubscribed && !practice.availableWithoutSubscription
            binding.itemPracticeNew.isVisible = practice.isNew
            binding.itemPracticeDownloaded.isVisible = practice.downloaded.isNotEmpty()

            binding.itemPracticeTitle.text = practice.name

            itemView.setOnClickListener {
                onPracticeClick(practice)
            }

            // Null or empty repeat days hide the repeat block and all four chips, because each
            // chip needs size greater than its index.
            val repeatDays = practice.repeatDays
            val showNotifications = !repeatDays.isNullOrEmpty()

            binding.itemPracticeDescription.text = practice.durationText
            binding.itemPracticeRepeat.isVisible = showNotifications
            binding.itemPracticeRepeatTime.gone()

            binding.itemPracticeRepeatDay1.isVisible = (repeatDays?.size ?: 0) > 0
            binding.itemPracticeRepeatDay2.isVisible = (repeatDays?.size ?: 0) > 1
            binding.itemPracticeRepeatDay3.isVisible = (repeatDays?.size ?: 0) > 2
            binding.itemPracticeRepeatDay4.isVisible = (repeatDays?.size ?: 0) > 3

            binding.itemPracticeRepeatDay1.text = repeatDays?.getOrNull(0)?.shortName()
            binding.itemPracticeRepeatDay2.text = repeatDays?.getOrNull(1)?.shortName()
            binding.itemPracticeRepeatDay3.text = repeatDays?.getOrNull(2)?.shortName()
            // With exactly four days the fourth chip shows the fourth day's name; with five days
            // chips 1 to 3 show names and chip 4 shows "+2". With fewer than four days this chip
            // is hidden, so its text is never seen.
            binding.itemPracticeRepeatDay4.text = if (repeatDays?.size == 4) {
                repeatDays?.getOrNull(3)?.shortName()
            } else {
                "+${(repeatDays?.size ?: 0) - 3}"
            }

            // adapterPosition is read when the tap happens, not at bind time, so the callback gets
            // the row's position at that moment.
            val repeatClick = { _: View -> onRepeatClick(adapterPosition, practice) }
            binding.itemPracticeRepeat.setOnClickListener(repeatClick)
            binding.itemPracticeRepeatDay1.setOnClickListener(repeatClick)
            binding.itemPracticeRepeatDay2.setOnClickListener(repeatClick)
            binding.itemPracticeRepeatDay3.setOnClickListener(repeatClick)
            binding.itemPracticeRepeatDay4.setOnClickListener(repeatClick)
        }
    }

    inner class LabelViewHolder(
        private val binding: ItemPracticeLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(practiceLabel: AdapterItem.PracticeLabel) {
            binding.itemPracticeLabelText.setText(practiceLabel.section.labelResId)
            // The divider is hidden on the first label, so no separator line appears above the
            // first section.
            binding.itemPracticeLabelDivider.isVisible = !practiceLabel.isFirst
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // View type 1 creates a practice row, and any other value creates a label row.
            1 -> PracticeViewHolder(
                ItemPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> LabelViewHolder(
                ItemPracticeLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PracticeViewHolder -> holder.bind(getItem(position) as PracticeModel)
            is LabelViewHolder -> holder.bind(getItem(position) as AdapterItem.PracticeLabel)
        }
    }

    /**
     * The pending listener runs once after the base class handles the change and is then cleared,
     * so later updates do not call it again. Registering a second one before an update replaces
     * the first.
     */
    override fun onCurrentListChanged(previousList: List<AdapterItem>, currentList: List<AdapterItem>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChanged?.invoke()
        onListChanged = null
    }

    fun onListChangedOnce(listener: () -> Unit) {
        onListChanged = listener
    }
}
