/*
 * The first step of password recovery shows only the email field and asks AuthViewModel to send a
 * reset code. When the view model reports success on actionLiveData, it navigates to the second
 * step and passes the entered email along. Validation errors come back through errorIntLiveData
 * and go to handleError.
 */
package com.elravio.app.ui.fragment.auth

import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentForgotPasswordBinding
import com.elravio.app.ui.common.extensions.invisible
import com.elravio.app.ui.common.extensions.setFixedMinHeightForScroll
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shares AuthViewModel with the other auth screens, so the same validation rules and error ids
 * apply here.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<AuthViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_forgot_password

    private val viewBinding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)

    override val viewModelClass: Class<AuthViewModel>
        get() = AuthViewModel::class.java

    override fun onViewModelCreated() {
        with(viewBinding.forgotPasswordContainer) {
            // Fixed min-height so that the content stays scrollable.
            setFixedMinHeightForScroll(activity)
        }
        viewBinding.forgotPasswordBack.setOnClickListener { findNavController().navigateUp() }

        // The code and new-password fields are made invisible because this step only collects the
        // email.
        viewBinding.forgotPasswordCode.invisible()
        viewBinding.forgotPasswordNewPassword.invisible()

        viewBinding.forgotPasswordSendBtn.setOnClickListener {
            // Passes the raw text; AuthViewModel.forgotPassword does the trimming and validation.
            viewModel.forgotPassword(viewBinding.forgotPasswordEmailOrConfirmation.text.toString())
        }
    }

    override fun observeLiveData() {
        // The email is read from the field again when the event arrives, so edits made while the
        // request was running go to the next screen.
        viewModel.actionLiveData.observe(viewLifecycleOwner, { e -> e.getContentIfNotHandled()?.let {
            val action = ForgotPasswordFragmentDirections.actionNavigationForgotPasswordToNavigationForgotPasswordSecond(
                viewBinding.forgotPasswordEmailOrConfirmation.text.toString()
            )
            findNavController().navigate(action)
        } })
        viewModel.errorIntLiveData.observe(viewLifecycleOwner, { e -> e?.getContentIfNotHandled()?.let {
            handleError(it)
        } })
    }

    override fun setupTransitions() {
        // Moves forward by sliding in from the end side and out toward the start side; back
        // navigation reverses the direction.
        enterTransition = Slide(Gravity.END)
        exitTransition = Slide(Gravity.START)
        reenterTransition = Slide(Gravity.START)
        returnTransition = Slide(Gravity.END)
    }

    override fun setupSystemBarsPadding(view: View) {
        // Insets are split so the wrapper takes only the top padding and the container only the
        // bottom.
        viewBinding.forgotPasswordScrollViewWrapper.addSystemBarsPadding(bottom = false)
        viewBinding.forgotPasswordContainer.addSystemBarsPadding(top = false)
    }

    override fun viewForCustomAdjustResize(): View? {
        // Returns null when the fragment has no view yet.
        return view?.findViewById(R.id.forgot_password_scroll_view)
    }

    override fun backgroundResourceForMain() = R.drawable.bg_auth_new

    override fun calculateWithNavigationBar() = false
}
