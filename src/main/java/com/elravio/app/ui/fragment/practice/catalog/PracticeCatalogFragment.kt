/*
 * Shows one practice category either as a single list or as two tabs over a ViewPager2, and opens
 * the player for any practice tapped. onReady picks the layout by whether the category has types.
 * In the tabbed case the adapter, TabLayoutMediator and setupTabs link the pager to a separate
 * indicator view that is sized and moved by hand. selectedPage is shared between onPageChanged and
 * setupTabs, so the indicator and tab styles start from the last page recorded.
 */
package com.elravio.app.ui.fragment.practice.catalog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentPracticeCatalogBinding
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.practice.list.PracticeListFragment
import com.elravio.app.util.addSystemBarsPadding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PracticeCatalogFragment: Hilt_PracticeCatalogFragment() {
    override val layoutResId = R.layout.fragment_practice_catalog
    private val binding by viewBinding(FragmentPracticeCatalogBinding::bind)
    private val args by navArgs<PracticeCatalogFragmentArgs>()
    /**
     * Holds the page last passed to onPageChanged and starts at 0. setupTabs places the indicator
     * and highlights a tab from it, and it keeps its value for as long as this fragment instance
     * lives.
     */
    private var selectedPage = 0

    /**
     * Assigned only in the tabbed branch of onReady. onPageChanged reads it, and that method is
     * reached only through setupTabs in the same branch.
     */
    private lateinit var pagerAdapter: PagerAdapter

    override fun onReady(savedInstanceState: Bundle?) {
        binding.practiceCatalogTitle.text = args.practiceCategory.name
        binding.practiceCatalogClose.setOnClickListener { findNavController().navigateUp() }

        // With no types, the list goes straight into the list container with an empty
        // practiceType, and the tab row and pager are hidden.
        if (args.practiceCategory.types.isEmpty()) {
            binding.practiceCatalogTabContainer.gone()
            binding.practiceCatalogViewPager.gone()

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.practice_catalog_list_container,
                    PracticeListFragment.newInstance(
                        practiceCategory = args.practiceCategory,
                        practiceType = "",
                        onPracticeClickSubscribed = { practice ->
                            PlayerFragmentArgs(
                                practice = practice,
                                source = "catalog"
                            ).run {
                                // Navigates through the activity's main_host_fragment controller,
                                // not the controller found from this fragment that the close
                                // button uses. Both callbacks open the player with the same
                                // arguments.
                                requireActivity()
                                    .findNavController(R.id.main_host_fragment)
                                    .navigate(R.id.action_player, toBundle())
                            }
                        },
                        onNoSubscription = { practice ->
                            PlayerFragmentArgs(
                                practice = practice,
                                source = "catalog"
                            ).run {
                                requireActivity()
                                    .findNavController(R.id.main_host_fragment)
                                    .navigate(R.id.action_player, toBundle())
                            }
                        },
                    )
                )
                .commit()
        } else {
            // Only the tabbed views stay visible here; the plain list container is hidden.
            binding.practiceCatalogListContainer.gone()

            pagerAdapter = PagerAdapter()
            // The first child of a ViewPager2 is its internal RecyclerView, so overscroll is
            // switched off there to drop the edge glow.
            binding.practiceCatalogViewPager.children.firstOrNull()?.overScrollMode = View.OVER_SCROLL_NEVER
            binding.practiceCatalogViewPager.adapter = pagerAdapter

            // Position 0 takes the first type's name and every other position takes the second's.
            // Here the adapter reports 2 items.
            TabLayoutMediator(binding.practiceCatalogTabLayout, binding.practiceCatalogViewPager) { tab, position ->
                tab.text = if (position == 0) {
                    args.practiceCategory.getFirstTypeName()
                } else {
                    args.practiceCategory.getSecondTypeName()
                }
            }.attach()

            // Runs after attach so the tabs already exist when the indicator is measured.
            setupTabs()
        }
    }

    private fun setupTabs() {
        // Posting waits until the tab layout has been laid out. Read before then, its width would
        // be 0 and the indicator width would come out negative.
        binding.practiceCatalogTabLayout.post {
            // Falls back to 0 when the fragment has no context.
            val initialMargin = context?.resources?.getDimension(R.dimen.practice_tab_indicator_margin)?.toInt() ?: 0
            // The indicator spans one tab, inset by the margin on both sides
            val indicatorFullWidth = binding.practiceCatalogTabLayout.width / binding.practiceCatalogTabLayout.tabCount
            val lp = binding.practiceCatalogTabIndicator.layoutParams as FrameLayout.LayoutParams
            // Example: a 1000 px layout with 2 tabs gives indicatorFullWidth 500; with a 16 px
            // margin the indicator is 468 px wide.
            lp.width = indicatorFullWidth - initialMargin * 2
            binding.practiceCatalogTabIndicator.requestLayout()

            binding.practiceCatalogViewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Reuses the margin and width captured once in this posted block for every
                        // later scroll.
                        onPageScrolled(initialMargin, indicatorFullWidth, position, positionOffset)
                    }

                    override fun onPageSelected(position: Int) {
                        onPageChanged(position)
                    }
                }
            )

            // Positions the indicator and styles the tabs right away, without waiting for a scroll
            // or select callback.
            onPageScrolled(initialMargin, indicatorFullWidth, selectedPage, 0f)
            onPageChanged(selectedPage)
        }
    }

    private fun onPageScrolled(initialMargin: Int, indicatorFullWidth: Int, position: Int, positionOffset: Float) {
        val lp = binding.practiceCatalogTabIndicator.layoutParams as FrameLayout.LayoutParams
        // Example: margin 16, full width 500, position 0 and offset 0.5 give 16 + 250 = 266,
        // halfway between the tabs. Position 1 with offset 0 gives 516, under the second tab.
        lp.leftMargin = (initialMargin + indicatorFullWidth * (position + positionOffset)).toInt()
        binding.practiceCatalogTabIndicator.requestLayout()
    }

    private fun onPageChanged(position: Int) {
        // Recorded so setupTabs can restore this page.
        selectedPage = position

        // Reset the text style of every tab, then highlight the selected one
        (binding.practiceCatalogTabLayout.children.firstOrNull() as? ViewGroup)?.let { tabContainer ->
            for (k in 0 until tabContainer.childCount) {
                (tabContainer.getChildAt(k) as ViewGroup).let { tabLayout ->
                    for (index in 0 until tabLayout.childCount) {
                        (tabLayout.getChildAt(index))?.let { child ->
                            if (child is TextView) {
                                // The TabLayout's first child is the strip that holds the tab
                                // views. Every TextView in every tab gets the base style first, so
                                // the tab selected before loses its highlight.
                                TextViewCompat.setTextAppearance(child, R.style.PracticeTypeTab)
                            }
                        }
                    }
                }
            }
        }

        (binding.practiceCatalogTabLayout.children.firstOrNull() as? ViewGroup)?.getChildAt(position)?.let { tab ->
            (tab as ViewGroup).let { tabLayout ->
                for (index in 0 until tabLayout.childCount) {
                    (tabLayout.getChildAt(index))?.let { child ->
                        if (child is TextView) {
                            // Only TextViews in the tab at this position get the selected style.
                            // If the strip has no child at that index, nothing changes.
                            TextViewCompat.setTextAppearance(child, R.style.PracticeTypeTab_Selected)
                        }
                    }
                }
            }
        }
        // Tells the page's list fragment it is now shown; this reaches only pages the adapter has
        // already created.
        pagerAdapter.onPageSelected(position)
    }

    /**
     * Slide is used for enter and return. The Y shared axis runs forward when another screen
     * covers this one and backward when coming back to it.
     */
    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override fun setupSystemBarsPadding(view: View) {
        // Padding goes on the container from the binding, not on the view passed in.
        binding.practiceCatalogContainer.addSystemBarsPadding()
    }

    override fun needsLightSystemBars() = true

    /**
     * An inner class so it can read args and call requireActivity. It is built on
     * childFragmentManager and the view lifecycle, so its pages belong to this fragment's view.
     */
    inner class PagerAdapter: FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Maps page position to the fragment createFragment returned for it; a later call for the
         * same position overwrites the entry.
         */
        private val fragments = HashMap<Int, PracticeListFragment>()

        /**
         * In the tabbed branch types is not empty, so this gives 2.
         */
        override fun getItemCount() = if (args.practiceCategory.types.isEmpty()) 1 else 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets the first type and any other position the second, matching the tab
            // titles.
            val practiceType = if (position == 0) {
                args.practiceCategory.getFirstType()
            } else {
                args.practiceCategory.getSecondType()
            }

            return PracticeListFragment.newInstance(
                practiceCategory = args.practiceCategory,
                practiceType = practiceType,
                onPracticeClickSubscribed = { practice ->
                    PlayerFragmentArgs(
                        practice = practice,
                        source = "catalog"
                    ).run {
                        requireActivity()
                            .findNavController(R.id.main_host_fragment)
                            .navigate(R.id.action_player, toBundle())
                    }
                },
                onNoSubscription = { practice ->
                    PlayerFragmentArgs(
                        practice = practice,
                        source = "catalog"
                    ).run {
                        requireActivity()
                            .findNavController(R.id.main_host_fragment)
                            .navigate(R.id.action_player, toBundle())
                    }
                },
            ).also {
                fragments[position] = it
            }
        }

        fun onPageSelected(position: Int) {
            // Does nothing when no fragment has been recorded for that position.
            fragments[position]?.onVisible()
        }
    }
}
