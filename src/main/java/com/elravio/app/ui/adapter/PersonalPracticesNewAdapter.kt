/*
 * Binds practice items from a diffed ListAdapter into cards with a sized image, title, duration,
 * completed badge and emotions label. Each bind reads the adapter's horizontalImages flag to
 * choose a wide or tall image size derived from getDisplayWidth(), loads the image with Coil and
 * forwards clicks to onPracticeClick. Holders then equalise row heights through the adapter-wide
 * itemHeight, which posted measurements only ever raise. Setting horizontalImages does not rebind
 * rows, so only rows bound afterwards use the new value. After each committed list change the
 * optional listener set by setOnListChangedListener is called.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.elravio.app.databinding.ItemPersonalCoursePracticeBinding
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticeSectionEnumModel
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.getDisplayWidth
import com.elravio.app.ui.common.extensions.visible

class PersonalPracticesNewAdapter(
    private val onPracticeClick: (PracticeModel) -> Unit
) : ListAdapter<AdapterItem, PersonalPracticesNewAdapter.ViewHolder>(AdapterDiffCallback()) {

    /**
     * Read at bind time to pick between the wide card with a duration label and the tall card
     * without one.
     */
    var horizontalImages = false
    var isUserSubscribed = false

    /**
     * Shared by every ViewHolder because ViewHolder is an inner class; 0 means no row has been
     * measured yet, and the value only grows.
     */
    private var itemHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPersonalCoursePracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Every submitted item must be a PracticeModel, since this cast throws ClassCastException
        // for any other AdapterItem.
        holder.bind(item as PracticeModel)
    }

    inner class ViewHolder(private val binding: ItemPersonalCoursePracticeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(practice: PracticeModel) {
            with(binding) {
                val imageWidth: Int
                val imageHeight: Int
                vgItemMainPracticeImage.run {
                    if (horizontalImages) {
                        // Wide layout, e.g. a display width of 1080 gives 615 wide (1080 × .57,
                        // truncated) and 407 high (615 × .663, truncated).
                        imageWidth = (vgItemMainPracticeImage.getDisplayWidth() * .57).toInt()
                        imageHeight = (imageWidth * .663).toInt()
                        // Duration splits into whole minutes and a two-digit remainder, so 125
                        // shows as 2:05, and 0 shows as 0:00.
                        val minutes = practice.duration / 60
                        val seconds = practice.duration % 60
                        val time = String.format("%d:%02d", minutes, seconds)
                        txtItemTheoryDuration.text = time
                        txtItemTheoryDuration.visible()
                    } else {
                        // Tall layout, e.g. 1080 gives 486 wide and 656 high (486 × 1.35,
                        // truncated).
                        imageWidth = (vgItemMainPracticeImage.getDisplayWidth() * .45).toInt()
                        imageHeight = (imageWidth * 1.35).toInt()
                        txtItemTheoryDuration.gone()
                    }
                    layoutParams.width = imageWidth
                    layoutParams.height = imageHeight
                }
                // The title takes the image width so its text wraps under the image; assigning the
                // params back makes the view request a new layout.
                itemMainPracticeTitle.layoutParams = itemMainPracticeTitle.layoutParams.apply {
                    width = imageWidth
                }

                itemMainPracticeImage.apply {
                    val imageUrl = practice.image
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .build()
                    // Loading is asynchronous, so the image appears in the view only when the
                    // request completes.
                    loader.enqueue(request)
                }

                itemMainPracticeTitle.text = practice.name

                // Only PASSED practices show the completed badge; setting GONE otherwise clears a
                // badge left by a recycled row.
                txtCourseDetailPracticeCompleted.visibility =
                    if (practice.section == PracticeSectionEnumModel.PASSED) View.VISIBLE
                    else View.GONE

                itemMainPracticeEmotionsType.visibility =
                    if (practice.type == PracticeModel.EmotionsType.NONE) View.GONE else View.VISIBLE
                // A resource id of 0 means the type has no label string, so setText is skipped.
                if (practice.type.nameResId != 0) {
                    itemMainPracticeEmotionsType.setText(practice.type.nameResId)
                }

                // The listener captures this bind's practice, so a recycled row reports the item
                // it now shows.
                root.setOnClickListener {
                    onPracticeClick(practice)
                }

                // The first bound item measures the row height; later items reuse it
                if (itemHeight == 0) {
                    // post defers the read until after this bind, once the row has been measured
                    // with its new content; until the first measurement lands, every bound row
                    // takes this branch and keeps its current layout height.
                    binding.root.post {
                        if (itemHeight < binding.root.measuredHeight) {
                            itemHeight = binding.root.measuredHeight
                        }
                    }
                } else {
                    // Once itemHeight is set, it is shared by all holders. Every later row is
                    // measured again, raises it when taller, and then gets the same fixed height.
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        // Without this reset, a fixed height from an earlier bind would make
                        // measuredHeight equal that height, so a taller row could never raise
                        // itemHeight.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.root.post {
                        if (itemHeight < binding.root.measuredHeight) {
                            itemHeight = binding.root.measuredHeight
                        }
                        binding.root.layoutParams = binding.root.layoutParams.apply {
                            // Example: rows measuring 300, 340 and 280 leave itemHeight at 340 and
                            // fix the last two rows at 340; the first row stays at 300 until it is
                            // bound again.
                            height = itemHeight
                        }
                    }
                }
            }
        }
    }

    /**
     * Optional callback for committed list changes; passing null to the setter removes it.
     */
    private var onListChanged: (() -> Unit)? = null

    fun setOnListChangedListener(listener: (() -> Unit)?) {
        onListChanged = listener
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AdapterItem>,
        currentList: MutableList<AdapterItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // ListAdapter calls this after a submitted list has been diffed and applied, so the
        // listener sees the new current list.
        onListChanged?.invoke()
    }
}
