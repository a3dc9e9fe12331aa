/*
 * Base fragment that links to a host activity implementing UiController to control background,
 * system bar appearance and window insets. The host is captured in onAttach and released in
 * onDetach, and every call to it is null-safe, so all of this is skipped under other hosts.
 * onStart sets bar appearance and background, onViewCreated registers resize and inset callbacks
 * and pads the view for the system bars, and onActivityCreated calls the subclass's onReady.
 * Subclasses customise this by overriding the open hooks at the bottom.
 */
package com.elravio.app.base.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.elravio.app.analytics.AnalyticsManager
import com.elravio.app.base.activity.BaseActivity
import com.elravio.app.ui.common.controller.UiController
import com.elravio.app.util.addSystemBarsPadding
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    /**
     * Non-null only between onAttach and onDetach, and only when the host activity implements
     * UiController.
     */
    var uiController: UiController? = null
        protected set

    @Inject lateinit var analytics: AnalyticsManager

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransitions()
    }


    /**
     * Called from onActivityCreated, after onViewCreated has run for this fragment.
     */
    abstract fun onReady(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UiController) {
            uiController = context
        }
    }


    override fun onDetach() {
        uiController = null
        super.onDetach()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        setupSystemBars()

        // A return of 0 means no background resource, so the host falls back to plain white.
        if (backgroundResourceForMain() == 0)
            uiController?.setBackgroundColor(Color.WHITE)
        else
            uiController?.setBackgroundResource(backgroundResourceForMain())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed as lambdas so the host reads the overridable hooks when it needs them rather than
        // once here.
        uiController?.setNeedsCustomAdjustResizeBehavior { customAdjustResize() || viewForCustomAdjustResize() != null }
        uiController?.calculateWithNavigationBar { calculateWithNavigationBar() }
        // Inset changes from the host are routed to the fragment whose view was created last.
        uiController?.setOnInsetsChangedListener(this::onSystemOffsetsChanged)
        setupSystemBarsPadding(view)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onReady(savedInstanceState)
    }

    protected open fun viewForCustomAdjustResize(): View? = null

    @get:LayoutRes protected abstract val layoutResId: Int

    open protected fun setupTransitions() {}

    open protected fun backgroundResourceForMain(): Int { return 0 }

    protected open fun setupSystemBarsPadding(rootView: View) {
        // For a ViewGroup root the padding goes on each direct child, not the root itself; a plain
        // View root is padded directly.
        if (rootView is ViewGroup) rootView.children.forEach { it.addSystemBarsPadding() }
        else rootView.addSystemBarsPadding()
    }

    protected open fun setupSystemBars() {
        // The same flag drives both the status bar and the navigation bar.
        uiController?.setLightStatusBar(needsLightSystemBars())
        uiController?.setLightNavigationBar(needsLightSystemBars())
    }

    /**
     * Does nothing unless a subclass returns a view from viewForCustomAdjustResize.
     */
    protected open fun onSystemOffsetsChanged(insets: Insets) {
        viewForCustomAdjustResize()?.let { body ->
            val builder = WindowInsetsCompat.Builder()
            // Wraps the host's insets as system window insets and dispatches them to the chosen
            // view, so it can react as if the window had resized.
            val compat = builder.setSystemWindowInsets(insets).build()
            ViewCompat.onApplyWindowInsets(body, compat)
        }
    }

    open protected fun needsLightSystemBars(): Boolean {
        return false
    }

    protected open fun handleError(throwable: Throwable) {
        (activity as? BaseActivity)?.handleError(throwable)
    }

    protected open fun handleError(@StringRes errorResId: Int) {
        (activity as? BaseActivity)?.handleError(errorResId)
    }

    protected open fun calculateWithNavigationBar(): Boolean = true

    /**
     * Either this returning true or a non-null viewForCustomAdjustResize makes the host apply
     * custom resize behaviour.
     */
    open protected fun customAdjustResize(): Boolean = false
}
