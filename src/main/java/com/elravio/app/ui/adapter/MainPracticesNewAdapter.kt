/*
 * Binds practice items in a RecyclerView as image cards whose size is derived from the display
 * width, with a lock, download, playing, new and emotion-type badge on each card. Two public
 * flags, isUserSubscribed and horizontalImages, are read at bind time, so changing them affects
 * only cards bound afterwards. Images load asynchronously through Coil's shared image loader. All
 * view holders share one itemHeight field, which gives cards a common height once the first card
 * has been laid out. An optional listener runs after every list commit.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.elravio.app.databinding.ItemMainPracticeNewBinding
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.adapter.diff.AdapterDiffCallback
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.common.extensions.getDisplayWidth
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.visible

class MainPracticesNewAdapter(
    private val onPracticeClick: (PracticeModel) -> Unit
) : ListAdapter<AdapterItem, MainPracticesNewAdapter.ViewHolder>(AdapterDiffCallback()) {

    /**
     * Tallest root height measured so far, shared by every holder; 0 means no card has been
     * measured yet.
     */
    private var itemHeight = 0
    var isUserSubscribed: Boolean = false
    var horizontalImages: Boolean = false
    private var onListChanged: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemMainPracticeNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every submitted AdapterItem must be a PracticeModel, or this cast throws
        // ClassCastException.
        holder.bind(getItem(position) as PracticeModel)
    }

    override fun onCurrentListChanged(previousList: MutableList<AdapterItem>, currentList: MutableList<AdapterItem>) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after super, so currentList already holds the new list when the listener is
        // invoked.
        onListChanged?.invoke()
    }

    fun setOnListChangedListener(listener: (() -> Unit)?) {
        onListChanged = listener
    }

    inner class ViewHolder(
        private val binding: ItemMainPracticeNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(practice: PracticeModel) {
            with(binding) {
                val imgWidth: Int
                val imgHeight: Int
                if (horizontalImages) {
                    // Landscape card: for a display width of 1080, the width is 615 (615.6
                    // truncated) and the height is 407 (407.7 truncated).
                    imgWidth = (vgItemMainPracticeImage.getDisplayWidth() * 0.57).toInt()
                    imgHeight = (imgWidth * 0.663).toInt()
                    // Duration is split as seconds into minutes and seconds, so 125 becomes
                    // "2:05".
                    val time = String.format("%d:%02d", practice.duration / 60, practice.duration % 60)
                    txtItemTheoryDuration.text = time
                    txtItemTheoryDuration.visible()
                } else {
                    // Portrait card: for a display width of 1080, the width is 382 and the height
                    // is 548 (548.5 truncated).
                    imgWidth = (vgItemMainPracticeImage.getDisplayWidth() * 0.354).toInt()
                    imgHeight = (imgWidth * 1.436).toInt()
                    txtItemTheoryDuration.gone()
                }
                with(vgItemMainPracticeImage) {
                    layoutParams.width = imgWidth
                    layoutParams.height = imgHeight
                }

                // The title gets the image's width so its text wraps within the card instead of
                // spreading past the image.
                with(itemMainPracticeTitle) {
                    val params = layoutParams
                    params.width = imgWidth
                    layoutParams = params
                }

                // The lock shows only when the user is not subscribed and the practice also needs
                // a subscription.
                ivLock.visibility =
                    if (!isUserSubscribed && !practice.availableWithoutSubscription) View.VISIBLE else View.GONE

                val imageLoader = Coil.imageLoader(itemMainPracticeImage.context)
                imageLoader.enqueue(
                    ImageRequest.Builder(itemMainPracticeImage.context)
                        .data(practice.image)
                        .target(itemMainPracticeImage)
                        .build()
                )
                itemMainPracticeDownloaded.visibility =
                    if (practice.downloaded.isNotEmpty()) View.VISIBLE else View.GONE
                itemMainPracticeTitle.text = practice.name
                itemMainPracticePlaying.visibility =
                    if (practice.isPlaying) View.VISIBLE else View.GONE
                itemMainPracticePlayingText.visibility =
                    if (practice.isPlaying) View.VISIBLE else View.GONE
                itemMainPracticeNew.visibility = if (practice.isNew) View.VISIBLE else View.GONE
                itemMainPracticeEmotionsType.apply {
                    visibility =
                        if (practice.type != PracticeModel.EmotionsType.NONE) View.VISIBLE else View.GONE
                    // A zero nameResId means there is no label, so setText is skipped.
                    if (practice.type.nameResId != 0) {
                        setText(practice.type.nameResId)
                    }
                }

                root.setOnClickListener { onPracticeClick(practice) }
                // The largest measured item height is remembered and applied to items bound later
                if (itemHeight == 0) {
                    // On the first bind only the height is recorded, after layout, and no height
                    // is forced on the card.
                    root.post {
                        if (itemHeight < root.measuredHeight)
                            itemHeight = root.measuredHeight
                    }
                } else {
                    with(root) {
                        val params = layoutParams
                        // The height is reset to WRAP_CONTENT so the posted block measures the
                        // card's natural height rather than a height forced by an earlier bind.
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                        // After layout the maximum is raised if needed and applied. For example,
                        // with stored 300 and a measured 320, this card and later ones get 320,
                        // while cards already bound keep 300 until they are rebound.
                        post {
                            if (itemHeight < measuredHeight)
                                itemHeight = measuredHeight
                            val measuredParams = layoutParams
                            measuredParams.height = itemHeight
                            layoutParams = measuredParams
                        }
                    }
                }
            }
        }
    }
}
