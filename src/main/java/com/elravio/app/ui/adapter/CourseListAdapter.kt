/*
 * Binds course cards, setting each card's size, cover, lesson count, score, progress badges and
 * lock icon from a `CourseModel`. A course whose id is -1 is drawn as a stub card that cannot be
 * clicked. All other courses get full details and pass taps to `onCourseClick`. `contentWidth` and
 * `contentHeight` of 0 mean the card and its image fall back to match_parent and wrap_content.
 * `isUserSubscribed` is read on every bind, so rows that are already bound keep their old lock
 * state until they are bound again.
 */
package com.elravio.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemMainCourseBinding
import com.elravio.app.model.course.CourseModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import com.elravio.app.ui.common.extensions.gone

/**
 * Course list adapter
 *
 * @property onCourseClick Callback which called when course item is clicked
 * @property showDescription Show course description
 * @property contentWidth Content width
 * @property contentHeight Content height
 * @property isSubscribed Subscribed status
 */
class CourseListAdapter(
    private val onCourseClick: (CourseModel) -> Unit,
    private val showDescription: Boolean,
    var contentWidth: Int = 0,
    private val contentHeight: Int = 0,
    private val isSubscribed: Boolean = false
) : SingleTypeListAdapter<CourseModel, CourseListAdapter.ViewHolder>() {

    /**
     * Is user subscribed. Controls whether the lock icon is shown
     */
    var isUserSubscribed: Boolean = false

    /**
     * One layout is used for all items, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMainCourseBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemMainCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so each branch below sets the visibility of every view it touches.
         * For example, the normal branch turns visible again the name, count and score views that
         * the stub branch hid.
         */
        fun bind(item: CourseModel) {
            val context: Context = binding.root.context

            val course = item

            val lessonsCount = course.lessonsCount

            // whether the course has been started and finished
            val started = course.status?.startedAt.isNullOrEmpty().not()
            val finished = course.status?.finishedAt.isNullOrEmpty().not()

            binding.apply {
                txtItemMainCourseName.text = item.title
                // 1. set the width of the item to either the content width or match_parent
                root.updateLayoutParams {
                    // A `contentWidth` of 300 gives a 300 px card and a 300 px image; 0 gives
                    // match_parent for both.
                    width = if (contentWidth != 0) contentWidth else ViewGroup.LayoutParams.MATCH_PARENT
                }
                // 2. Set the width and height of the item image based on contentWidth and contentHeight
                // If they are not provided, use match_parent width and wrap_content height
                ivItemMainCourseLogo.updateLayoutParams {
                    width = if (contentWidth != 0) contentWidth else ViewGroup.LayoutParams.MATCH_PARENT
                    height = if (contentHeight != 0) contentHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                }

                when {
                    // An id of -1 marks the stub card, handled in the else branch.
                    item.id != -1L -> {
                        // 3. show or hide lock
                        ivLock.visibility = if (isUserSubscribed) View.GONE else View.VISIBLE
                        ivItemMainCourseLogo.load(item.image)
                        txtItemMainCourseName.isVisible = true
                        txtItemMainCourseLessonsCount.isVisible = true
                        txtItemMainCourseScore.isVisible = true
                        txtItemMainCourseScore.text =
                            context.resources.getString(
                                R.string.course_completed_score_reversed,
                                course.completed
                            )
                        // `lessonsCount` picks the plural form, and its string form is put into
                        // that form.
                        txtItemMainCourseLessonsCount.text =
                            context.resources.getQuantityString(
                                R.plurals.course_lessons_count,
                                lessonsCount,
                                lessonsCount.toString()
                            )
                        vgItemMainCourseScore.isVisible = started
                        vgItemMainCourseActivated.isVisible = started && finished.not()

                        txtItemMainCourseDescription.apply {
                            isVisible = showDescription
                            text = course.subTitle
                        }

                        root.setOnClickListener { onCourseClick(course) }
                    }
                    else -> {
                        // Every text, badge and the lock are hidden, leaving only the stub cover
                        // image.
                        ivLock.gone()
                        vgItemMainCourseActivated.gone()
                        vgItemMainCourseScore.gone()
                        txtItemMainCourseLessonsCount.gone()
                        txtItemMainCourseDescription.gone()
                        txtItemMainCourseName.gone()
                        txtItemMainCourseScore.gone()
                        ivItemMainCourseLogo.load(R.drawable.course_cover_stub_ua)
                        // Removes the listener left by an earlier bind, so a stub card never calls
                        // `onCourseClick`.
                        root.setOnClickListener(null)
                    }
                }

            }
        }
    }
}
