/*
 * Serves as the first auth screen, offering Facebook login, registration and login, each allowed
 * only once the rules checkbox is ticked. If it is not ticked, the user sees an error and a fading
 * highlight instead. A licence label holds two clickable spans that open the rules and privacy
 * pages in a Custom Tab. A Facebook result comes back through onActivityResult to the view model,
 * and then through fbLoginLiveData to facebookLoginEventObserver, which moves into the main host
 * graph. When the nextOpen argument is "registration", the screen forwards straight to company
 * registration and passes its own arguments along.
 */
package com.elravio.app.ui.fragment.auth

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.color
import androidx.core.text.underline
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentWelcomeBinding
import com.elravio.app.ui.common.extensions.underline
import com.elravio.app.ui.fragment.main.MainHostFragmentArgs
import com.elravio.app.util.Event
import com.elravio.app.util.addSystemBarsPadding
import com.elravio.app.util.color
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<WelcomeViewModel>() {

    companion object {
        /**
         * Length in milliseconds of the fade that checkRulesAccepted runs on the licence
         * background.
         */
        const val LICENCE_HIGHLIGHT_DURATION = 3000L
    }

    override val layoutResId: Int = R.layout.fragment_welcome

    private val viewBinding by viewBinding(FragmentWelcomeBinding::bind)

    private val args by navArgs<WelcomeFragmentArgs>()

    override val viewModelClass: Class<WelcomeViewModel> = WelcomeViewModel::class.java

    override fun onViewModelCreated() {
        // The forward skips the rules checkbox and copies company and user details from this
        // screen's arguments into the registration action.
        if (args.nextOpen == "registration") {
            // The flag lives on the view model, so the forward fires once per view model instance
            // and is not repeated when the view is rebuilt or the user returns here.
            if (!viewModel.nextOpenNavigated) {
                viewModel.nextOpenNavigated = true

                Log.i("EHEHEHEHEHE", "welcome screen registration")
                // Passing true picks the vertical shared-axis exit used for the login-style path.
                setTransitions(true)
                val regAction = WelcomeFragmentDirections
                    .actionNavigationWelcomeToNavigationRegistration(
                        login = false,
                        isCompanyRegistration = true,
                        companyName = args.companyName,
                        companyId = args.companyId,
                        userEmail = args.userEmail,
                        username = args.username
                    )
                findNavController().navigate(regAction)
            }
        }


        with(viewBinding) {
            welcomeFbButton.setOnClickListener {
                // Every entry point runs through checkRulesAccepted, which also shows the error
                // and the highlight when it returns false.
                if (checkRulesAccepted()) {
                    viewModel.facebookLogin(this@WelcomeFragment)
                }
            }
            welcomeLogin.underline(R.string.welcome_login)
            welcomeLicenceLabel.setOnClickListener {
                // Tapping the label text toggles the checkbox, so it works like part of the
                // checkbox.
                welcomeLicenceCheckbox.isChecked = !welcomeLicenceCheckbox.isChecked
            }
            welcomeRegisterButton.setOnClickListener {
                if (checkRulesAccepted()) {
                    setTransitions(false)
                    val regAction = WelcomeFragmentDirections
                        .actionNavigationWelcomeToNavigationRegistration(false)
                    findNavController().navigate(regAction)
                }
            }

            welcomeLogin.setOnClickListener {
                if (checkRulesAccepted()) {
                    setTransitions(true)
                    val loginAction = WelcomeFragmentDirections
                        .actionNavigationWelcomeToNavigationRegistration(login = true)
                    findNavController().navigate(loginAction)
                }
            }

            // Each linked phrase gets one ClickableSpan over its full length, so a tap anywhere on
            // the phrase opens its page.
            val termsOfUse = SpannableString(getString(R.string.welcome_rules))
            val ruleSpann = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .addDefaultShareMenuItem()
                        .setShowTitle(true)
                        .build()
                    val link = getString(R.string.app_rules_link)
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
                }
            }
            termsOfUse.setSpan(ruleSpann, 0, termsOfUse.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val privacy = SpannableString(getString(R.string.welcome_rules_privacy_policy))
            val privacySpann = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .addDefaultShareMenuItem()
                        .setShowTitle(true)
                        .build()
                    val link = getString(R.string.app_privacy_policy_link)
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(link))

                }
            }
            privacy.setSpan(privacySpann, 0, privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // ClickableSpan.onClick only receives taps when the TextView has a LinkMovementMethod.
            welcomeLicenceLabel.movementMethod = LinkMovementMethod()
            // The label text is built in this order: plain start text, the underlined white rules
            // link, the connector, then the underlined white privacy link.
            welcomeLicenceLabel.text = SpannableStringBuilder()
                .append(getString(R.string.welcome_rules_start))
                .underline {
                    color(Color.WHITE) { append(termsOfUse) }
                }
                .append(getString(R.string.welcome_rules_connector))
                .underline {
                    color(Color.WHITE) { append(privacy) }
                }
        }
        viewModel.loadAndSaveHints()
    }

    /**
     * Returns true when the box is checked. Otherwise it reports R.string.error_rules, animates
     * the background tint and returns false.
     */
    private fun checkRulesAccepted(): Boolean {
        if (viewBinding.welcomeLicenceCheckbox.isChecked) {
            return true
        }
        handleError(R.string.error_rules)

        // run amimation
        val colorFrom = requireContext().color(R.color.cold_blue)
        // The colour int 0 is fully transparent ARGB, so the tint fades from cold blue to nothing
        // over 3000 ms.
        val colorTo = 0
        // ArgbEvaluator blends each colour channel separately, which avoids the odd in-between
        // colours that plain integer interpolation would give.
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        anim.addUpdateListener { animator ->
            viewBinding.welcomeLicenceBackground.backgroundTintList =
                ColorStateList.valueOf(animator.animatedValue as Int)
        }
        anim.duration = LICENCE_HIGHLIGHT_DURATION
        anim.start()

        return false
    }

    override fun observeLiveData() {
        viewModel.fbLoginLiveData.observe(viewLifecycleOwner, ::facebookLoginEventObserver)
    }

    /**
     * getContentIfNotHandled hands the Boolean out only once, so a new observer after the view is
     * rebuilt does not navigate again. The Boolean becomes the MainHostFragmentArgs value.
     */
    private fun facebookLoginEventObserver(event: Event<Boolean>) =
        event.getContentIfNotHandled()?.let {
            val args = MainHostFragmentArgs(it)
            // The main host graph is first popped inclusively, so navigating to
            // navigation_main_host builds it again rather than stacking a second copy.
            findNavController().popBackStack(R.id.main_host_navigation_graph, true)
            findNavController().navigate(R.id.navigation_main_host, args.toBundle())
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook SDK's callback manager needs the raw activity result to finish the login it
        // started.
        viewModel.facebookCallbackManagerOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Login uses a Y shared-axis exit and a matching reverse reenter, while registration slides
     * toward the start edge both ways.
     */
    private fun setTransitions(navigateToLogin: Boolean) {
        exitTransition = if (navigateToLogin)
            MaterialSharedAxis(MaterialSharedAxis.Y, true)
        else
            Slide(Gravity.START)

        reenterTransition = if (navigateToLogin)
            MaterialSharedAxis(MaterialSharedAxis.Y, false)
        else
            Slide(Gravity.START)
    }

    override fun setupTransitions() {
        // Used when this fragment is popped, and it matches the forward Y shared-axis direction.
        this.returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    }

    override fun backgroundResourceForMain(): Int = R.drawable.bg_auth_new

    /**
     * Returns false, so the base class leaves the navigation bar out of this screen's layout
     * sizing.
     */
    override fun calculateWithNavigationBar(): Boolean = false

    override fun setupSystemBarsPadding(view: View) {
        // Insets are padded on the container only, so the auth background can still draw under the
        // system bars.
        viewBinding.welcomeContainer.addSystemBarsPadding()
    }
}
