/*
 * Runs the home dashboard, which is built from a main RecyclerView fed by the ViewModel's merged
 * item list, a four-entry tabs list, a pager of personal cards and a set of balloon hints.
 * onViewModelCreated starts the loads, and observeLiveData pushes each result into the matching
 * adapter. Every tap handler reads the newest LiveData values when it fires and then navigates,
 * either through the activity-level main host controller or through this fragment's own
 * controller. Hint text can only be filled after hintsLiveData has set loadedHints. Hint targets
 * gather in targetSet through onHintAttached, show on scroll while unshown, and leave the set when
 * clicked.
 */
package com.elravio.app.ui.fragment.dashboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentDashboardBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import com.elravio.app.model.UserModel
import com.elravio.app.ui.activity.QuotesActivity
import com.elravio.app.ui.adapter.MainAdapter
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.adapter.diff.CourseListItem
import com.elravio.app.ui.adapter.diff.EmotionsListItem
import com.elravio.app.ui.common.extensions.setMaxFlingVelocity
import com.elravio.app.ui.fragment.course.CourseDetailFragmentArgs
import com.elravio.app.ui.fragment.dashboard.dialog.EqTestProposalDialogFragment
import com.elravio.app.ui.fragment.diary.DiaryFragmentArgs
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragmentArgs
import com.elravio.app.ui.fragment.emotions.main.FeelingsFragmentArgs
import com.elravio.app.ui.fragment.eqtest.dialog.EqTestDialogFragment
import com.elravio.app.ui.fragment.main.MainHostFragment
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseFragmentArgs
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.util.addSystemBarsPadding
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<DashboardViewModel>(),
    MainAdapter.HintListener {

    companion object {
        /**
         * Cap handed to setMaxFlingVelocity for mainRecycler in onViewCreated, limiting how fast a
         * fling scrolls the main list.
         */
        const val MAX_FLING_VELOCITY = 5500
    }

    override val layoutResId: Int = R.layout.fragment_dashboard

    /**
     * Bound to the fragment's current view, so code that touches binding must run while a view
     * exists.
     */
    private val binding by viewBinding { FragmentDashboardBinding.bind(it) }

    /**
     * The pager's lambdas read LiveData values at tap time, not when the adapter is built. The
     * course is picked in the order last used, then recommended, then personal, and the tap is
     * ignored when all three are null.
     */
    private var pagerAdapter = PersonalViewPagerAdapter(null, ArrayList(), null,
        onCourseTap = {
            val course = viewModel.lastUsedCourseLiveData.value
                ?: viewModel.courseRecommendedLiveData.value
                ?: viewModel.personalCourseLiveData.value ?: return@PersonalViewPagerAdapter

            if (course.isPersonalCourse) {
                // The course object taken from the LiveData is changed in place, so the theory ids
                // stay on that shared instance after navigation.
                course.theoryIds = viewModel.getTheoriesList()
                val action = PersonalCourseFragmentArgs(course)
                // Uses the activity-level main host controller rather than this fragment's own, so
                // the destination opens in the main host.
                val navController = Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                navController.navigate(
                    R.id.action_personal_course_detail,
                    action.toBundle()
                )
            } else {
                // Non-personal courses are gated by subscription, and non-subscribers go to the
                // subscription screen with no arguments.
                if (viewModel.isSubscribed()) {
                    val action = CourseDetailFragmentArgs(course)
                    val navController = Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    navController.navigate(
                        R.id.action_course_detail,
                        action.toBundle()
                    )
                } else {
                    val navController = Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    navController.navigate(
                        R.id.action_subscription
                    )
                }
            }
        },
        onTestTap = {
            val lastTest = viewModel.testResultsLiveData.value?.lastOrNull()
            if (lastTest == null) {
                // With no stored results the test starts fresh. Otherwise the score screen opens
                // for the newest result.
                val action = DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTest()
                findNavController().navigate(action)
            } else {
                // The last element of the results list counts as the newest, so for results [A, B]
                // B's id and its five dimension points are passed.
                val action = DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTestScore(
                    lastTest.id,
                    lastTest.awareness.points,
                    lastTest.yourEmotions.points,
                    lastTest.motivation.points,
                    lastTest.empathy.points,
                    lastTest.peopleEmotions.points
                )
                findNavController().navigate(action)
            }
        },
        onEmotionsTap = {
            analytics.logEvent("new_emotion_clicked")
            val action = R.id.action_emotions
            val actionArgs = EmotionsFragmentArgs(
                "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                null,
                emotionList = EmotionsListModel(
                    emotions = viewModel.emotionsLiveData.value ?: emptyList(),
                    scrollState = null
                )
            )
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(action, actionArgs.toBundle())
        }
    )

    /**
     * Tab ids match the four EmotionModels built in onViewCreated. Any other id falls through the
     * when and does nothing.
     */
    private val tabsAdapter = TabsDashboardAdapter { emotion, _, _ ->
        when (emotion.id) {
            // Same navigation as the pager's onEmotionsTap, so no scroll state is passed.
            1 -> {
                analytics.logEvent("new_emotion_clicked")
                val action = R.id.action_emotions
                val actionArgs = EmotionsFragmentArgs(
                    "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                    null,
                    emotionList = EmotionsListModel(
                        emotions = viewModel.emotionsLiveData.value ?: emptyList(),
                        scrollState = null
                    )
                )
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(action, actionArgs.toBundle())
            }
            // Opens the diary destination with toDiary set to true.
            2 -> {
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(R.id.action_diary, DiaryFragmentArgs(toDiary = true).toBundle())
            }
            3 -> {
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(R.id.action_library)
            }
            // The dialog lives in childFragmentManager. Its two listeners route to the results
            // screen or to a new test.
            4 -> {
                EqTestDialogFragment.showDialog(
                    fragmentManager = childFragmentManager,
                    onResultsListener = {
                        findNavController().navigate(
                            DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTestResults()
                        )
                    },
                    onStartTestListener = {
                        findNavController().navigate(
                            DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTest()
                        )
                    },
                )
            }
        }
    }

    /**
     * Click handlers for the main list, which all use the ViewModel's current values when they
     * fire.
     */
    private val adapter = MainAdapter(
        onPhotoClick = {},
        onLabelClick = { i ->
            exitTransition = null
            val viewHolder = binding.mainRecycler.findViewHolderForAdapterPosition(i)
            if (viewHolder is MainAdapter.EmotionsViewHolder) {
                // Only an EmotionsViewHolder supplies scroll state. Another holder type, or a
                // position with no bound holder (null), leads to no navigation, though
                // exitTransition has already been cleared.
                val scrollState = viewHolder.getScrollState()
                val action = R.id.action_emotions
                val actionArgs = EmotionsFragmentArgs(
                    "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                    null,
                    emotionList = EmotionsListModel(
                        emotions = viewModel.emotionsLiveData.value ?: emptyList(),
                        scrollState = scrollState
                    )
                )
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(action, actionArgs.toBundle())
            }
        },
        onSearchClick = {
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_practice_search)
        },
        onEqTestClick = {
            EqTestDialogFragment.showDialog(
                fragmentManager = childFragmentManager,
                onResultsListener = {
                    findNavController().navigate(
                        DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTestResults()
                    )
                },
                onStartTestListener = {
                    findNavController().navigate(
                        DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTest()
                    )
                },
            )
        },
        onEmotionClick = { emotion, emotionView, scrollState ->
            analytics.logEvent(
                "emotion_tab_clicked", "source" to "main_screen"
            )
            exitTransition = null
            val actionArgs = FeelingsFragmentArgs(
                "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                emotion,
                EmotionsListModel(
                    emotions = viewModel.emotionsLiveData.value ?: emptyList(),
                    scrollState = scrollState
                )
            )
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                R.id.action_feelings,
                actionArgs.toBundle(),
                null,
                FragmentNavigatorExtras(
                    emotionView to "emotionsRecycler"
                )
            )
        },
        onCoursesClick = {
            val mainHostFragment = parentFragment?.parentFragment
            if (mainHostFragment is MainHostFragment) {
                // Reaches MainHostFragment as the grandparent fragment. Under any other hierarchy
                // the tap does nothing.
                mainHostFragment.navigateTo(R.id.course_navigation_graph)
            }
        },
        onCourseClick = { course ->
            if (course.isPersonalCourse) {
                // Same routing as the pager's onCourseTap, but applied to the tapped course
                // instead of the LiveData fallback chain.
                course.theoryIds = viewModel.getTheoriesList()
                val action = PersonalCourseFragmentArgs(course)
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                    .navigate(R.id.action_personal_course_detail, action.toBundle())
            } else {
                // A non-personal course opens only for subscribers, and everyone else is sent to
                // the subscription screen.
                if (viewModel.isSubscribed()) {
                    val action = CourseDetailFragmentArgs(course)
                    Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                        .navigate(R.id.action_course_detail, action.toBundle())
                } else {
                    Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                        .navigate(R.id.action_subscription)
                }
            }
        },
        onPracticeCategoryClick = { category ->
            findNavController().navigate(
                DashboardFragmentDirections.actionNavigationDashboardToNavigationPracticeCatalog(category)
            )
        },
        onPracticeClick = { practice ->
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                R.id.action_player,
                PlayerFragmentArgs(
                    practice = practice,
                    source = "main"
                ).toBundle()
            )
        }
    )

    /**
     * The shared-axis exit plays forward and the reenter plays backward on the Y axis. The emotion
     * and label taps set exitTransition to null, and it stays null on this instance until this
     * method runs again.
     */
    override fun setupTransitions() {
        enterTransition = Slide()

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override fun setupSystemBarsPadding(view: View) {
        // Pads mainRecycler for system bars on every side except the top.
        binding.mainRecycler.addSystemBarsPadding(top = false)
    }

    /**
     * Uses only the cached user. If the user has not loaded yet, no subscription refresh happens
     * here.
     */
    override fun onStart() {
        super.onStart()
        viewModel.userLiveData.value?.let {
            if (it.subscriptionHoldSku != null) {
                viewModel.updateSubscription()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isLoggedIn()
        viewModel.isOnBoardShown()
        // The quotes activity is launched on every resume for as long as quotesScreenIsShown
        // returns false.
        if (!viewModel.quotesScreenIsShown()) {
            startActivity(Intent(requireContext(), QuotesActivity::class.java))
        }
    }

    /**
     * The adapter field outlives the view, so its list and the ViewModel data are cleared only
     * when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.submitList(ArrayList())
        viewModel.resetData()
        Log.d("WWWWWW", "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has already dismissed every balloon; the targets of the old view are dropped.
        targetSet.clear()
        Log.d("WWWWWW", "onDestroyView")
    }

    override fun onStop() {
        super.onStop()
        Log.d("WWWWWW", "onStop")
    }

    override fun needsLightSystemBars(): Boolean = true

    /**
     * Limits updateData and updateSubscription to once per fragment instance. The other loads in
     * onViewModelCreated repeat on every call.
     */
    private var dataUpdateRequested: Boolean = false
    override fun onViewModelCreated() {
        viewModel.loadData()
        if (!dataUpdateRequested) {
            dataUpdateRequested = true
            viewModel.updateData()
            viewModel.updateSubscription()
        }

        viewModel.getCourses()
        // Requests personalised courses with the locale code taken from resources.
        viewModel.loadCoursesPersonalized(getString(R.string.locale_code_1))

        // The flag is recorded before navigating, so the screen is marked as shown even when
        // navigation does not complete.
        if (viewModel.needToShowSubscriptionScreen() && !viewModel.isSubscribed()) {
            viewModel.subscriptionScreenShown()
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_subscription)
        }

        // Its result arrives through hintsLiveData, which fills loadedHints.
        viewModel.loadHints()
    }

    private var currentLangId: Int = 0

    /**
     * Constants used by the hints observer. Only Code.rus is compared against viewModel.lang.
     */
    object Lang {
        object Code {
            const val rus = "ru"
            const val eng = "eng"
        }

        object Id {
            const val rus = 1
            const val eng = 1
        }
    }

    override val viewModelClass: Class<DashboardViewModel> =
        DashboardViewModel::class.java

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * again for each new view.
     */
    override fun observeLiveData() {
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, {

            val userModelLoaded = it.any { item -> item is UserModel }
            val emotionsLoaded = it.any { item -> item is EmotionsListItem }
            val coursesLoaded = it.any { item -> item is CourseListItem }
            // Because && binds tighter than ||, the list is submitted when courses are present on
            // their own, or when the user and emotions are both present. For example, a user with
            // emotions but no courses submits, and a user alone does not.
            if (userModelLoaded && emotionsLoaded || coursesLoaded) {
                adapter.isUserSubscribed = viewModel.isSubscribed()
                // Items are ordered by ascending sortedPriority before submitList, and the
                // subscription flag is set first so newly bound rows can read it.
                adapter.submitList(it.sortedBy { item -> item.sortedPriority })
            }
            if (userModelLoaded) {
                // Takes the first UserModel whose langId is not 0. Users with langId 0 leave
                // currentLangId unchanged.
                it.filterIsInstance<UserModel>().firstOrNull { item -> item.langId != 0 }?.let { user ->
                    currentLangId = user.langId
                }
            }

            val needToShowEqTestProposal = viewModel.isNeedToShowEqTestProposal()
            // The proposal appears only once courses are in the list. The eqTestProposalIsShown
            // guard stops each later emission from opening it again while it is open.
            if (coursesLoaded && needToShowEqTestProposal) {
                showEqTestProposalDialog()
            }
        })

        viewModel.hintsLiveData.observe(viewLifecycleOwner, {
            currentLangId = if (viewModel.lang == Lang.Code.rus) Lang.Id.rus else Lang.Id.eng
            // Until this runs, onHintAttached and checkTarget leave balloon text empty. Targets
            // added earlier get their text later, through checkTarget, when a scroll calls
            // checkAndShow.
            loadedHints = it
        })

        // Each of these six sources triggers a full rebuild of the pager from the newest values of
        // all of them.
        viewModel.coversLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }

        viewModel.lastUsedCourseLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }

        viewModel.eqTestLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }

        viewModel.courseRecommendedLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }

        viewModel.testResultsLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }

        viewModel.personalCourseLiveData.observe(viewLifecycleOwner) {
            updatePagerAdapter()
        }
    }

    /**
     * The course uses the same fallback as onCourseTap. For example, with no last-used course and
     * a recommended course R, the pager shows R.
     */
    private fun updatePagerAdapter() {
        pagerAdapter.covers = viewModel.coversLiveData.value ?: ArrayList()

        val lastUsedCourse = viewModel.lastUsedCourseLiveData.value
            ?: viewModel.courseRecommendedLiveData.value
            ?: viewModel.personalCourseLiveData.value

        pagerAdapter.courseLastUsed = lastUsedCourse

        val lastTest = viewModel.testResultsLiveData.value?.lastOrNull()
        pagerAdapter.test = lastTest

        // Rebinds every page, because any of covers, course or test may have changed.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Read only behind isInitialized checks, so hints that have not loaded yet leave balloon text
     * unfilled instead of throwing.
     */
    private lateinit var loadedHints: List<HintDomain>

    /**
     * True from the moment the proposal dialog opens until its onDismissListener runs.
     */
    private var eqTestProposalIsShown = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainRecycler.apply {
            layoutManager = LinearLayoutManager(this@DashboardFragment.context)
            // Animations are off, so each sorted submitList redraws rows without running item
            // animations.
            itemAnimator = null
            adapter = this@DashboardFragment.adapter
        }
        binding.tabsRecycler.apply {
            layoutManager = LinearLayoutManager(this@DashboardFragment.context)
            // Scrolling in the tabs list is passed on to mainContainer, whose scroll listener
            // drives the hints.
            isNestedScrollingEnabled = false
            adapter = tabsAdapter
        }

        binding.personalPager.adapter = pagerAdapter
        // Keeps up to three pages on each side alive, and the dots indicator follows the pager.
        binding.personalPager.offscreenPageLimit = 3
        binding.dots.setViewPager(binding.personalPager)

        binding.ivSearch.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
                .navigate(R.id.action_practice_search)
        }

        // This balloon belongs to hint 1 over tabsRecycler. Touches outside it do not close it, so
        // only a click or an explicit dismiss removes it.
        val balloonBuilder = Balloon.Builder(requireContext())
            .setLayout(R.layout.view_hint)
            .setBackgroundColor(Color.TRANSPARENT)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setIsVisibleArrow(false)
            .setDismissWhenTouchOutside(false)
        balloonBuilder.build()

        val balloon = balloonBuilder.build()
        // Hides the downward marker in this balloon's layout.
        balloon.getContentView().findViewById<View>(R.id.iv_rect_down).visibility = View.GONE
        balloon.getContentView().findViewById<View>(R.id.ll_container).setOnClickListener {
            // This builds a new Target, but onTargetClick removes entries by balloon equality, so
            // the target registered below is still dropped.
            onTargetClick(Target(1, balloon, binding.tabsRecycler, binding.tabsRecycler))
        }
        // Registers target 1 with tabsRecycler as both the visibility view and the anchor. Its
        // text is filled now only if hints have already loaded.
        onHintAttached(Target(1, balloon, binding.tabsRecycler, binding.tabsRecycler))
        // After this, MainAdapter reports its own hint targets through onHintAttached.
        adapter.hintListener = this

        binding.mainRecycler.setMaxFlingVelocity(MAX_FLING_VELOCITY)

        val list = listOf(
            EmotionModel(1, getString(R.string.emotions)),
            EmotionModel(2, getString(R.string.navigation_diary)),
            EmotionModel(3, getString(R.string.navigation_library)),
            EmotionModel(4, getString(R.string.eq_test))
        )

        // The tabs list is a single EmotionsListItem with id 1 that holds all four tab models.
        tabsAdapter.submitList(arrayListOf<AdapterItem>(EmotionsListItem(1, list)))

        // Closes any balloon already shown, so hints appear only once the container scrolls.
        targetSet.forEach {
            it.balloon.dismiss()
        }

        // Show the hints whose views are visible inside the scroll container, hide the others
        binding.mainContainer.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            targetSet.forEach {
                // Errors are caught per target, so one failing target does not stop the others
                // from being shown or dismissed.
                try {
                    if (binding.mainContainer.isViewVisible(it.viewHolder)) {
                        checkAndShow(it)
                    } else {
                        it.balloon.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Target does not override equals, so the set holds distinct objects even when they share a
     * balloon.
     */
    private var targetSet = HashSet<Target>()

    /**
     * Hint names are parsed with toInt, which throws NumberFormatException for a non-numeric name.
     * The target is added whether or not any hint matched.
     */
    override fun onHintAttached(target: Target) {
        if (::loadedHints.isInitialized) {
            loadedHints.forEach {
                if (it.name.toInt() == target.id) {
                    target.balloon.getContentView().run {
                        // Shows the step out of four, so a hint named "2" reads "2/4".
                        findViewById<TextView>(R.id.tv_step).text = "${it.name}/4"
                        findViewById<TextView>(R.id.tv_content).text =
                            Html.fromHtml(getHintDescriptionByLang(viewModel.lang, it))
                    }
                }
            }
        }
        targetSet.add(target)
    }

    /**
     * "en" selects English and "uk" selects Ukrainian. Any other code, including null, falls back
     * to the Russian text.
     */
    private fun getHintDescriptionByLang(lang: String?, hint: HintDomain): String {
        return when (lang) {
            "en" -> hint.descriptionEng
            "uk" -> hint.descriptionUa
            else -> hint.descriptionRus
        }
    }

    /**
     * If the hint was never resolved, for example because hints had not loaded, nothing is marked
     * as shown, but the balloon is still removed and dismissed.
     */
    override fun onTargetClick(target: Target) {
        checkTarget(target)
        target.hint?.let { hint ->
            viewModel.markHintAsShown(hint)
        }

        // Removes every target sharing this balloon, including a separate Target object built for
        // the same hint.
        targetSet.removeIf { it.balloon == target.balloon }
        target.balloon.dismiss()
    }

    /**
     * Resolves the hint only once per target, and a later matching hint replaces an earlier one.
     * It does nothing while loadedHints is unset.
     */
    private fun checkTarget(target: Target) {
        if (target.hint == null) {
            if (::loadedHints.isInitialized) {
                loadedHints.forEach {
                    if (it.name.toInt() == target.id) {
                        target.hint = it
                        target.balloon.getContentView().run {
                            findViewById<TextView>(R.id.tv_step).text = "${it.name}/4"
                            findViewById<TextView>(R.id.tv_content).text =
                                Html.fromHtml(getHintDescriptionByLang(viewModel.lang, it))
                        }
                    }
                }
            }
        }
    }

    /**
     * The targets stay in targetSet, so their balloons can appear again on the next scroll.
     */
    override fun onPause() {
        super.onPause()
        targetSet.forEach {
            it.balloon.dismiss()
        }
    }

    /**
     * viewHolder is the view tested for visibility inside mainContainer, target is the anchor the
     * balloon aligns under, and hint stays null until checkTarget matches an id.
     */
    class Target(var id: Int, var balloon: Balloon, var viewHolder: View, var target: View, var hint: HintDomain? = null)

    private fun checkAndShow(it: Target) {
        checkTarget(it)
        /**
         * The balloon shows only for a resolved hint not yet marked shown, and it is placed below
         * its anchor view.
         */
        if (it.hint != null && it.hint?.isShown == false) it.balloon.showAlignBottom(it.target)
    }

    private fun showEqTestProposalDialog() {
        if (!eqTestProposalIsShown) {
            // Opened with parentFragmentManager, while the EQ test dialog that follows a positive
            // click uses this fragment's childFragmentManager.
            EqTestProposalDialogFragment.showDialog(
                fragmentManager = parentFragmentManager,
                onPositiveClickListener = {
                    EqTestDialogFragment.showDialog(
                        fragmentManager = childFragmentManager,
                        onResultsListener = {
                            findNavController().navigate(
                                DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTestResults()
                            )
                        },
                        onStartTestListener = {
                            findNavController().navigate(
                                DashboardFragmentDirections.actionNavigationDashboardToNavigationEqTest()
                            )
                        },
                    )
                },
                onCloseListener = {
                },
                onDismissListener = {
                    eqTestProposalIsShown = false
                    viewModel.setEqTestProposalDialogShown()
                },
            )

            // Set right after showDialog returns, and cleared only by onDismissListener, which
            // also records the proposal as shown in the ViewModel.
            eqTestProposalIsShown = true
        }
    }
}
