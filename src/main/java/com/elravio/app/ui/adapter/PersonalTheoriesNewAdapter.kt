/*
 * Binds theory items from a diffed ListAdapter into cards with a duration, image, title and
 * completed badge, and forwards clicks to onPracticeClick. After each bind, holders equalise row
 * heights through the adapter-wide itemHeight, which posted measurements only ever raise. After
 * every committed list change the optional listener set by setOnListChangedListener is called.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.elravio.app.databinding.ItemTheoryPersonalCourseBinding
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticeSectionEnumModel
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.visible

class PersonalTheoriesNewAdapter(
    private val onPracticeClick: (PracticeModel) -> Unit
) : ListAdapter<AdapterItem, PersonalTheoriesNewAdapter.ViewHolder>(AdapterDiffCallback()) {

    var horizontalImages = false
    var isUserSubscribed = false

    /**
     * Shared by all holders of this adapter; 0 means no row has been measured yet, and later binds
     * only increase it.
     */
    private var itemHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTheoryPersonalCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Any AdapterItem that is not a PracticeModel makes this cast throw.
        holder.bind(item as PracticeModel)
    }

    inner class ViewHolder(private val binding: ItemTheoryPersonalCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(practice: PracticeModel) {
            with(binding) {
                // Zero or negative durations hide the label; otherwise 125 becomes 2:05 as whole
                // minutes and a two-digit remainder.
                if (practice.duration > 0) {
                    val minutes = practice.duration / 60
                    val seconds = practice.duration % 60
                    val time = String.format("%d:%02d", minutes, seconds)
                    txtItemTheoryDuration.text = time
                    txtItemTheoryDuration.visible()
                } else {
                    txtItemTheoryDuration.gone()
                }

                ivCourseDetailTheoryLogo.apply {
                    val imageUrl = practice.image
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .build()
                    // The request runs asynchronously and fills the view when the image arrives.
                    loader.enqueue(request)
                }

                itemMainPracticeTitle.text = practice.name

                // Only PASSED practices show the badge; hiding it otherwise clears state from a
                // recycled row.
                txtCourseDetailTheoryCompleted.visibility =
                    if (practice.section == PracticeSectionEnumModel.PASSED) View.VISIBLE
                    else View.GONE

                // The click reports the practice bound last to this row, even after recycling.
                root.setOnClickListener {
                    onPracticeClick(practice)
                }

                // The first bound item measures the row height; later items reuse it
                if (itemHeight == 0) {
                    // Reading measuredHeight at bind time would give the old or zero size, so the
                    // read is posted until after the row is measured; rows bound before this lands
                    // keep their current height.
                    binding.root.post {
                        if (itemHeight < binding.root.measuredHeight) {
                            itemHeight = binding.root.measuredHeight
                        }
                    }
                } else {
                    // Every row bound after measurement is measured again, raises the shared height
                    // when it is taller, and then takes the shared height so the rows line up.
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        // With a fixed height still set, the row could not measure taller than
                        // itemHeight, so the shared height could never grow.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.root.post {
                        if (itemHeight < binding.root.measuredHeight) {
                            itemHeight = binding.root.measuredHeight
                        }
                        binding.root.layoutParams = binding.root.layoutParams.apply {
                            // E.g. with itemHeight 300, a row measuring 320 raises it to 320 and
                            // is fixed at 320, and a row measuring 250 is stretched to 320.
                            height = itemHeight
                        }
                    }
                }
            }
        }
    }

    private var onListChanged: (() -> Unit)? = null

    fun setOnListChangedListener(listener: (() -> Unit)?) {
        onListChanged = listener
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AdapterItem>,
        currentList: MutableList<AdapterItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs once ListAdapter has applied a submitted list, so the listener sees the new items.
        onListChanged?.invoke()
    }
}
