/*
 * Runs the onboarding flow: a paged list of intro pages plus tags fetched from the user
 * repository, with a next button that advances one page at a time. The adapter's callbacks write
 * checkedTag, and invalidateNextStep reads it. On the last page, invalidateNextStep posts the
 * checked tag if there is one and starts the loader animation. When that animation ends, the final
 * button calls finishOnboarding. That method picks the main host or the auth graph depending on
 * whether the user is logged in. The list, snap helper and adapter must be wired in onReady before
 * the pages are submitted.
 */
package com.elravio.app.ui.fragment.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.core.view.ViewCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentOnboardingBinding
import com.elravio.app.domain.executors.BaseInteractor
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.extention.animateAlpha
import com.elravio.app.model.OnBoardingModel
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.TagModel
import com.elravio.app.ui.adapter.OnBoardingAdapter
import com.elravio.app.ui.common.extensions.getSnapPosition
import com.elravio.app.ui.common.extensions.visible
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment(),
        View.OnClickListener,
        OnSnapPositionChangeListener,
        Animator.AnimatorListener {
    /**
     * Layout resource handed to the base class through this override.
     */
    override val layoutResId: Int = R.layout.fragment_onboarding

    private val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * Depth of the text pulse in updateText: with 0.4, text alpha swings between 0.2 and 1.0
     * around a resting 0.6.
     */
    private val defaultAlpha = 0.4f

    /**
     * Last snap position reported. It starts at NO_POSITION, so the first snapped page found by a
     * scroll always counts as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    /**
     * Lazy, so the adapter is built on first use in onReady. Its callbacks reach back into this
     * fragment's binding and checkedTag.
     */
    private val adapter by lazy {
        OnBoardingAdapter(
                onTagChecked = {
                    checkedTag = it?.id
                },
                onBack = {
                    (binding.rvOnboarding.layoutManager as LinearLayoutManager)
                            .smoothScrollToPosition(binding.rvOnboarding, RecyclerView.State(), 2)
                },
                onSkip = {
                    checkedTag = null
                    invalidateNextStep()
                }
        )
    }

    /**
     * Id of the tag picked in the adapter. When it is null, invalidateNextStep posts no tag.
     */
    var checkedTag: Int? = null

    @Inject
    lateinit var interactor: BaseInteractor

    @Inject
    lateinit var userRepository: UserRepository

    override fun needsLightSystemBars() = true

    override fun onReady(savedInstanceState: Bundle?) {
        binding.btnOnboardingNext.setOnClickListener(this)

        binding.rvOnboarding.run {
            val v = binding.vgOnboardingBtnNext

            // keep the list's last content above the "next" button once its height is known
            if (ViewCompat.isLaidOut(v) && !v.isLayoutRequested) {
                setPadding(paddingLeft, paddingTop, paddingRight, v.height)
            } else {
                // Until the button container has been laid out, its height is unknown. The
                // listener removes itself after the first layout pass so the padding is applied
                // once.
                v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        setPadding(paddingLeft, paddingTop, paddingRight, v.height)
                    }
                })
            }

            setHasFixedSize(true)
            adapter = this@OnBoardingFragment.adapter
            setItemViewCacheSize(5)
            // Snaps one page per fling. It is attached only at the end of this block, after the
            // scroll listener and the tag request are set up.
            val snapHelper = PagerSnapHelper()

            (this.layoutManager as LinearLayoutManager).run {
                // Every scroll step re-checks which page is snapped; only real changes reach
                // onSnapPositionChange.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        maybeNotifySnapPositionChange(snapHelper, recyclerView)
                    }
                })
            }

            // Replaces the adapter's tag list in full with the response data and redraws every
            // row; failures go to handleError.
            interactor.execute(userRepository.getTags(), object : DisposableSingleObserver<Response<ArrayList<TagModel>>>() {
                override fun onSuccess(t: Response<ArrayList<TagModel>>) {
                    this@OnBoardingFragment.adapter.tagList.clear()
                    this@OnBoardingFragment.adapter.tagList.addAll(t.data)
                    this@OnBoardingFragment.adapter.notifyDataSetChanged()
                }
                override fun onError(e: Throwable) {
                    handleError(e)
                }
            })

            snapHelper.attachToRecyclerView(this)
        }
        // The page indicator follows the same list, so it moves with each snap.
        binding.itemOnboardingIndicator.attachToRecyclerView(binding.rvOnboarding)


        // The first three entries carry image, title and description resources; the fourth passes
        // 0 for all three.
        adapter.submitList(
                listOf(
                        OnBoardingModel(1L,R.drawable.img_onboarding_1, titleStringRes = R.string.onboarding_home_title, descriptionStringRes = R.string.onboarding_home_desc),
                        OnBoardingModel(3L,R.drawable.img_onboarding_2, titleStringRes = R.string.onboarding_course_title, descriptionStringRes = R.string.onboarding_course_desc),
                        OnBoardingModel(2L,R.drawable.img_onboarding_3, titleStringRes = R.string.onboarding_diary_title, descriptionStringRes = R.string.onboarding_diary_desc),
                        OnBoardingModel(3L, 0, 0, 0)
                )
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return, so pages redraw from the adapter's current state.
        adapter.notifyDataSetChanged()
    }


    /**
     * Only the next button is routed here; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_onboarding_next -> invalidateNextStep()
        }
    }

    override fun calculateWithNavigationBar() = false
    override fun setupSystemBarsPadding(view: View) {
        binding.root.addSystemBarsPadding()
    }

    /**
     * Shows the loader overlay and fades in the logo and both texts. A repeat count of 4 makes the
     * logo play 5 times before onAnimationEnd runs.
     */
    private fun showLoader() {
        binding.loaderContainer.visible()
        binding.run {
            this.logoAnimator.repeatCount = 4
            logoAnimator.animateAlpha(true)
            textAnimator.animateAlpha(true)
            descAnimator.animateAlpha(true)

            // On each frame the text alphas follow the logo's progress, so the text pulses once
            // per logo cycle.
            logoAnimator.addAnimatorUpdateListener { a ->
                updateText(textAnimator, a.animatedFraction)
                updateText(descAnimator, a.animatedFraction)


            }
            logoAnimator.addAnimatorListener(this@OnBoardingFragment)
            logoAnimator.playAnimation()
        }
    }

    // updates text views alpha
    private fun updateText(view: View, fraction: Float) {
        // CycleInterpolator(1) gives sin(2π·fraction). At fraction 0.25 that is 1, so alpha = 0.6
        // + 0.4 = 1.0. At 0.75 it is -1, so alpha = 0.2.
        val alphaValue = CycleInterpolator(1f).getInterpolation(fraction)
        view.alpha = 1f - defaultAlpha + defaultAlpha * alphaValue
    }

    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * Fixes all three views at full alpha, swaps the looping logo for its final frame, and only
     * now makes the final button act.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.btnOnboardingNext1.alpha = 1f
        binding.descAnimator.alpha = 1f
        binding.textAnimator.alpha = 1f
        binding.logoAnimator.visibility = View.GONE
        binding.logoAnimatorFinal.visibility = View.VISIBLE

        binding.btnOnboardingNext1.setOnClickListener {
            finishOnboarding()
        }
    }

    /**
     * Stores the quotes-screen result before navigating, so it is written on both branches.
     */
    private fun finishOnboarding() {
        userRepository.setQuotesScreenResult(true)
        if(SharedPreferencesRepositoryImpl.isLoggedIn(requireContext())){
            // Pops back through the main host graph, including the graph itself, then opens the
            // main host with this fragment's arguments.
            findNavController().popBackStack(R.id.main_host_navigation_graph, true)
            findNavController().navigate(R.id.navigation_main_host, arguments)
        }
        else{
            // For a logged-out user, swaps the host's graph for a fresh copy whose start
            // destination is the auth graph.
            val controller = Navigation.findNavController(requireActivity(), R.id.main_host_fragment)
            val graph = controller.navInflater.inflate(R.navigation.main_host_navigation_graph)
            graph.setStartDestination(R.id.auth_navigation_graph)
            controller.graph = graph
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Uses the first visible item as the current page. With 4 pages lastPosition is 3: from page 1
     * it scrolls to page 2, and on page 3 it takes the finishing branch.
     */
    private fun invalidateNextStep(forceSkip: Boolean = false) {
        val layoutManager = binding.rvOnboarding.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.itemCount - 1

        if (!forceSkip && position < lastPosition) {
//            Smooth Scroll
            binding.rvOnboarding.layoutManager.let { lm ->
                (lm as LinearLayoutManager)
                        .smoothScrollToPosition(
                                binding.rvOnboarding,
                                RecyclerView.State(),
                                position + 1
                        )
            }
        } else {
            // The tag is posted only when one was chosen. The loader starts right away either way,
            // without waiting for the post to finish.
            checkedTag?.let {
                interactor.execute(userRepository.postTag(checkedTag!!), object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        print("")
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }
                })
            }


            showLoader()
        }
    }

    /**
     * Reports only when the snapped position differs from the stored one, then stores the new
     * value so repeated scroll events on the same page stay silent.
     */
    private fun maybeNotifySnapPositionChange(
            snapHelper: SnapHelper,
            recyclerView: RecyclerView
    ) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        if (this.snapPosition != snapPosition) {
            onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    override fun onSnapPositionChange(position: Int) {


    }
}
