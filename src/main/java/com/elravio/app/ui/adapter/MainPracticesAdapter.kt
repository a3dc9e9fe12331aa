/*
 * Shows practices as image cards whose shape depends on horizontalImages: the bigger image side
 * stays fixed and ConstraintLayout derives the other side from a 10:7 or 7:10 ratio. Items come
 * from an AdapterItem list diffed by AdapterDiffCallback, and an optional listener runs each time
 * a new list becomes current.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemMainPracticeBinding
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem

internal class MainPracticesAdapter(
    private val onPracticeClick: (practice: PracticeModel) -> Unit
) : ListAdapter<AdapterItem, MainPracticesAdapter.ViewHolder>(AdapterDiffCallback()) {

    /**
     * Called with no arguments after every list change; when it is null, nobody is notified.
     */
    private var onListChanged: (() -> Unit)? = null
    var horizontalImages = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMainPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only PracticeModel items may be submitted, because any other AdapterItem would make this
        // cast throw.
        holder.bind(getItem(position) as PracticeModel)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AdapterItem>,
        currentList: MutableList<AdapterItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // ListAdapter calls this once the new list is current, so the listener can already read
        // currentList.
        onListChanged?.invoke()
    }

    fun setOnListChangedListener(listener: (() -> Unit)?) {
        this.onListChanged = listener
    }

    inner class ViewHolder(
        private val binding: ItemMainPracticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(practice: PracticeModel) {
            (binding.vgItemMainPracticeImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                itemView.context.resources.getDimension(R.dimen.practice_image_bigger_side)
                    .toInt().let {
                        // The side set to 0 is computed from the ratio: if the dimension were 200
                        // px, horizontal cards get width 200 and height 140, and vertical ones get
                        // width 140 and height 200.
                        dimensionRatio = if (horizontalImages) "10:7" else "7:10"
                        width = if (horizontalImages) it else 0
                        height = if (horizontalImages) 0 else it
                    }
            }

            binding.itemMainPracticeImage.load(practice.image)
            binding.itemMainPracticeDownloaded.isVisible = practice.downloaded.isNotEmpty()
            binding.itemMainPracticeTitle.text = practice.name
            binding.itemMainPracticePlaying.isVisible = practice.isPlaying
            binding.itemMainPracticePlayingText.isVisible = practice.isPlaying
            binding.itemMainPracticeNew.isVisible = practice.isNew
            binding.itemMainPracticeEmotionsType.isGone =
                practice.type == PracticeModel.EmotionsType.NONE
            // 0 is not a valid resource id, so setText is skipped for types that carry it.
            if (practice.type.nameResId != 0) {
                binding.itemMainPracticeEmotionsType.setText(practice.type.nameResId)
            }
            binding.root.setOnClickListener { onPracticeClick(practice) }
        }
    }
}
