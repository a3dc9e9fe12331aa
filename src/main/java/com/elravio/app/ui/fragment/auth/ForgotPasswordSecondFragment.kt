/*
 * Second step of password recovery, which reuses the first step's layout and relabels it for a
 * code, a new password and a repeated new password. On tap it sends the email from the navigation
 * arguments, the code and both passwords to the view model's resetPassword. Results come back as
 * one-shot LiveData events observed with the view lifecycle. A true action leaves for the main
 * host, and error events go to handleError.
 */
package com.elravio.app.ui.fragment.auth

import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentForgotPasswordBinding
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.setFixedMinHeightForScroll
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordSecondFragment : Hilt_ForgotPasswordSecondFragment<AuthViewModel>() {
    override val layoutResId: Int = R.layout.fragment_forgot_password

    private val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)

    /**
     * The email is read from the arguments under "email", where the first step's direction puts
     * it.
     */
    private val args: ForgotPasswordSecondFragmentArgs by navArgs()

    override fun onViewModelCreated() {
        binding.forgotPasswordContainer.setFixedMinHeightForScroll(activity)

        binding.forgotPasswordBack.setOnClickListener { findNavController().navigateUp() }

        with(binding) {
            forgotPasswordLabelDescription.gone()

            forgotPasswordLabelTitle.setText(R.string.registration_label_forgot_password_second)

            // The confirmation field is reused for repeating the new password
            forgotPasswordEmailOrConfirmation.setHint(R.string.registration_hint_new_password_repeat)
            forgotPasswordEmailOrConfirmation.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            // Copies the code field's typeface after the password input type is set, so the masked
            // field keeps the same font as its neighbours.
            forgotPasswordEmailOrConfirmation.typeface = forgotPasswordCode.typeface

            forgotPasswordSendBtn.setText(R.string.save)
            forgotPasswordSendBtn.setOnClickListener {
                viewModel.resetPassword(
                    email = args.email,
                    code = forgotPasswordCode.text.toString(),
                    newPassword = forgotPasswordNewPassword.text.toString(),
                    newPasswordConfirmation = forgotPasswordEmailOrConfirmation.text.toString()
                )
            }
        }
    }

    override fun observeLiveData() {
        with(viewModel) {
            actionLiveData.observe(viewLifecycleOwner) {
                // A null result means the event was already handled, so it is skipped.
                val action = it.getContentIfNotHandled() ?: return@observe

                when (action) {
                    true -> {
                        setupTransitionToMain()
                        // Pops the main host graph entry and everything above it, if it is
                        // present, before opening the main host destination. A false action does
                        // nothing.
                        findNavController().popBackStack(
                            R.id.main_host_navigation_graph,
                            true
                        )
                        findNavController().navigate(R.id.navigation_main_host)
                    }

                    else -> Unit
                }
            }

            errorIntLiveData.observe(viewLifecycleOwner) {
                val error = it.getContentIfNotHandled() ?: return@observe
                handleError(error)
            }
        }
    }

    private fun setupTransitionToMain() {
        // Replaces the side slide set in setupTransitions with a vertical shared-axis transition.
        // It is called before the pop and navigate, so the exit toward the main host uses it.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
    }

    override fun setupTransitions() {
        enterTransition = Slide(Gravity.END)
        returnTransition = Slide(Gravity.END)
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.forgotPasswordScrollViewWrapper.addSystemBarsPadding(bottom = false)
        binding.forgotPasswordContainer.addSystemBarsPadding(top = false)
    }

    /**
     * Returns null when the fragment's view has not been created yet or has already been
     * destroyed.
     */
    override fun viewForCustomAdjustResize(): View? = view?.findViewById(R.id.forgot_password_scroll_view)

    override fun backgroundResourceForMain(): Int = R.drawable.bg_auth_new

    override fun calculateWithNavigationBar(): Boolean = false

    override val viewModelClass: Class<AuthViewModel>
        get() = AuthViewModel::class.java
}
