/*
 * Runs the diary screen, a ViewPager2 with a calendar page at position 0 and an info page at
 * position 1 that only the tab bar can switch, because swipes are turned off. When the view model
 * is created, the fragment logs analytics, wires up the pager and tab bar, may jump to page 1
 * after a delay, and asks for hints. The first loaded hint that is not marked shown appears in the
 * hint container with text in the current language. Tapping the hint hides it and reports it as
 * shown. A day selected in the activity-scoped DiaryViewModel also moves the pager to page 1.
 */
package com.elravio.app.ui.fragment.diary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentDiaryBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.ui.fragment.diary.tabs.DiaryCalendarFragment
import com.elravio.app.ui.fragment.diary.tabs.DiaryInfoFragment
import com.elravio.app.ui.view.TabbarView
import com.elravio.app.ui.view.hint.HintContainer
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiaryFragment : Hilt_DiaryFragment<DiaryViewModel>(), TabbarView.OnTabbarViewListener,
    HintContainer.HintContainerListener {

    override val viewModelClass = DiaryViewModel::class.java

    override val layoutResId = R.layout.fragment_diary

    private val binding by viewBinding(FragmentDiaryBinding::bind)

    private val args: DiaryFragmentArgs by navArgs()

    private lateinit var pagerAdapter: DiaryPagerAdapter

    /**
     * Set only when a non-empty hint list arrives, so onHintClick checks isInitialized before it
     * reads this field.
     */
    private lateinit var hint: HintDomain

    override fun onViewModelCreated() {
        analytics.logEvent("dairy_screen")

        if (args.startedFromThePush)
            analytics.logEvent("notification_opened")

        binding.tvTabbar.invalidate()

        pagerAdapter = DiaryPagerAdapter()
        binding.vp2Content.apply {
            adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both page fragments alive, so switching tabs
            // does not recreate them.
            offscreenPageLimit = 2
            // The first child of ViewPager2 is its inner RecyclerView, so this setting removes the
            // overscroll glow at the edges.
            children.firstOrNull()?.overScrollMode = View.OVER_SCROLL_NEVER
            isUserInputEnabled =
                false // forbidden swipes between viewPager2 pages
        }
        binding.tvTabbar.onTabbarViewListener = this

        binding.hcHint.apply {
            disableArrow()
            hintContainerListener = this@DiaryFragment
        }

        // After 500 ms the pager moves to the info page, and the tab bar gets false, which matches
        // onTabChanged, where false means page 1.
        if (args.toDiary) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.vp2Content.currentItem = 1
                binding.tvTabbar.updateState(false)
            }, 500)
        }

        viewModel.loadHints()

    }

    override fun observeLiveData() {
        viewModel.hintsLiveData.observe(viewLifecycleOwner) { hints ->
            if (hints.isNotEmpty()) {
                // Only the first hint is used. An empty list leaves the field unset and the
                // container untouched.
                hint = hints.first()
                if (!hint.isShown)
                    setHint(getHintDescriptionByLang(viewModel.lang, hint))
            }
        }
    }

    /**
     * "en" gives the English text and "uk" the Ukrainian text; any other code, such as "ru" or
     * "de", falls back to descriptionRus.
     */
    private fun getHintDescriptionByLang(
        lang: String,
        hint: HintDomain
    ): String = when (lang) {
        "en" -> hint.descriptionEng
        "uk" -> hint.descriptionUa
        else -> hint.descriptionRus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets the instance owned by the activity, so any fragment that gets DiaryViewModel the
        // same way can switch this pager by setting a day. A null value is ignored, and a non-null
        // one scrolls to page 1 with animation.
        ViewModelProvider(requireActivity()).get(DiaryViewModel::class.java)
            .calendarSelectedDay.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.vp2Content.setCurrentItem(1, true)
                    binding.tvTabbar.updateState(false)
                }
            }
    }

    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    /**
     * The container fades out and is then removed from layout. The guard prevents an
     * UninitializedPropertyAccessException when no hint has loaded.
     */
    override fun onHintClick() {
        binding.hcHint.apply {
            animateAlpha(false)
            visibility = View.GONE
        }
        if (this::hint.isInitialized)
            viewModel.markHintAsShown(hint)
    }

    /**
     * The container is made visible first, so the fade-in can actually be seen.
     */
    private fun setHint(content: String) {
        binding.hcHint.apply {
            visibility = View.VISIBLE
            animateAlpha(true)
            setContent(content)
        }
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.root.addSystemBarsPadding()
    }

    override fun onTabChanged(isLeftTabSelected: Boolean) {
        if (isLeftTabSelected) binding.vp2Content.currentItem = 0
        else binding.vp2Content.currentItem = 1
    }

    override fun needsLightSystemBars(): Boolean = true

    //
    // Inner
    // ------------------------------------------------------------

    private inner class DiaryPagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * Both page fragments are built when the adapter is constructed, and createFragment
         * returns these same instances instead of new ones.
         */
        var calendar = DiaryCalendarFragment.newInstance()
        var info = DiaryInfoFragment.newInstance()

        override fun getItemCount() = 2

        /**
         * getItemCount keeps positions at 0 and 1, so the else branch, which falls back to the
         * calendar, only covers out-of-range values.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> calendar
            1 -> info
            else -> calendar
        }
    }

    object Lang {
        object Id {
            const val eng = 1
            const val rus = 1
        }

        object Code {
            const val eng = "eng"
            const val rus = "ru"
        }
    }
}
