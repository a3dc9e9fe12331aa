/*
 * Paywall screen where the user picks a yearly or monthly plan, buys or restores it, and sees
 * prices taken from the view model's product details. onViewModelCreated wires the click handlers,
 * builds the underlined and linked texts and calls viewModel.initialize, and observeLiveData fills
 * prices and reacts to errors, restore results and purchase state. The selectedYearly field is
 * shared state: clicks and the active-subscription observer set it through selectSubscription, and
 * it decides which plan is bought, which price observer may write the description, and which
 * product logTrial reports. A dim overlay fades in while a restore runs and fades out on any
 * error, active-subscription or state emission.
 */
package com.elravio.app.ui.fragment.subscription

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentSubscriptionBinding
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.setTextColorRes
import com.elravio.app.ui.common.extensions.visible
import com.elravio.app.util.addSystemBarsPadding
import com.elravio.app.util.color
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType

/**
 * Screen class for the subscription offer; the base class supplies layoutResId, viewModel,
 * analytics, applicationContext and the lifecycle hooks overridden below.
 */
@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment<SubscriptionViewModel>() {

    override val layoutResId: Int = R.layout.fragment_subscription

    override val viewModelClass: Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    private val binding by viewBinding(FragmentSubscriptionBinding::bind)

    private val args: SubscriptionFragmentArgs by navArgs()

    /**
     * Plan currently chosen; starts as yearly, so the buy button and logTrial use the yearly
     * product until selectSubscription(false) runs.
     */
    private var selectedYearly = true

    override fun onViewModelCreated() {
        with(binding) {
            subscriptionClose.setOnClickListener {
                analytics.logEvent("subscription_screen_closed")
                findNavController().navigateUp()
            }

            subscriptionYearly.setOnClickListener {
                selectSubscription(true)
            }

            subscriptionMonthly.setOnClickListener {
                selectSubscription(false)
            }

            subscriptionButton.setOnClickListener {
                // launchBillingFlow needs a host activity; when the fragment is detached nothing
                // is launched, yet logTrial below still runs.
                activity?.let { viewModel.launchBillingFlow(selectedYearly, it) }
                // The trial event is logged on every tap, before and regardless of the billing
                // result.
                logTrial()
            }

            subscriptionRestoreButton.setOnClickListener {
                // The overlay is shown first and only hidden again by the error,
                // active-subscription or state observers in observeLiveData.
                fadeDimScreen(true)
                viewModel.restorePurchases()
            }
        }

        with(binding.subscriptionRestoreButton) {
            text = SpannableStringBuilder().apply {
                val underlineSpan = UnderlineSpan()
                append(getString(R.string.subscription_restore_button))

                // Set after append, so length covers the whole label and the underline spans all
                // of it.
                setSpan(underlineSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Hide the button check and dim screen by default
        with(binding.subscriptionButtonCheck) {
            gone()
        }
        with(binding.subscriptionDimScreen) {
            gone()
        }

        // Starts the view model's billing setup, whose results arrive through the LiveData
        // observed in observeLiveData.
        initBilling()

        // The clickable span covers the full rules text and opens its link in a Custom Tab with a
        // share item and the page title.
        val rulesSpannableString = SpannableString(getString(R.string.subscription_rules))
        rulesSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setShowTitle(true)
                    .build()
                    .launchUrl(requireContext(), getString(R.string.app_rules_link).toUri())
            }
        }, 0, rulesSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacySpannableString = SpannableString(getString(R.string.subscription_privacy_policy))
        privacySpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setShowTitle(true)
                    .build()
                    .launchUrl(requireContext(), getString(R.string.app_privacy_policy_link).toUri())
            }
        }, 0, privacySpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // neither link would open.
        binding.subscriptionRules.movementMethod = LinkMovementMethod()

        with(binding.subscriptionRules) {
            // Builds rules, connector, policy in that order; each span range is "current length
            // minus piece length" to the current length, which is exactly the piece just appended.
            // Example: rules of 10 chars gets [0,10), a 5-char connector brings length to 15, and
            // an 8-char policy gets [15,23); the connector keeps the default colour and no
            // underline.
            val rulesAndPolicy = SpannableStringBuilder()
            val rulesUnderlineSpan = UnderlineSpan()
            rulesAndPolicy.append(rulesSpannableString)
            rulesAndPolicy.setSpan(
                ForegroundColorSpan(requireContext().color(R.color.cold_blue)),
                rulesAndPolicy.length - rulesSpannableString.length,
                rulesAndPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rulesAndPolicy.setSpan(
                rulesUnderlineSpan,
                rulesAndPolicy.length - rulesSpannableString.length,
                rulesAndPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rulesAndPolicy.append(getString(R.string.subscription_rules_policy_connector))

            val policyUnderlineSpan = UnderlineSpan()
            rulesAndPolicy.append(privacySpannableString)
            rulesAndPolicy.setSpan(
                ForegroundColorSpan(requireContext().color(R.color.cold_blue)),
                rulesAndPolicy.length - privacySpannableString.length,
                rulesAndPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rulesAndPolicy.setSpan(
                policyUnderlineSpan,
                rulesAndPolicy.length - privacySpannableString.length,
                rulesAndPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text = rulesAndPolicy
        }

        // The extra message is shown only when the locale_code string resource resolves to "en".
        binding.txtMessageEnUsers.isVisible = "en" == getString(R.string.locale_code)

        // Navigation argument set when the screen is opened from a push notification.
        if (args.startedFromThePush) {
            analytics.logEvent("notification_opened")
        }
    }

    override fun observeLiveData() {
        // The overlay is hidden on every emission, but the error is handled only when
        // getContentIfNotHandled still yields an id.
        viewModel.errorIntLiveData.observe(viewLifecycleOwner) { errorEvent ->
            fadeDimScreen(false)
            errorEvent?.getContentIfNotHandled()?.let { errorId ->
                handleError(errorId)
            }
        }
        // The price label always updates; the description changes only while monthly is selected,
        // so late-arriving details for the other plan never overwrite the selected plan's text.
        viewModel.skuMonthlyLiveData.observe(viewLifecycleOwner) { skuDetails ->
            binding.subscriptionMonthlyPrice.text = getString(R.string.subscription_monthly_price, skuDetails.price)
            if (!selectedYearly) {
                binding.subscriptionDescription.text =
                    getString(R.string.subscription_monthly_description, skuDetails.price)
            }
        }
        viewModel.skuYearlyLiveData.observe(viewLifecycleOwner) { skuDetails ->
            binding.subscriptionYearlyPrice.text = getString(R.string.subscription_yearly_price, skuDetails.price)
            if (selectedYearly) {
                binding.subscriptionDescription.text =
                    getString(R.string.subscription_yearly_description, skuDetails.price)
            }
        }
        // A non-null active subscription selects its own plan, which also switches the button to
        // the active text and shows the check mark.
        viewModel.activeSubscriptionLiveData.observe(viewLifecycleOwner) { activeSubscriptionModel ->
            fadeDimScreen(false)
            activeSubscriptionModel?.let {
                selectSubscription(it.yearly)
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            fadeDimScreen(false)
            // Only SUCCESS closes the screen; any other state just clears the overlay.
            if (state == SubscriptionViewModel.SubscriptionState.SUCCESS) {
                findNavController().navigateUp()
            }
        }
    }

    private fun initBilling() {
        viewModel.initialize()
    }

    /**
     * Stores the choice and restyles both options; the selected one gets the selected background,
     * white labels and the white free-label chip.
     */
    private fun selectSubscription(yearly: Boolean) {
        selectedYearly = yearly

        with(binding) {
            subscriptionFirstFeatureLayout.setBackgroundResource(R.drawable.bg_button_shape_subscription)

            if (yearly) {
                subscriptionFirstFeature.setText(R.string.subscription_feature_1_yearly)

                subscriptionYearly.setBackgroundResource(R.drawable.bg_button_shape_subscription_option_selected)
                subscriptionMonthly.setBackgroundResource(R.drawable.bg_button_shape_subscription_option)

                subscriptionYearlyDiscount.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                subscriptionYearlyDiscount.setTextColorRes(R.color.subscription_discount)

                subscriptionYearlyLabel.setTextColor(Color.WHITE)
                subscriptionYearlyPrice.setTextColor(Color.WHITE)

                // Reads the current LiveData value; before product details load the description is
                // empty and the yearly price observer fills it in later.
                subscriptionDescription.text = viewModel.skuYearlyLiveData.value?.price?.let {
                    getString(R.string.subscription_yearly_description, it)
                } ?: ""

                // The active text appears only when an existing subscription matches the selected
                // plan; e.g. an active monthly plan (yearly == false) with yearly selected gives
                // the yearly purchase text, and a null subscription always gives the purchase
                // text.
                subscriptionButton.setText(
                    if (viewModel.activeSubscriptionLiveData.value?.yearly == true) {
                        R.string.subscription_active_button
                    } else {
                        R.string.subscription_yearly_button
                    }
                )

                subscriptionButtonCheck.isVisible = viewModel.activeSubscriptionLiveData.value?.yearly == true
                txtSubscriptionYearlyFree.setTextColor(this@SubscriptionFragment.resources.getColor(R.color.text_color_primary))
                txtSubscriptionYearlyFree.setBackgroundColor(this@SubscriptionFragment.resources.getColor(R.color.white))
                txtSubscriptionMonthlyFree.setTextColor(this@SubscriptionFragment.resources.getColor(R.color.subscription_option_inactive))
                txtSubscriptionMonthlyFree.setBackgroundColor(Color.TRANSPARENT)

            } else {
                subscriptionFirstFeature.setText(R.string.subscription_feature_1_monthly)

                subscriptionYearly.setBackgroundResource(R.drawable.bg_button_shape_subscription_option)
                subscriptionMonthly.setBackgroundResource(R.drawable.bg_button_shape_subscription_option_selected)

                // In the monthly branch the yearly discount badge, label and price are greyed out.
                subscriptionYearlyDiscount.backgroundTintList = ColorStateList.valueOf(requireContext().color(R.color.subscription_discount_background_inactive))
                subscriptionYearlyDiscount.setTextColorRes(R.color.subscription_discount_inactive)

                subscriptionYearlyLabel.setTextColorRes(R.color.subscription_option_inactive)
                subscriptionYearlyPrice.setTextColorRes(R.color.subscription_option_inactive)

                subscriptionDescription.text = viewModel.skuMonthlyLiveData.value?.price?.let {
                    getString(R.string.subscription_monthly_description, it)
                } ?: ""

                subscriptionButton.setText(
                    if (viewModel.activeSubscriptionLiveData.value?.yearly == false) {
                        R.string.subscription_active_button
                    } else {
                        R.string.subscription_monthly_button
                    }
                )

                // Check mark shown only when the active subscription is the monthly one.
                subscriptionButtonCheck.isVisible = viewModel.activeSubscriptionLiveData.value?.yearly == false
                txtSubscriptionMonthlyFree.setTextColor(this@SubscriptionFragment.resources.getColor(R.color.text_color_primary))
                txtSubscriptionMonthlyFree.setBackgroundColor(this@SubscriptionFragment.resources.getColor(R.color.white))
                txtSubscriptionYearlyFree.setTextColor(this@SubscriptionFragment.resources.getColor(R.color.subscription_option_inactive))
                txtSubscriptionYearlyFree.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Reports a trial start to Branch and Facebook for the selected plan, using the LiveData value
     * as it is at tap time.
     */
    private fun logTrial() {
        val productDetails =
            if (selectedYearly) {
                viewModel.skuYearlyLiveData
            } else {
                viewModel.skuMonthlyLiveData
            }.value

        // Micros are divided by 1,000,000, so 4,990,000 becomes 4.99; missing product details give
        // 0.0.
        val value = productDetails?.priceAmountMicros?.toDouble()?.div(1000000) ?: 0.0
        val description = applicationContext.getString(if (selectedYearly) R.string.year_subscription else R.string.month_subscription)

        // Any exception while building or logging the Branch event is swallowed, so the Facebook
        // event below is still logged.
        try {
            BranchEvent(BRANCH_STANDARD_EVENT.START_TRIAL)
                .setRevenue(value)
                .setCurrency(CurrencyType.getValue(productDetails?.priceCurrencyCode ?: ""))
                .setDescription(description)
                .logEvent(applicationContext)
        } catch (e: Exception) {
        }

        // Same revenue value as the Branch event; sku and currency fall back to empty strings when
        // details are missing.
        AppEventsLogger.newLogger(applicationContext).logEvent(
            "StartTrial",
            value,
            Bundle().apply {
                putString("fb_content_id", productDetails?.sku ?: "")
                putString("fb_currency", productDetails?.priceCurrencyCode ?: "")
            }
        )
    }

    /**
     * Animates the overlay's alpha from 0 to 1 when showing, or 1 to 0 when hiding, over
     * DIM_SCREEN_FADE_DURATION.
     */
    private fun fadeDimScreen(show: Boolean) {
        val (valueStart, valueEnd) = if (show) 0f to 1f else 1f to 0f
        val alphaAnim: ValueAnimator = ValueAnimator.ofFloat(valueStart, valueEnd)
        alphaAnim.addUpdateListener {
            binding.subscriptionDimScreen.alpha = alphaAnim.animatedValue as Float
            // Once a hide animation reaches fraction 1 the overlay is removed from layout, so it
            // no longer covers the screen at alpha 0.
            if (alphaAnim.animatedFraction == 1f && !show) {
                binding.subscriptionDimScreen.gone()
            }
        }
        alphaAnim.duration = DIM_SCREEN_FADE_DURATION
        if (show) {
            // Made visible before the animation starts so the fade-in is drawn from its first
            // frame.
            binding.subscriptionDimScreen.visible()
        }
        alphaAnim.start()
    }

    /**
     * Slides in and out of the screen and uses a vertical shared-axis motion when another
     * destination is pushed over it or popped back.
     */
    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override fun calculateWithNavigationBar() = false

    override fun setupSystemBarsPadding(view: View) {
        // Insets padding goes on subscriptionContainer rather than on the root view passed in.
        binding.subscriptionContainer.addSystemBarsPadding()
    }

    companion object {
        /**
         * Fade length in milliseconds for both directions of the dim overlay.
         */
        const val DIM_SCREEN_FADE_DURATION: Long = 300
    }
}
