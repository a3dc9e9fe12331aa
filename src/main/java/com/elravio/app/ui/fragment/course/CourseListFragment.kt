/*
 * Lists courses in a horizontal carousel that snaps one page at a time. A tapped course leads to
 * the personal-course screen, the course-detail screen or the subscription screen, depending on
 * the course type and the subscription state. onViewModelCreated asks the view model for courses
 * and hints and wires the list. observeLiveData then pushes the course list into the adapter,
 * toggles the loading group with a transition and shows the first hint if it has not been shown
 * yet. Tapping the hint hides it and reports it to the view model as shown.
 */
package com.elravio.app.ui.fragment.course

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentCourseListBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.ui.adapter.CourseListAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseFragmentArgs
import com.elravio.app.ui.view.hint.HintView
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseListFragment : Hilt_CourseListFragment<CourseListViewModel>(), HintView.HintViewListener {

    object Lang {
        object Code {
            const val rus = "ru"
            const val eng = "eng"
        }

        object Id {
            const val rus = "1"
            const val eng = "2"
        }
    }

    override fun needsLightSystemBars() = true
    override val layoutResId: Int = R.layout.fragment_course_list

    /**
     * Both widths stay 0 until the lazy adapter below is first accessed. The list observer reads
     * the adapter before it reads displayWidth, so the widths are set by then.
     */
    private var contentWidth: Int = 0
    private var displayWidth: Int = 0

    override val viewModelClass = CourseListViewModel::class.java

    private val binding by viewBinding(FragmentCourseListBinding::bind)

    /**
     * density.toInt() truncates, so 2.75 becomes 2. For example, with width 1080 and density 3,
     * contentWidth is 1080 - 3*2*36 = 864.
     */
    private val courseListAdapter by lazy {
        displayWidth = Resources.getSystem().displayMetrics.widthPixels
        contentWidth =
            displayWidth - (Resources.getSystem().displayMetrics.density.toInt() * 2 * 36)
        CourseListAdapter(
            { course ->
                if (course.isPersonalCourse) {
                    course.theoryIds = viewModel.getTheoriesList()
                    Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                        R.id.action_personal_course_detail,
                        PersonalCourseFragmentArgs(course).toBundle()
                    )
                } else if (viewModel.isSubscribed()) {
                    Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                        R.id.action_course_detail,
                        CourseDetailFragmentArgs(course).toBundle()
                    )
                } else {
                    Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                        R.id.action_subscription
                    )
                }
            },
            true,
            contentWidth,
            displayWidth
        )
    }

    /**
     * The Rect is read as left, top, right and bottom, so only horizontal spacing is added.
     */
    private val spaceItemDecoration = SpaceItemDecoration(
        spaceHorizontalSize = Rect(8, 0, 8, 0),
        orientation = SpaceItemDecoration.HORIZONTAL
    )

    /**
     * The getter builds a new AutoTransition on each access, and it leaves the children of
     * nsvCourseList out of the animation.
     */
    private val listTransition get() = run {
        object : AutoTransition() {
            init {
                excludeChildren(binding.nsvCourseList, true)
            }
        }
    }

    /**
     * This is assigned only when a non-empty hint list arrives, which is why onHintViewClick
     * checks isInitialized.
     */
    private lateinit var hint: HintDomain

    override fun onViewModelCreated() {
        viewModel.getCourses()

        // apply returns the RecyclerView, so run attaches the snap helper to that same list once
        // adapter, layout manager and decoration are set.
        binding.rvCourseList.apply {
            adapter = courseListAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(spaceItemDecoration)
        }.run { PagerSnapHelper().attachToRecyclerView(this) }
        binding.spiCourseList.attachToRecyclerView(binding.rvCourseList)

        binding.hvHint.isUpLocated = true
        binding.hvHint.hintViewListener = this
        binding.run {
            viewModel.loadHints()
        }
    }

    override fun observeLiveData() {
        viewModel.courseListLiveData.observe(viewLifecycleOwner) { list ->
            courseListAdapter.isUserSubscribed = viewModel.isSubscribed()

            // With a single course, the card gets the whole width minus one 36*density margin. For
            // example, 1080 - 3*36 = 972. This must be set before submitList so the adapter uses
            // it for binding.
            if(list.size == 1) {
                val singleCourseWidth = displayWidth - (Resources.getSystem().displayMetrics.density.toInt() * 36)
                courseListAdapter.contentWidth = singleCourseWidth
            }

            courseListAdapter.submitList(list)
        }

        viewModel.onCoursesLoadLiveData.observe(viewLifecycleOwner) { isLoading ->
            TransitionManager.beginDelayedTransition(binding.root, listTransition)
            // The loading group is visible only while isLoading is true, and the change is
            // animated by the transition above.
            binding.vgCourseList.isVisible = isLoading
        }

        viewModel.hintsLiveData.observe(viewLifecycleOwner) { hints ->
            if (hints.isNotEmpty()) {
                // Only the first hint is considered. If it is already shown, nothing is displayed.
                hint = hints.first()

                if (!hint.isShown) {
                    val lang = viewModel.lang
                    setHint(getHintDescriptionByLang(lang, hint))
                }
            }
        }
    }

    private fun getHintDescriptionByLang(lang: String, hint: HintDomain): String =
        when (lang) {
            "en" -> hint.descriptionEng
            "uk" -> hint.descriptionUa
            else -> hint.descriptionRus // Default to Russian for any other language
        }

    /**
     * Slide is used when entering and returning. The Y shared axis runs forward on exit and
     * backward on reenter.
     */
    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.root.addSystemBarsPadding()
    }

    /**
     * The view is made visible before the fade-in so the alpha animation can be seen.
     */
    private fun setHint(content: String) {
        binding.hvHint.run {
            visibility = View.VISIBLE
            animateAlpha(true)
            setContent(content)
        }
    }

    /**
     * The hint is marked as shown only if one was received, and a click before that just hides the
     * view.
     */
    override fun onHintViewClick() {
        binding.hvHint.animateAlpha(false)
        binding.hvHint.visibility = View.GONE

        if (::hint.isInitialized) {
            viewModel.markHintAsShown(hint)
        }
    }
}
