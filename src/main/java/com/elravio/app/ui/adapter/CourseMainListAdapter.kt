/*
 * Binds course cards: each row inflates ItemMainCourseNewBinding, and ViewHolder.bind fills the
 * title, cover, lessons count, score and lock from a CourseModel. Sizing comes from the
 * constructor values and the display width. Lock visibility comes from the mutable
 * isUserSubscribed flag, and clicks go to onCourseClick. An item whose id is -1 takes a separate
 * branch that shows only the stub cover and handles no clicks.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemMainCourseNewBinding
import com.elravio.app.model.course.CourseModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import com.elravio.app.ui.common.extensions.getDisplayWidth
import com.elravio.app.ui.common.extensions.gone

/**
 * contentWidth and contentHeight use 0 to mean no fixed size, so width falls back to MATCH_PARENT
 * and height to WRAP_CONTENT.
 */
class CourseMainListAdapter(
    private val onCourseClick: (CourseModel) -> Unit,
    private val showDescription: Boolean,
    private val contentWidth: Int = 0,
    private val contentHeight: Int = 0,
    private val isSubscribed: Boolean = false,
) : SingleTypeListAdapter<CourseModel, CourseMainListAdapter.ViewHolder>() {

    private var itemHeight = 0

    /**
     * Read only when a row binds. Assigning it notifies nothing, so rows already on screen keep
     * their lock state until they are rebound.
     */
    var isUserSubscribed: Boolean = false
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMainCourseNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemMainCourseNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CourseModel) {
            with(binding) {
                val context = binding.root.context
                val lessonsCount = item.lessonsCount
                // A course counts as started when its status has a non-empty startedAt. A null
                // status counts as not started, because isNullOrEmpty is true for null.
                val isStarted = !item.status?.startedAt.isNullOrEmpty()
                val isCompleted = !item.status?.finishedAt.isNullOrEmpty()

                txtItemMainCourseName.text = item.title
                binding.root.updateLayoutParams {
                    width = if (contentWidth != 0) contentWidth else ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.ivItemMainCourseLogo.updateLayoutParams {
                    width = if (contentWidth != 0) contentWidth else ViewGroup.LayoutParams.MATCH_PARENT
                    height = if (contentHeight != 0) contentHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // A recycled holder may have been hidden by the -1 branch, so this branch switches
                // every text view back to visible before filling it.
                if (item.id != -1L) {
                    ivLock.isVisible = !isUserSubscribed
                    txtItemMainCourseName.isVisible = true
                    txtItemMainCourseLessonsCount.isVisible = true
                    txtItemMainCourseScore.isVisible = true
                    item.image.let {
                        ivItemMainCourseLogo.load(it)
                    }
                    txtItemMainCourseScore.text =
                        context.resources.getString(R.string.course_completed_score_reversed, item.completed)
                    // lessonsCount picks the plural form for the device locale and is also passed,
                    // as a string, as the format argument.
                    txtItemMainCourseLessonsCount.text = context.resources.getQuantityString(
                        R.plurals.course_lessons_count, lessonsCount, lessonsCount.toString()
                    )
                    vgItemMainCourseScore.isVisible = isStarted

                    txtItemMainCourseDescription.isVisible = showDescription
                    txtItemMainCourseDescription.text = item.subTitle
                    // Set on every bind because the -1 branch clears the listener, and the holder
                    // may be reused for a normal course.
                    root.setOnClickListener { onCourseClick(item) }
                } else {
                    ivLock.gone()
                    vgItemMainCourseScore.gone()
                    txtItemMainCourseLessonsCount.gone()
                    txtItemMainCourseDescription.gone()
                    txtItemMainCourseName.gone()
                    txtItemMainCourseScore.gone()
                    ivItemMainCourseLogo.load(R.drawable.course_cover_stub_ua)
                    root.setOnClickListener(null)
                }
                // Item width is a fixed share of the display width
                val heightForCourse = rflCourse.getDisplayWidth() * 0.44
                rflCourse.layoutParams.width = heightForCourse.toInt()
                root.updateLayoutParams {
                    width = heightForCourse.toInt()
                }
            }
        }
    }
}
