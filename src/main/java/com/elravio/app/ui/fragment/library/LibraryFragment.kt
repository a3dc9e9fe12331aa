/*
 * Shows the library list and a one-time hint. On setup it attaches the list adapter, registers
 * itself as the hint's click listener and asks the view model for the user, the libraries and the
 * hints. The observers then fill the list and show the first hint if it is not yet marked as
 * shown. Tapping a list item opens the web view screen, and tapping the hint hides it and reports
 * it as shown.
 */
package com.elravio.app.ui.fragment.library

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentLibraryBinding
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.extention.animateAlpha
import com.elravio.app.ui.adapter.LibraryListAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.fragment.webview.WebViewFragmentArgs
import com.elravio.app.ui.view.hint.HintContainer
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment<LibraryViewModel>(), HintContainer.HintContainerListener {

    private lateinit var hint: HintDomain

    override val layoutResId = R.layout.fragment_library
    override fun needsLightSystemBars() = true
    override val viewModelClass: Class<LibraryViewModel>
        get() = LibraryViewModel::class.java

    private val binding by viewBinding(FragmentLibraryBinding::bind)
    /**
     * Each clicked item is wrapped into WebViewFragmentArgs and sent as the bundle of the
     * library-to-webview action.
     */
    private val adapter = LibraryListAdapter {
        findNavController().navigate(
            R.id.action_navigation_library_to_navigation_webview,
            WebViewFragmentArgs(it).toBundle()
        )
    }

    override fun onViewModelCreated() {
        // The adapter is attached to the RecyclerView before the loads are requested, so the list
        // has a target for submitList.
        configureAdapter()
        viewModel.loadUser()
        viewModel.loadLibraries()
        analytics.logEvent("library_screen")
        binding.hcHint.disableArrow()
        binding.hcHint.hintContainerListener = this
        viewModel.loadHints()
    }

    override fun observeLiveData() {
        with(viewModel) {
            laboratoryListLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
            // Only the first hint is used. An empty or null list leaves the stored hint and the
            // container's state unchanged.
            hintsLiveData.observe(viewLifecycleOwner) { hints ->
                if (!hints.isNullOrEmpty()) {
                    hint = hints.first()
                    if (!hint.isShown) {
                        setHint(
                            getHintDescriptionByLang(
                                viewModel.lang,
                                hint
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Any language other than "en" or "uk" falls back to the Russian text.
     */
    private fun getHintDescriptionByLang(
        lang: String,
        hint: HintDomain
    ): String = when (lang) {
        "en" -> hint.descriptionEng
        "uk" -> hint.descriptionUa
        else -> hint.descriptionRus
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.root.addSystemBarsPadding(bottom = false)
    }

    private fun configureAdapter() {
        binding.rvLibrary.adapter = adapter
        binding.rvLibrary.addItemDecoration(
            SpaceItemDecoration(1, Rect(0, 0, 0, 12))
        )
    }

    override fun onHintClick() {
        binding.hcHint.animateAlpha(false)
        binding.hcHint.isVisible = false
        // The hint may never have been assigned if no non-empty hint list arrived, and reading an
        // uninitialized lateinit would throw.
        if (this::hint.isInitialized) {
            viewModel.markHintAsShown(hint)
        }
    }

    private fun setHint(content: String) {
        binding.hcHint.isVisible = true
        binding.hcHint.animateAlpha(true)
        binding.hcHint.setContent(content)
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
