/*
 * Feeds a ViewPager exactly three pages: position 0 shows the last-used course, position 1 shows
 * the test, and every other position shows the emotions page. instantiateItem inflates a fresh
 * layout each time and computes its texts and cover from the public vars. It then hands them to
 * bind, which fills the views and wires the tap callback. The page's root view doubles as its key,
 * so instantiateItem, destroyItem and isViewFromObject all work on that one object. Because
 * getItemPosition returns POSITION_NONE, changing the vars and calling notifyDataSetChanged
 * rebuilds every page with the new values.
 */
package com.elravio.app.ui.fragment.dashboard

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.elravio.app.R
import com.elravio.app.databinding.ItemDashboardPersonalBinding
import com.elravio.app.model.EqTestModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.remote.model.CoverRemote

/**
 * The vars are read only inside instantiateItem, so a change reaches the screen only when pages
 * are created again.
 */
class PersonalViewPagerAdapter(
    var courseLastUsed: CourseModel?,
    var covers: List<CoverRemote>,
    var test: EqTestModel?,
    private val onCourseTap: () -> Unit,
    private val onTestTap: () -> Unit,
    private val onEmotionsTap: () -> Unit,
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemDashboardPersonalBinding.inflate(LayoutInflater.from(container.context))
        val ctx = binding.root.context
        when (position) {
            0 -> {
                val lastUsed = courseLastUsed
                // Progress stays null when there is no course or the course has zero lessons,
                // which avoids dividing by zero.
                val progress = if (lastUsed == null || lastUsed.lessonsCount == 0) {
                    null
                } else {
                    // The 1.0 factor forces Double math. With Ints, 3 / 8 would be 0; here it
                    // gives 37.5, which toInt later truncates to 37.
                    1.0 * lastUsed.completedLessons / lastUsed.lessonsCount * 100
                }
                val image = lastUsed?.imageCover
                val titleMain = lastUsed?.title ?: ""
                // A tiny fraction still counts as not started: 1 of 300 lessons gives 0.33, which
                // truncates to 0 and selects the individual-course label.
                val label = if (progress?.toInt() == 0 || progress == null) ctx.getString(R.string.individual_course)
                else ctx.getString(R.string.active_course)
                // No course, or none completed, gives "recommended". Partial progress names the
                // next lesson, so 2 of 5 completed yields lesson 3. Everything completed gives an
                // empty subtitle.
                val subTitle = if (lastUsed == null || lastUsed.completedLessons == 0)
                    ctx.getString(R.string.recommended)
                else if (lastUsed.completedLessons < lastUsed.lessonsCount)
                    ctx.getString(R.string.lesson) + " ${lastUsed.completedLessons + 1}"
                else
                    ""
                // startCourse is true only for an existing course with zero completed lessons,
                // because a null course makes the comparison null == 0, which is false.
                bind(
                    binding,
                    image,
                    titleMain,
                    label,
                    subTitle,
                    onCourseTap,
                    progress?.toInt(),
                    lastUsed?.completedLessons == 0
                )
            }
            1 -> {
                // The cover is picked by matching its title to a fixed key that depends on whether
                // a test exists. If nothing matches, the image is null.
                val image = if (test == null) {
                    covers.firstOrNull {
                        it.title == "eq_test"
                    }
                } else {
                    covers.firstOrNull {
                        it.title == "personalized_practices"
                    }
                }?.image
                val titleMain = if (test == null)
                    ctx.getString(R.string.eq_test_empty)
                else
                    ctx.getString(R.string.eq_test_filled)
                val label = ctx.getString(R.string.eq_test)
                val subTitle = ctx.getString(R.string.recommended)
                bind(
                    binding,
                    image,
                    titleMain,
                    label,
                    subTitle,
                    onTestTap
                )
            }
            else -> {
                // This branch also receives any position above 2, though getCount limits it to 2.
                val image = covers.firstOrNull {
                    it.title == "switch_emotions"
                }?.image
                val titleMain = ctx.getString(R.string.emotions_title)
                val label = ctx.getString(R.string.emotions)
                val subTitle = ctx.getString(R.string.recommended)
                bind(
                    binding,
                    image,
                    titleMain,
                    label,
                    subTitle,
                    onEmotionsTap
                )
            }
        }

        // The view must be added here and returned as the key, because isViewFromObject matches
        // pages by identity.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The object passed in is the root view returned by instantiateItem.
        container.removeView(view as View)
    }

    /**
     * bind only ever switches views to visible. When progress is null or 0 and startCourse is
     * false, it leaves the progress and start views at their layout defaults.
     */
    fun bind(
        binding: ItemDashboardPersonalBinding,
        cover: String?,
        title: String,
        labelText: String,
        subTitle: String?,
        onPlayTap: () -> Unit,
        progress: Int? = null,
        startCourse: Boolean = false
    ) {
        Log.d("RRRRRRR", "$title "+cover)
        binding.tvLabel.text = labelText
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle ?: ""
        binding.parentCover.load(cover)
        binding.llPlay.setOnClickListener {
            onPlayTap()
        }
        // A progress of 0 skips the bar and falls through to the start-course check.
        if (progress != null && progress > 0) {
            binding.llCourseProgress.visibility = View.VISIBLE
            binding.progressIndicator.setProgress(progress)
            binding.progressIndicator.visibility = View.VISIBLE
            binding.tvProgress.text = "$progress%"
        } else if (startCourse) {
            binding.tvStartCourse.visibility = View.VISIBLE
        }
    }

    /**
     * The count must stay in step with the branches in instantiateItem.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    // Pages are always rebuilt when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
