/*
 * One screen serves both login and registration, switched by the login navigation argument, which
 * picks the title, button text, hints and which fields are shown. onViewModelCreated fills and
 * wires the views, and the main button sends the typed fields to AuthViewModel.login or register.
 * observeLiveData handles the results. A success event hides the keyboard and goes to the main
 * host or to onboarding, depending on a stored flag. Error events carry an Int and are passed to
 * handleError.
 */
package com.elravio.app.ui.fragment.auth

import android.text.InputType
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.OnboardingNavigationGraphArgs
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.ui.common.extensions.hideKeyboard
import com.elravio.app.ui.common.extensions.setFixedMinHeightForScroll
import com.elravio.app.ui.common.extensions.visibleOrInvisible
import com.elravio.app.ui.fragment.main.MainHostFragmentArgs
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint
import com.elravio.app.databinding.FragmentRegistrationBinding

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment<AuthViewModel>() {

    private val binding by viewBinding(FragmentRegistrationBinding::bind)
    override val layoutResId: Int = R.layout.fragment_registration
    override val viewModelClass = AuthViewModel::class.java

    /**
     * Returns null while the fragment has no view, or when the layout has no such scroll view.
     */
    override fun viewForCustomAdjustResize(): View? = view?.findViewById(R.id.fragment_registration_scroll_view)
    override fun backgroundResourceForMain(): Int = R.drawable.bg_auth_new
    override fun calculateWithNavigationBar(): Boolean = false


    private val args by navArgs<RegistrationFragmentArgs>()


    override fun onViewModelCreated() {
        Log.i("EHEHEHEHEHE", "screen registration")

        binding.fragmentRegistrationContainer.setFixedMinHeightForScroll(activity)

        binding.registrationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        with(binding) {

            registrationLabelTitle.setText(
                if (args.login) R.string.registration_label_login else R.string.registration_label_registration
            )
            registrationButton.setText(
                if (args.login) R.string.registration_button_login else R.string.registration_button_register
            )


            registrationName.visibleOrInvisible(!args.login)

            registrationForgotPassword.visibility = if (args.login) View.VISIBLE else View.GONE

            // A company is present only when both arguments agree. For example,
            // isCompanyRegistration true with companyId -1 hides this field and skips the fetch
            // below.
            registrationCompany.visibility =
                if (args.isCompanyRegistration && args.companyId != -1L) View.VISIBLE else View.GONE


            if (args.isCompanyRegistration && args.companyId != -1L) {
                // The observer is registered before the fetch is started. The company name from
                // the arguments is shown first. Whenever companyData emits, the observer
                // overwrites that name, and a null value blanks the field.
                viewModel.companyData.observe(viewLifecycleOwner) {
                    registrationCompany.setText(it?.name ?: "")
                }

                viewModel.getCompanyName(args.companyId)

                registrationCompany.setText(args.companyName ?: "")
                registrationCompany.isEnabled = false
                registrationEmail.setText(args.userEmail ?: "")
                registrationEmail.isEnabled = false

                // The name is prefilled but, unlike company and email, stays editable.
                registrationName.setText(args.username ?: "")
            }

            if (args.login) {
                registrationPassword.setHint(R.string.registration_hint_password_login)

                val textForUnderLine = getString(R.string.registration_button_forgot_password)
                registrationForgotPassword.text =
                    SpannableString(textForUnderLine).apply {
                        // The span covers the whole string, from 0 to its length, so the full
                        // label is underlined.
                        setSpan(UnderlineSpan(), 0, textForUnderLine.length, 0)
                    }

                registrationForgotPassword.setOnClickListener {
                    val action = RegistrationFragmentDirections
                        .actionNavigationRegistrationToNavigationForgotPassword()
                    findNavController().navigate(action)
                }
            }

            registrationPassword.addTextChangedListener(afterTextChanged = {
                registrationShowPassword.alpha = if (it?.isNotEmpty() == true) 1f else 0.5f
            })
            registrationShowPassword.setOnClickListener {
                // Changing inputType resets the cursor, so the end of the selection is saved here
                // and restored after the switch.
                val selection = registrationPassword.selectionEnd
                // This is an exact match against the bare visible-password value, which is what
                // the else branch sets. Any other type, including the layout's starting type,
                // falls to the else branch and makes the text visible.
                if (registrationPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    registrationPassword.inputType =
                        (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    registrationShowPassword.setImageResource(
                        R.drawable.ic_show_password
                    )
                } else {
                    registrationPassword.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    registrationShowPassword.setImageResource(
                        R.drawable.ic_show_password_crossed
                    )
                }
                // Switching to a password input type can change the font. Copying the email
                // field's typeface keeps both fields looking the same.
                registrationPassword.typeface = registrationEmail.typeface
                registrationPassword.setSelection(selection)
            }

            registrationButton.setOnClickListener {
                if (args.login) {
                    viewModel.login(
                        registrationEmail.text.toString(),
                        registrationPassword.text.toString()
                    )
                } else {
                    // In registration mode, companyId is passed even when it is -1 (no company).
                    viewModel.register(
                        registrationName.text.toString(),
                        registrationEmail.text.toString(),
                        registrationPassword.text.toString(),
                        args.companyId
                    )
                }
            }
        }
    }


    override fun observeLiveData() {
        // getContentIfNotHandled gives each event's content only once, so a re-delivered value
        // does not navigate or log a second time.
        viewModel.registerLiveData.observe(viewLifecycleOwner) { event ->
            Log.d("LLLLLLL", "Activity afterLogin observeLiveData $event")
            event.getContentIfNotHandled()?.let {
                Log.d("LLLLLLL", "Activity afterLogin observeLiveData $it")

                (viewModel.emailLiveData.value)?.let {
                    // Analytics is logged only when emailLiveData already holds a value.
                    analytics.logEvent("register_screen_finished", "email" to it)
                }
                // This replaces the Slide return transition set in setupTransitions, before
                // navigation starts.
                setupTransitionToMain()
                binding.registrationEmail.hideKeyboard()
                // The event's value is passed as needsRecreation both here and for onboarding.
                val action = MainHostFragmentArgs(needsRecreation = it)
                if (SharedPreferencesRepositoryImpl.onBoardShown(requireContext())
                        .also { Log.d("LLLLLLL", "Activity afterLogin isOnBoardShown $it") }
                ) {
                    // The main host graph is popped inclusively before main host is opened, so an
                    // existing copy is not stacked twice. If the graph is not on the back stack,
                    // the pop does nothing.
                    findNavController().popBackStack(R.id.main_host_navigation_graph, true)
                    findNavController().navigate(R.id.navigation_main_host, action.toBundle())
                } else {
                    findNavController().navigate(
                        R.id.onboarding_navigation_graph,
                        OnboardingNavigationGraphArgs(needsRecreation = it).toBundle()
                    )
                }
            }
        }
        // Each error is an Int event, handled at most once.
        viewModel.errorIntLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { errorRes -> handleError(errorRes) }
        }
    }


    private fun setupTransitionToMain() {
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    }


    override fun setupTransitions() {
        // In login mode the screen enters and returns from the bottom. In registration mode it
        // uses the end edge.
        enterTransition =
            Slide(if (args.login) Gravity.BOTTOM else Gravity.END)
        returnTransition =
            Slide(if (!args.login) Gravity.END else Gravity.BOTTOM)
        exitTransition =
            Slide(Gravity.START)
    }

    /**
     * Insets are split between the two views: the scroll wrapper takes every inset except the
     * bottom one, and the container takes every inset except the top one.
     */
    override fun setupSystemBarsPadding(view: View) {
        binding.fragmentRegistrationScrollViewWrapper.addSystemBarsPadding(
            bottom = false
        )
        binding.fragmentRegistrationContainer.addSystemBarsPadding(
            top = false
        )
    }
}
