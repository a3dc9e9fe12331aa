/*
 * Shows one card per personal-course lesson block, with the lesson number, title, a ten-mark score
 * bar, a bold "points/10" label and two horizontal rows: theories and practices. Each ViewHolder
 * owns two child adapters and passes the shared click callbacks down to them. While a block's
 * practices are null, both rows show shimmering skeletons. Once practices arrive, bind splits them
 * by category and filters the practice row by the card's position. Scroll offsets of the practice
 * rows go into one ScrollStateHolder shared by all holders, so they survive recycling.
 */
package com.elravio.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.elravio.app.Constant
import com.elravio.app.R
import com.elravio.app.databinding.ItemPersonalCourseBlockBinding
import com.elravio.app.model.EqTestScoreBlockEnumModel
import com.elravio.app.model.EqTestScoreBlockModel
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.setMaxFlingVelocity
import com.elravio.app.ui.common.extensions.visible
import com.elravio.app.util.ScrollStateHolder

/**
 * Adapter for personal course lesson blocks
 */
class PersonalCourseAdapter(
    private val onBlockClick: (EqTestScoreBlockEnumModel) -> Unit,
    private val onPracticeClick: (PracticeModel?) -> Unit
) :
    SingleTypeListAdapter<EqTestScoreBlockModel, PersonalCourseAdapter.ViewHolder>() {

    /**
     * A single holder serves every ViewHolder, and each row's state is separated by
     * getScrollStateKey. It starts from an empty Bundle, so the saved offsets last only as long as
     * this adapter.
     */
    private val scrollStateHolder = ScrollStateHolder(Bundle())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPersonalCourseBlockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Picks the id set for the lesson from the card position. Positions 0–3 map to
     * LESSON_1..LESSON_4, and any other value, including -1, falls to LESSON_5. For example,
     * position 2 keeps only practices whose id is in LESSON_3. The input order is kept, and ids
     * outside the set are dropped.
     */
    private fun filterPersonalCoursePractices(
        adapterPosition: Int,
        practiceModels: List<PracticeModel>
    ): List<PracticeModel> {
        val practiceIds = when (adapterPosition) {
            0 -> Constant.PracticesForPersonalCourseIds.LESSON_1
            1 -> Constant.PracticesForPersonalCourseIds.LESSON_2
            2 -> Constant.PracticesForPersonalCourseIds.LESSON_3
            3 -> Constant.PracticesForPersonalCourseIds.LESSON_4
            else -> Constant.PracticesForPersonalCourseIds.LESSON_5
        }
        return practiceModels.filter { it.id in (practiceIds) }
    }

    inner class ViewHolder(private val binding: ItemPersonalCourseBlockBinding) :
        RecyclerView.ViewHolder(binding.root),
        ScrollStateHolder.ScrollStateKeyProvider {

        /**
         * These handles are kept so that a later bind with loaded practices can hide the skeletons
         * shown while loading.
         */
        private var skeletonScreenTheories: RecyclerViewSkeletonScreen? = null
        private var skeletonScreenPractices: RecyclerViewSkeletonScreen? = null
        /**
         * The ten score marks, in display order; the mark at index i is coloured when i < points.
         */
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
        private val theoriesAdapter = PersonalTheoriesNewAdapter(onPracticeClick)

        private val practicesAdapter = PersonalPracticesNewAdapter(onPracticeClick)

        /**
         * Runs once per holder, so the layouts, decorations, snapping and scroll-state
         * registration are not redone when the holder is rebound. The theories row snaps one page
         * at a time. The practices row has a capped fling speed and is registered so that its
         * offset is saved under this holder's key.
         */
        init {
            binding.eqPersonalLessonTheories.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = theoriesAdapter
                addItemDecoration(SpaceItemDecoration())
                PagerSnapHelper().attachToRecyclerView(this)
            }
            binding.eqPersonalLessonPractices.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = practicesAdapter
                addItemDecoration(SpaceItemDecoration())
                setMaxFlingVelocity(MAX_FLING_VELOCITY)
                scrollStateHolder.setupRecyclerView(this, this@ViewHolder)
            }
        }

        fun bind(block: EqTestScoreBlockModel) {
            // Numbers are 1-based from the card position, so position 0 shows lesson 1.
            binding.lessonNumber.text =
                binding.lessonNumber.context.resources?.getString(R.string.course_lesson, adapterPosition + 1)
            binding.eqTestScoreBlockTitle.text = binding.eqTestScoreBlockTitle.context
                .getText(block.type.nameResId)
            binding.ivLessonInfo.setOnClickListener {
                onBlockClick(block.type)
            }
            // With points = 6, marks 0–5 take the block type's colour and marks 6–9 take the
            // neutral colour.
            levelMarks.forEachIndexed { index, child ->
                child.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        if (index < block.points) {
                            block.type.colorsResId
                        } else {
                            R.color.calendar_emotion_mark
                        }
                    )
                )
            }
            // The builder starts empty, so start is 0 and only the digits are bold; 6 points gives
            // a bold "6" followed by "/10".
            binding.eqTestScoreLevelPoints.text = SpannableStringBuilder().let {
                val boldStyle = StyleSpan(Typeface.BOLD)
                val start = it.length
                it.append(block.points.toString())
                it.setSpan(boldStyle, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.append("/10")
            }

            practicesAdapter.horizontalImages = false

            // Null practices means they are still loading, so both rows get placeholder skeletons
            // instead of content.
            if (block.practices == null) {
                skeletonScreenTheories = Skeleton
                    .bind(binding.eqPersonalLessonPractices)
                    .adapter(practicesAdapter)
                    .load(R.layout.item_eq_test_practice_skeleton)
                    .duration(650)
                    .frozen(false)
                    .show()
                skeletonScreenPractices = Skeleton
                    .bind(binding.eqPersonalLessonTheories)
                    .adapter(theoriesAdapter)
                    .load(R.layout.item_eq_test_practice_skeleton)
                    .duration(650)
                    .frozen(false)
                    .show()
            } else {
                // The ?. calls do nothing when this holder never showed skeletons.
                skeletonScreenTheories?.hide()
                skeletonScreenPractices?.hide()
                // first holds categories 3, 4 and 7, which go to the theories row; second holds
                // everything else, which goes to the practices row.
                val practicesList =
                    block.practices.partition { it.categoryId == 4 || it.categoryId == 3 || it.categoryId == 7 }

                // With no theories, the title and row are hidden so the card does not show an
                // empty section.
                if (practicesList.first.isEmpty()) {
                    binding.eqTheoriesTitle.gone()
                    binding.eqPersonalLessonTheories.gone()
                } else {
                    theoriesAdapter.submitList(practicesList.first)
                    binding.eqTheoriesTitle.visible()
                    binding.eqPersonalLessonTheories.visible()
                }
                practicesAdapter.submitList(
                    filterPersonalCoursePractices(
                        adapterPosition,
                        practicesList.second
                    )
                )
            }
            // This runs after the new list is submitted, so the restored offset applies to this
            // block's content and not to that of the block the holder showed before.
            scrollStateHolder.restoreScrollState(binding.eqPersonalLessonPractices, this)
        }

        /**
         * The key depends on the position, so a recycled holder restores the offset of the block
         * it now shows.
         */
        override fun getScrollStateKey(): String = "eq_test_score_practices_$adapterPosition"
    }

    companion object {
        /**
         * Passed to setMaxFlingVelocity on each practices row to limit how far a fling can travel.
         */
        const val MAX_FLING_VELOCITY = 7500
    }
}
