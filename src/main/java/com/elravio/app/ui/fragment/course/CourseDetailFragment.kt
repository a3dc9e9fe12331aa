/*
 * Shows one course's detail screen: overall progress, one tab per lesson, and for the selected
 * lesson a description, one theory item and up to two practice items, plus a start or finish
 * button and two kinds of hints. On the first setup the fragment asks the view model for the
 * course. The course observer rebuilds the tabs and selects one. Selecting a tab calls
 * getLessonDetail, and the resulting selectedLessonLiveData emission redraws the lesson panel and
 * the button state. Several handlers read courseDetailLiveData.value directly and assume that tab
 * positions match indices in its lessonList. Clicks either open the player, going through
 * completePractice for unfinished items, or start and end lessons through the view model.
 */
package com.elravio.app.ui.fragment.course

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import coil.load
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentCourseDetailBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.extention.dpToPx
import com.elravio.app.extention.onScrollStateChanged
import com.elravio.app.extention.setAllEnabled
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.course.LessonModel
import com.elravio.app.model.course.LessonPracticeModel
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.view.hint.HintContainer
import com.elravio.app.util.addSystemBarsPadding
import com.elravio.app.util.review.InAppReview
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * fragment with [CourseDetailViewModel]
 */
@AndroidEntryPoint
class CourseDetailFragment :
    Hilt_CourseDetailFragment<CourseDetailViewModel>(),
    TabLayout.OnTabSelectedListener, View.OnClickListener, HintContainer.HintContainerListener {

    override val viewModelClass = CourseDetailViewModel::class.java

    override val layoutResId = R.layout.fragment_course_detail
    private val binding by viewBinding(FragmentCourseDetailBinding::bind)

    /**
     * Kept on the fragment instance, not the view, so the course request in onViewModelCreated is
     * sent only on the first call for this instance and not again when the view is rebuilt.
     */
    private var dataUpdateRequested = false
    private val args by navArgs<CourseDetailFragmentArgs>()
    /**
     * Both hint fields are assigned only in the hints observer; onHintClick and the balloon click
     * check isInitialized before using them.
     */
    private lateinit var hintContainer: HintDomain
    private lateinit var hintBalloon: HintDomain
    /**
     * Built by initBalloon; onPause checks isInitialized because a screen with no unshown balloon
     * hint never builds one.
     */
    private lateinit var balloon: Balloon
    /**
     * Width of the whole physical display from system resources, not the fragment's width; the
     * logo heights below scale from it.
     */
    private val displayWidth: Int by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }
    /**
     * Theory logo height is 60% of the display width, e.g. 0.60 × 1080 = 648 px.
     */
    private val logoTheoryHeight: Int by lazy {
        (0.60 * displayWidth).toInt()
    }
    /**
     * Practice logo height is 63% of the width, e.g. 0.63 × 1080 = 680.4, truncated to 680 px.
     */
    private val logoPracticeHeight: Int by lazy {
        (0.63 * displayWidth).toInt()
    }

    override fun onViewModelCreated() {
        binding.tlCourseDetail.addOnTabSelectedListener(this)
        val divider = GradientDrawable()
        divider.setColor(binding.tlCourseDetail.resources.getColor(R.color.divider))
        divider.setSize(1, 1)
        // The first child of a TabLayout is its internal strip; the divider is applied only when
        // that strip is a LinearLayout, as a 1×1 px shape in the divider colour with 16 dp
        // padding.
        val slidingTabStrip = binding.tlCourseDetail.getChildAt(0)
        if (slidingTabStrip is LinearLayout) {
            slidingTabStrip.dividerPadding = 16.dpToPx()
            slidingTabStrip.dividerDrawable = divider
        }
        binding.btnCourseDetailStartCourse.setOnClickListener(this)
        // The button starts inactive and is switched on only by the selected-lesson observer once
        // lesson state is known.
        binding.btnCourseDetailStartCourse.active(false)
        binding.ivCourseDetailTheoryLogo.setOnClickListener(this)
        binding.ivCourseDetailPracticeFirstLogo.setOnClickListener(this)
        binding.ivCourseDetailPracticeSecondLogo.setOnClickListener(this)
        binding.btnCourseDetailLessonDescriptionExpand.setOnClickListener(this)
        binding.btnCourseDetailInfo.setOnClickListener(this)
        binding.btnCourseDetailBack.setOnClickListener(this)
        if (!dataUpdateRequested) {
            dataUpdateRequested = true
            getDetailCourse(args.course.id)
        }
        // When a result arrives under this key, the in-app review flow is launched in the
        // fragment's lifecycle scope.
        setFragmentResultListener("REQUEST_KEY_SET_EMOTION_FROM_COURSE") { _, _ ->
            lifecycleScope.launch {
                InAppReview.rateApp(requireActivity())
            }
        }

        // hint
        binding.hcHint.disableArrow()
        binding.hcHint.hintContainerListener = this
        // Loaded hints arrive through hintsLiveData and are handled in observeLiveData.
        viewModel.loadHints()
    }

    override fun observeLiveData() {
        viewModel.courseDetailLiveData.observe(viewLifecycleOwner) { course ->
            binding.lpiCourseDetailProgress.setProgress(course.completed)
            binding.txtCourseDetailCompleted.text =
                getString(R.string.course_completed_score, course.completed)
            binding.txtCourseDetailName.text = course.title
            binding.txtCourseDetailLessonsScoreCount.text =
                getString(
                    R.string.course_lesson_score_completed,
                    "${course.completedLessons}", "${course.lessonsCount}"
                )
            // Lessons
            var tabToSelect: TabLayout.Tab? = null
            // Every course emission clears and rebuilds all tabs, so tab indices always start at 0
            // and follow lessonList order.
            binding.tlCourseDetail.removeAllTabs()
            var restore = false
            // The loop is 1-based so i can serve directly as the lesson number in the tab label;
            // the list index is i - 1.
            for (i in 1..course.lessonList.size) {
                val lesson = course.lessonList[i - 1]
                val status = lesson.status
                val started = status?.startedAt
                val finished = lesson.status?.finishedAt
                // An unfinished lesson is selected when the lesson before it is finished. The
                // first lesson is also selected if it is started or nothing is selected yet. A
                // finished lesson is selected only when it is the last one. Example with
                // [finished, finished, open, open]: tab 3 is selected. With all lessons finished,
                // the last tab is selected.
                val select: Boolean = if (finished.isNullOrEmpty()) {
                    if (!restore) {
                        (i == 1 && !started.isNullOrEmpty()) ||
                            (i == 1 && viewModel.selectedLessonLiveData.value == null)
                    } else {
                        true
                    }
                } else {
                    i == course.lessonList.size
                }
                // restore carries whether the current lesson is finished into the next iteration.
                restore = !finished.isNullOrEmpty()
                val tab = binding.tlCourseDetail.newTab()
                tab.tag = lesson
                tab.text = getString(R.string.course_lesson, i)
                // Adding with select = true selects the tab at once and fires onTabSelected. When
                // several tabs qualify, the last one added wins and is also the one kept in
                // tabToSelect.
                binding.tlCourseDetail.addTab(tab, select)
                if (select) {
                    tabToSelect = tab
                }
            }
            tabToSelect?.let {
                // One second later the chosen tab is selected again. The TabLayout is looked up
                // through the current view, so nothing happens if the view is gone by then.
                val handler = Handler()
                handler.postDelayed({
                    val tabs = view?.findViewById<TabLayout>(R.id.tl_course_detail)
                    tabs?.selectTab(it)
                }, 1000)
            }
            // The info button is shown only for a course that has a status.
            val isInfoBtnHidden = course.status == null
            binding.btnCourseDetailInfo.visibility = if (isInfoBtnHidden) View.GONE else View.VISIBLE
        }

        viewModel.selectedLessonLiveData.observe(viewLifecycleOwner) { selectedLesson ->
            val status = selectedLesson.status
            // Each newly selected lesson starts with its description collapsed and the expand
            // arrow reset to 0°.
            binding.txtCourseDetailLessonDescription.collapse()
            binding.btnCourseDetailLessonDescriptionExpand.animate().rotation(0F)
            val lessonTitle = getString(
                R.string.course_lesson,
                binding.tlCourseDetail.selectedTabPosition + 1
            )
            // Interpolating the inner Spanned into a string turns the lesson description into
            // plain text. The outer fromHtml then parses that text with the bold lesson label in
            // front.
            val description = "<b>${lessonTitle}:</b> ${HtmlCompat.fromHtml(selectedLesson.description, HtmlCompat.FROM_HTML_MODE_LEGACY)}"
            binding.txtCourseDetailLessonDescription.text = Html.fromHtml(description)
            val theory = viewModel.getTheory()
            binding.txtCourseDetailTheoryCompleted.visibility =
                if (theory?.statusModel?.finishedAt.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.txtCourseDetailTheoryName.text = theory?.practiceModel?.name
            theory?.practiceModel?.let {
                binding.txtItemCourseDetailCount.visibility = View.VISIBLE
                binding.txtItemCourseDetailCount.text =
                    String.format("%d:%02d", it.duration / 60, it.duration % 60)
            } ?: run {
                binding.txtItemCourseDetailCount.visibility = View.GONE
            }
            // Theory logo
            with(binding.ivCourseDetailTheoryLogo) {
                layoutParams.height = logoTheoryHeight
                // Reassigning layoutParams to itself makes the view pick up the changed height,
                // since setLayoutParams requests a new layout.
                layoutParams = layoutParams
                load(theory?.practiceModel?.image)
            }
            // Practices are taken by position; with fewer than two, the missing slot is null, and
            // its name, completed mark and duration views are cleared or hidden below.
            val practiceFirst = viewModel.getPractices()?.getOrNull(0)
            val practiceSecond = viewModel.getPractices()?.getOrNull(1)
            binding.txtCourseDetailPracticeFirstCompleted.visibility =
                if (practiceFirst?.statusModel?.finishedAt.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.txtCourseDetailPracticeSecondCompleted.visibility =
                if (practiceSecond?.statusModel?.finishedAt.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.txtCourseDetailPracticeFirstName.text = practiceFirst?.practiceModel?.name
            binding.txtCourseDetailPracticeSecondName.text = practiceSecond?.practiceModel?.name
            if (practiceFirst != null) {
                practiceFirst.practiceModel?.let {
                    binding.txtItemCourseDetailCountFirst.visibility = View.VISIBLE
                    binding.txtItemCourseDetailCountFirst.text =
                        String.format("%d:%02d", it.duration / 60, it.duration % 60)
                }
            } else {
                binding.txtItemCourseDetailCountFirst.visibility = View.GONE
            }
            if (practiceSecond != null) {
                practiceSecond.practiceModel?.let {
                    binding.txtItemCourseDetailCountSecond.visibility = View.VISIBLE
                    binding.txtItemCourseDetailCountSecond.text =
                        String.format("%d:%02d", it.duration / 60, it.duration % 60)
                }
            } else {
                binding.txtItemCourseDetailCountSecond.visibility = View.GONE
            }
            // Practices logos
            with(binding.ivCourseDetailPracticeFirstLogo) {
                layoutParams.height = logoPracticeHeight
                layoutParams = layoutParams
                load(practiceFirst?.practiceModel?.image)
            }
            with(binding.ivCourseDetailPracticeSecondLogo) {
                layoutParams.height = logoPracticeHeight
                layoutParams = layoutParams
                load(practiceSecond?.practiceModel?.image)
            }
            val questionsCount = selectedLesson.emotionList?.size
            val selectedPosition = binding.tlCourseDetail.selectedTabPosition
            // True only when the lesson on the previous tab is finished. On the first tab
            // getOrNull(-1) returns null, so this is false.
            val lastFinished = !viewModel.courseDetailLiveData.value?.lessonList?.getOrNull(selectedPosition - 1)?.status?.finishedAt.isNullOrEmpty()
            val currentStarted = viewModel.isCurrentLessonStarted()
            viewModel.isCurrentLessonFinished()
            val currentLesson = viewModel.isCurrentLessonCanBeFinished()
            binding.vgCourseDetailLesson
                .apply {
                    // The expression reduces to currentStarted: the lesson panel is enabled
                    // exactly when the current lesson is started, and drawn at 30% opacity
                    // otherwise.
                    val isEnabled = (lastFinished && currentStarted) || currentStarted
                    setAllEnabled(isEnabled)
                    alpha = if (isEnabled) 1F else 0.3F
                }
            // The start bar is hidden for a finished lesson, and also for a started lesson that
            // cannot yet be finished. It stays visible for an unstarted lesson and for one that is
            // ready to finish.
            binding.vgCourseDetailStartCourse.visibility = if (status?.finishedAt.isNullOrEmpty()) {
                if (currentStarted && !currentLesson) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
            binding.btnCourseDetailStartCourse.let { button ->
                var currentLessonIndex = 0
                // Finds the last lesson that is started but not finished, e.g. [finished, started,
                // unstarted] gives 1. Unstarted lessons are skipped, and the value stays 0 if none
                // matches.
                viewModel.courseDetailLiveData.value?.lessonList?.forEachIndexed { index, lesson ->
                    val started = lesson.status?.startedAt
                    val finished = lesson.status?.finishedAt
                    if (started.isNullOrEmpty()) return@forEachIndexed
                    if (finished.isNullOrEmpty()) currentLessonIndex = index
                }
                // The button is active in three cases: on the current lesson when it can be
                // finished, when the previous lesson is finished, or on the first tab before it is
                // started. The hint text under it is shown only when the button is inactive on a
                // later tab.
                val enabled = (selectedPosition == currentLessonIndex && currentLesson) || lastFinished ||
                    (!currentStarted && selectedPosition == 0)
                binding.txtCourseDetailStartCourseInfo.visibility = if (enabled || selectedPosition == 0) View.GONE else View.VISIBLE
                button.active(enabled)
                button.setText(
                    getString(if (currentStarted) R.string.next_lesson else R.string.course_lesson_start))
                binding.btnCourseDetailStartCourse.isActionVisible = currentStarted
            }
        }

        viewModel.onCourseDetailLoadLiveData.observe(viewLifecycleOwner) { loading ->
            binding.vgCourseDetailProgress.visibility =
                if (loading) View.VISIBLE else View.GONE
        }
        // Loading swaps the lesson panel for a spinner and deactivates the button on every
        // emission, loading or not; only the selected-lesson observer switches it back on.
        viewModel.onLessonDetailLoadLiveData.observe(viewLifecycleOwner) { loading ->
            binding.vgCourseDetailLesson.isVisible = !loading
            binding.vgCourseDetailLessonProgress.isVisible = loading
            binding.btnCourseDetailStartCourse.active(false)
        }
        viewModel.onLessonFinishedLiveData.observe(viewLifecycleOwner) { event ->
            // The completion dialog is shown only when the last tab is selected, once per ended
            // lesson (not again when the view is recreated). Dismissing it leaves this screen.
            if (event.getContentIfNotHandled() != null && binding.tlCourseDetail.selectedTabPosition >= binding.tlCourseDetail.tabCount - 1) {
                // The position check also passes while there are no tabs, because the selected
                // position is then -1 and -1 ≥ 0 - 1.
                CourseCompletedDialogFragment.showDialog(
                    childFragmentManager,
                    onDismiss = {
                        this.findNavController().navigateUp()
                    }
                )
            }
        }
        viewModel.hintsLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // Hints are matched by name against the HintType strings; if a type appears more
                // than once, the first match is used.
                val balloonHint = list.firstOrNull { it.name == HintType.balloon }
                val fullscreen = list.firstOrNull { it.name == HintType.fullscreen }
                fullscreen?.let { hint ->
                    hintContainer = hint
                    // The fullscreen hint is shown in the hint container only while it is not yet
                    // marked as shown.
                    if (!hint.isShown) {
                        // set main content
                        setMainContent(hint.getHintDescriptionByLang(viewModel.lang))
                    }
                }
                balloonHint?.let {
                    hintBalloon = it
                    if (!it.isShown) {
                        // An unshown balloon hint always gets a balloon. It is shown under the
                        // tabs right away only when the fullscreen hint was already seen;
                        // otherwise the scroll listeners set up in initBalloon show it.
                        initBalloon()
                        // set balloon content
                        setBalloonContent(it)
                        // show balloon if the main hint has already been shown
                        if (fullscreen?.isShown == true && !it.isShown) {
                            balloon.showAlignBottom(binding.tlCourseDetail)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps "en" to the English text and "uk" to the Ukrainian text; any other language, including
     * an empty one, falls back to the Russian text.
     */
    private fun HintDomain.getHintDescriptionByLang(lang: String): String {
        return when (lang) {
            "en" -> descriptionEng
            "uk" -> descriptionUa
            else -> descriptionRus
        }
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.root.addSystemBarsPadding(bottom = false)
        // The root takes the system-bar padding without the bottom, and the start-course bar gets
        // its own padding.
        binding.vgCourseDetailStartCourse.addSystemBarsPadding(false)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tag is the LessonModel set while building the tabs; each selection loads that
        // lesson's detail, and the result arrives through selectedLessonLiveData.
        val lesson = tab.tag as LessonModel
        viewModel.getLessonDetail(lesson.id)
        beautifyTabs(tab)
    }

    /**
     * Colours the tabs in three passes that overwrite one another. First, tabs from the count of
     * lessons with a status up to the end turn grey. Next, tabs whose lesson has a status get the
     * accent colour. Last, the current tab turns white. Example: with 5 lessons of which 2 have a
     * status, tabs 2–4 are grey, 0–1 are accent, then the selected tab is white.
     */
    private fun beautifyTabs(currentTab: TabLayout.Tab) {
        for (i in (viewModel.courseDetailLiveData.value?.lessonList?.count { it.status != null }
            ?: 0) until binding.tlCourseDetail.tabCount) {
            binding.tlCourseDetail.getTabAt(i)?.let { tab ->
                tab.customView = null
                tab.customView = TextView(requireContext()).apply {
                    text = tab.text
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
                }
            }
        }

        val tabs = ArrayList<TabLayout.Tab?>()
        for (i in 0 until currentTab.position) {
            tabs.add(binding.tlCourseDetail.getTabAt(i))
        }
        for (i in 0 until binding.tlCourseDetail.tabCount) {
            val tab = binding.tlCourseDetail.getTabAt(i)
            // The inner loop matches list index to tab index, so a lesson with a status colours
            // only the tab at its own position.
            viewModel.courseDetailLiveData.value?.lessonList?.forEachIndexed { index, lesson ->
                if (lesson.status != null && i == index) {
                    tab?.customView = null
                    tab?.customView = TextView(requireContext()).apply {
                        text = tab.text
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                        typeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
                    }
                }
            }
        }

        currentTab.customView = null
        currentTab.customView = TextView(requireContext()).apply {
            text = currentTab.text
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            typeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
        }
    }

    /**
     * Reselecting a tab does nothing, so the lesson detail is not reloaded.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_course_detail_lesson_description_expand -> {
                binding.txtCourseDetailLessonDescription.toggle()
                val expanded = binding.txtCourseDetailLessonDescription.isExpanded
                // The arrow points at 0° when the description is expanded and at 180° when
                // collapsed.
                binding.btnCourseDetailLessonDescriptionExpand.animate()
                    .rotation(
                        if (expanded) {
                            0F
                        } else {
                            180F
                        }
                    )
            }
            R.id.btn_course_detail_info -> viewModel.courseDetailLiveData.apply {
                value?.let {
                    CourseInfoDialogFragment.showDialog(childFragmentManager, it)
                }
            }
            R.id.btn_course_detail_back -> findNavController().navigateUp()
            // An unfinished theory is first marked complete through the view model, and the player
            // opens in its callback. A finished theory opens the player directly. With no theory,
            // finished is false and let skips, so the tap does nothing.
            R.id.iv_course_detail_theory_logo -> viewModel.selectedLessonLiveData.apply {
                val theory: LessonPracticeModel? = viewModel.getTheory()
                val finished = theory?.statusModel?.finishedAt?.isNotEmpty() == true
                if (!finished) {
                    theory?.let { viewModel.completePractice(it) { startPlayer(theory.practiceModel) } }
                } else {
                    startPlayer(theory?.practiceModel)
                }
            }
            R.id.iv_course_detail_practice_first_logo -> {
                val practiceFirst = viewModel.getPractices()?.getOrNull(0)
                val finished = practiceFirst?.statusModel?.finishedAt?.isNotEmpty() == true
                if (!finished) {
                    // Same flow as the theory logo, for the practice at index 0; a missing
                    // practice makes the tap do nothing.
                    practiceFirst?.let { viewModel.completePractice(it) { startPlayer(practiceFirst.practiceModel) } }
                } else {
                    startPlayer(practiceFirst?.practiceModel)
                }
            }
            R.id.iv_course_detail_practice_second_logo -> {
                val practiceSecond = viewModel.getPractices()?.getOrNull(1)
                val finished = practiceSecond?.statusModel?.finishedAt?.isNotEmpty() == true
                if (!finished) {
                    // Same flow again, for the practice at index 1.
                    practiceSecond?.let { viewModel.completePractice(it) { startPlayer(practiceSecond.practiceModel) } }
                } else {
                    startPlayer(practiceSecond?.practiceModel)
                }
            }
            R.id.btn_course_detail_start_course -> {
                val currentPosition = binding.tlCourseDetail.selectedTabPosition
                // Analytics: course_started is sent for any press on the first tab. course_ended
                // is sent on the last lesson by lessonsCount, and only if that lesson can be
                // finished.
                if (currentPosition == 0) {
                    viewModel.courseDetailLiveData.value?.let { course ->
                        analytics.logEvent(
                            "course_started",
                            "course_id" to course.id.toString(),
                            "course_name" to course.title
                        )
                    }
                } else {
                    viewModel.courseDetailLiveData.value?.let { course ->
                        if (currentPosition == course.lessonsCount - 1 && viewModel.isCurrentLessonCanBeFinished()) {
                            analytics.logEvent(
                                "course_ended",
                                "course_id" to course.id.toString(),
                                "course_name" to course.title
                            )
                        }
                    }
                }
                // The lesson is ended if it can be finished, else started if not yet started. A
                // started lesson that cannot be finished gets no call.
                viewModel.selectedLessonLiveData.value?.let { lesson ->
                    lesson.id.let { lessonId ->
                        when {
                            viewModel.isCurrentLessonCanBeFinished() ->
                                viewModel.endLesson(lessonId, currentPosition, args.course.id)
                            !viewModel.isCurrentLessonStarted() ->
                                viewModel.startLesson(lessonId, currentPosition)
                        }
                    }
                }
            }
        }
    }

    override fun setupTransitions() {
        // The screen enters on the vertical shared axis going forward and returns on the same axis
        // going backward.
        val verticalAxis = MaterialSharedAxis(MaterialSharedAxis.Y, true /* forward */)
        enterTransition = verticalAxis
        val verticalAxisReturn = MaterialSharedAxis(MaterialSharedAxis.Y, false /* forward */)
        this.returnTransition = verticalAxisReturn
    }

    /**
     * Ends any running transitions on the progress overlay's parent, then starts a delayed
     * transition there, so the loading changes caused by the request are animated. The overlay's
     * parent must be a ViewGroup.
     */
    private fun getDetailCourse(id: Long) {
        (binding.vgCourseDetailProgress.parent as ViewGroup).run {
            TransitionManager.endTransitions(this)
            TransitionManager.beginDelayedTransition(this)
            viewModel.getCourseDetail(id)
        }
    }

    /**
     * Opens the player through the activity's main host navigation controller, passing the
     * practice (possibly null) and "courses" as the source.
     */
    private fun startPlayer(practiceModel: PracticeModel?) {
        val player = PlayerFragmentArgs(
            practiceModel,
            source = "courses"
        ).toBundle()
        Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
            .navigate(R.id.action_player, player)
    }

    /**
     * Hides the fullscreen hint and records it as shown, but only if a fullscreen hint was
     * received.
     */
    override fun onHintClick() {
        binding.hcHint.animateAlpha(isVisible = false)
        binding.hcHint.visibility = View.GONE
        if (this::hintContainer.isInitialized) viewModel.markHintAsShown(hintContainer)
        binding.hcHint.animateAlpha(isVisible = false)
    }

    /**
     * The balloon uses the shared hint layout with a transparent background and no arrow. It stays
     * open on outside touches and closes only through its own tap, scrolling or onPause.
     */
    private fun initBalloon() {
        val builder = Balloon.Builder(binding.tlCourseDetail.context)
            .setLayout(R.layout.view_hint)
            .setBackgroundColor(0)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setIsVisibleArrow(false)
            .setDismissWhenTouchOutside(false)
        builder.build()
        balloon = builder.build()
        balloon.getContentView().findViewById<View>(R.id.iv_rect_down).visibility = View.GONE
        // The listener captures this exact balloon, so a later rebuild that reassigns balloon does
        // not change which popup this tap dismisses.
        val balloonCopy = balloon
        balloon.getContentView().findViewById<View>(R.id.ll_container).setOnClickListener {
            balloonCopy.dismiss()
            if (this::hintBalloon.isInitialized) viewModel.markHintAsShown(hintBalloon)
        }
        val nsv = binding.nsvCourseDetail
        // getLocalVisibleRect writes into this Rect and returns whether any part of the tab strip
        // is visible; the same Rect is reused for every check.
        val scrollBounds = Rect()
        nsv.getHitRect(scrollBounds)
        // On each scroll step the balloon follows the tab strip: it is shown under the strip while
        // the strip is visible and the hint is unshown, and dismissed otherwise.
        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (binding.tlCourseDetail.getLocalVisibleRect(scrollBounds)) {
                if (!hintBalloon.isShown) {
                    balloon.showAlignBottom(binding.tlCourseDetail)
                }
            } else {
                balloon.dismiss()
            }
        })
        // When the reported state is true, the balloon is only dismissed if the tabs are off
        // screen. When it is false, the balloon is shown or dismissed by the same rule as the
        // scroll listener.
        nsv.onScrollStateChanged { state ->
            if (state) {
                if (!binding.tlCourseDetail.getLocalVisibleRect(scrollBounds)) {
                    balloon.dismiss()
                }
            } else {
                if (binding.tlCourseDetail.getLocalVisibleRect(scrollBounds)) {
                    if (!hintBalloon.isShown) {
                        balloon.showAlignBottom(binding.tlCourseDetail)
                    }
                } else {
                    balloon.dismiss()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissed only when a balloon was built; it can be shown again by the scroll listeners
        // or by the next hints emission.
        if (this::balloon.isInitialized) {
            balloon.dismiss()
        }
    }

    /**
     * Makes the hint container visible, fades it in and fills it with the given text.
     */
    private fun setMainContent(content: String) {
        binding.hcHint.apply {
            visibility = View.VISIBLE
            animateAlpha(isVisible = true)
            setContent(content)
        }
    }

    private fun setBalloonContent(hint: HintDomain) {
        // When a balloon already exists it is rebuilt first, so the text is always set on a
        // freshly built balloon.
        if (this::balloon.isInitialized) {
            initBalloon()
        }
        // The step label is hidden, and the hint body is rendered as HTML in the view model's
        // language.
        balloon.getContentView().findViewById<TextView>(R.id.tv_step).visibility = View.GONE
        balloon.getContentView().findViewById<TextView>(R.id.tv_content).text =
            Html.fromHtml(hint.getHintDescriptionByLang(viewModel.lang))
    }

    override fun needsLightSystemBars(): Boolean = true

    // hint types
    object HintType {
        const val fullscreen = "1"
        const val balloon = "2"
    }

    // hint localization ids and codes
    object Lang {
        object Id {
            const val eng = "2"
            const val rus = "1"
        }
        object Code {
            const val eng = "eng"
            const val rus = "ru"
        }
    }
}
