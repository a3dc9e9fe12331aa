/*
 * Hosts the main screen: a bottom navigation bar with four tab graphs and an add button that opens
 * the emotions screen. When the view model is created, the fragment checks the needsRecreation
 * argument against a persisted flag. On the first such run it records the flag and asks the UI
 * controller to apply the new language, skipping all setup. On any other run it wires the button
 * and loads emotions and the saved user, whose data is sent to analytics. The emotions list is
 * passed to the emotions screen, and a result under the shared request key starts an in-app
 * review.
 */
package com.elravio.app.ui.fragment.main

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentMainHostBinding
import com.elravio.app.extention.setupWithNavController
import com.elravio.app.model.EmotionsListModel
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragmentArgs
import com.elravio.app.util.review.InAppReview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainHostFragment : Hilt_MainHostFragment<MainHostViewModel>(), View.OnClickListener {

    override val viewModelClass = MainHostViewModel::class.java
    override val layoutResId = R.layout.fragment_main_host
    private val binding by viewBinding { FragmentMainHostBinding.bind(it) }
    /**
     * Set only on the recreation path; it tells observeLiveData to attach no observers. It has
     * effect only if onViewModelCreated runs before observeLiveData.
     */
    private var willBeRecreated = false

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        uiController?.calculateWithNavigationBar {
            true
        }
        // This runs on every view-state restore. That includes the restore after a configuration
        // change, where onViewCreated skipped its own call.
        configureNavigationBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            configureNavigationBar()
        }
        // The key must match the request key passed in EmotionsFragmentArgs in onClick. Any result
        // under it starts the review, and the result bundle is ignored.
        setFragmentResultListener("REQUEST_KEY_SET_EMOTION_FROM_MAIN") { _, _ ->
            lifecycleScope.launch {
                InAppReview.rateApp(requireActivity())
            }
        }
        Timber.i("fcm token:    %s", FirebaseInstanceId.getInstance().token)
    }

    override fun onViewModelCreated() {
        viewModel.apply {
            this@MainHostFragment.let {
                Log.d("LLLLLLL", "NEEDS recreation ${arguments?.getBoolean("needsRecreation")} isRecreatePerformed ${isRecreatePerformed()}")
                // Recreate once so that the new language is applied
                if (arguments?.getBoolean("needsRecreation") == true && !isRecreatePerformed()) {
                    // The path depends on the persisted flag. With needsRecreation true and
                    // isRecreatePerformed false, this branch runs once. Once the flag is saved,
                    // later instances with the same arguments take the else branch.
                    willBeRecreated = true
                    saveRecreatePerformed()
                    uiController?.applyNewLanguage()
                } else {
                    // Loading, view setup and the listeners are skipped on the recreation path, so
                    // the add button stays unwired there.
                    configureView()
                    viewModel.getEmotions()
                    viewModel.loadUser()
                }
            }
        }
    }

    override fun observeLiveData() {
        if (willBeRecreated) return

        viewModel.apply {
            emotionsLiveData.observe(viewLifecycleOwner, {

            })

            userLiveData.observe(viewLifecycleOwner, {
                // Each user emission sends the email as a user property and the numeric id, as a
                // string, as the Firebase user id.
                analytics.setUserProperties("email" to it.email)
                FirebaseAnalytics.getInstance(requireContext()).setUserId(it.id.toString())
            })
        }
    }

    /**
     * Overridden with an empty body, so this fragment applies no system bar padding.
     */
    override fun setupSystemBarsPadding(view: View) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_navigation_add -> {
                analytics.logEvent("new_emotion_clicked")
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(
                    R.id.action_emotions,
                    EmotionsFragmentArgs(
                        "REQUEST_KEY_SET_EMOTION_FROM_MAIN",
                        null,
                        EmotionsListModel(
                            viewModel.emotionsLiveData.value ?: emptyList(),
                            null
                        )
                    )
                        .toBundle())
            }
        }
    }

    fun navigateTo(navigationBtnId: Int) {
        // The tab is chosen by menu item id, so navigationBtnId must be one of the bottom menu's
        // item ids.
        binding.bottomNavigationView.selectedItemId = navigationBtnId
    }

    private fun configureView() {
        binding.btnNavigationAdd.setOnClickListener(this)
    }

    private fun configureNavigationBar() {
        // Consume long presses on the navigation items
        with(binding.bottomNavigationView) {
            // The range runs from 0 to size − 1, so an empty menu produces no iterations. Each
            // item's view is looked up by its menu item id, and its long click handler returns
            // true to consume the press.
            for (i in 0..(menu.size() - 1)) {
                binding.bottomNavigationView.findViewById<View>(menu.getItem(i).itemId)
                    .setOnLongClickListener {
                        true
                    }
            }
        }

        // The graphs, the child fragment manager, the container id and the activity intent all go
        // to the setupWithNavController extension.
        val graphIds = listOf(
            R.navigation.dashboard_navigation_graph,
            R.navigation.diary_navigation_graph,
            R.navigation.course_navigation_graph,
            R.navigation.settings_navigation_graph
        )

        binding.bottomNavigationView.setupWithNavController(
            graphIds,
            childFragmentManager,
            R.id.main_host_fragment,
            requireActivity().intent
        )
    }
}
