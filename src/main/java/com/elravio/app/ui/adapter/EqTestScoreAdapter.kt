/*
 * Renders EQ test score blocks with a title, a description, ten level marks, a points-out-of-ten
 * label and a horizontal row of practices fed by a per-row MainPracticesAdapter. While a block's
 * practices are null the row shows a skeleton, and it shows the real list once they arrive. One
 * ScrollStateHolder serves all rows, and each row restores its state on every bind under a key
 * built from its position.
 */
package com.elravio.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.elravio.app.R
import com.elravio.app.databinding.ItemEqTestScoreBlockBinding
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.model.EqTestScoreBlockModel
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import com.elravio.app.ui.common.extensions.setMaxFlingVelocity
import com.elravio.app.ui.common.extensions.underline
import com.elravio.app.util.ScrollStateHolder

internal class EqTestScoreAdapter(
    private val onBlockClick: (block: EqTestScoreBlockEnumModel) -> Unit,
    private val onPracticeClick: (practice: PracticeModel) -> Unit
) : SingleTypeListAdapter<EqTestScoreBlockModel, EqTestScoreAdapter.ViewHolder>() {

    companion object {
        const val MAX_FLING_VELOCITY = 7500
    }

    /**
     * Shared by every ViewHolder and built from a new, empty Bundle, not from saved instance
     * state.
     */
    private val scrollStateHolder: ScrollStateHolder = ScrollStateHolder(Bundle())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEqTestScoreBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemEqTestScoreBlockBinding
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        private val levelMarks = listOf(
            binding.eqTestScoreLevel1,
            binding.eqTestScoreLevel2,
            binding.eqTestScoreLevel3,
            binding.eqTestScoreLevel4,
            binding.eqTestScoreLevel5,
            binding.eqTestScoreLevel6,
            binding.eqTestScoreLevel7,
            binding.eqTestScoreLevel8,
            binding.eqTestScoreLevel9,
            binding.eqTestScoreLevel10
        )
        /**
         * One adapter per row keeps each block's practice list separate.
         */
        private val practicesAdapter = MainPracticesAdapter(onPracticeClick)
        private var skeletonScreen: RecyclerViewSkeletonScreen? = null

        init {
            binding.eqTestScorePractices.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.eqTestScorePractices.adapter = practicesAdapter
            binding.eqTestScorePractices.addItemDecoration(SpaceItemDecoration())
            binding.eqTestScorePractices.setMaxFlingVelocity(MAX_FLING_VELOCITY)
            scrollStateHolder.setupRecyclerView(binding.eqTestScorePractices, this)
        }

        fun bind(block: EqTestScoreBlockModel) {
            binding.eqTestScoreBlockTitle.underline(block.type.nameResId)
            binding.eqTestScoreBlockDescription.setText(block.type.descriptionResId)
            binding.root.setOnClickListener { onBlockClick(block.type) }

            // Marks whose index is below the points take the block color and the rest take
            // calendar_emotion_mark: 3 points colors marks 0 to 2 and leaves seven, while 0 points
            // colors none.
            levelMarks.forEachIndexed { index, view ->
                view.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        if (index < block.points) block.type.colorsResId
                        else R.color.calendar_emotion_mark
                    )
                )
            }

            // The span runs from the length before the points are appended to the length after, so
            // 7 points gives "7/10" with only "7" bold, because "/10" is appended past the span's
            // exclusive end.
            binding.eqTestScoreLevelPoints.text = SpannableStringBuilder().let {
                val letterStyle = StyleSpan(Typeface.BOLD)
                it.length.let { from ->
                    it.append(block.points.toString())
                    it.setSpan(letterStyle, from, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                it.append("/10")
            }

            // Reset on each bind before any list is submitted, so block rows always use the
            // vertical image shape.
            practicesAdapter.horizontalImages = false
            // Null practices are not loaded yet, and the skeleton is stored so a later bind of
            // this holder can hide it.
            if (block.practices == null) {
                skeletonScreen = Skeleton.bind(binding.eqTestScorePractices)
                    .adapter(practicesAdapter)
                    .load(R.layout.item_eq_test_practice_skeleton)
                    .duration(650)
                    .frozen(false)
                    .show()
            } else {
                // Removes any skeleton left from an earlier bind before the real practices are
                // submitted.
                skeletonScreen?.hide()
                practicesAdapter.submitList(block.practices)
            }

            scrollStateHolder.restoreScrollState(binding.eqTestScorePractices, this)
        }

        /**
         * The block at position 2 uses "eq_test_score_practices_2", so each position keeps its own
         * scroll state whichever recycled holder shows it.
         */
        override fun getScrollStateKey(): String {
            return "eq_test_score_practices_$adapterPosition"
        }
    }
}
