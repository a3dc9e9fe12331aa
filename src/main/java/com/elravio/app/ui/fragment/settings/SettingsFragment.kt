/*
 * Builds the settings screen by wiring each row, once the view model exists, to in-app navigation,
 * an external intent or an account action. Logout and account deletion both leave the screen the
 * same way. They replace the graph of the activity's main host controller with a fresh copy that
 * starts at the auth graph. Nothing is observed from the view model.
 */
package com.elravio.app.ui.fragment.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentSettingsBinding
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsViewModel>() {

    override val layoutResId: Int = R.layout.fragment_settings
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    override val viewModelClass = SettingsViewModel::class.java
    /**
     * The settings background needs dark status and navigation bar icons.
     */
    override fun needsLightSystemBars() = true

    /**
     * Insets go on the vgSettings container instead of the root view.
     */
    override fun setupSystemBarsPadding(view: View) {
        binding.vgSettings.addSystemBarsPadding()
    }

    override fun onViewModelCreated() {
        binding.apply {
            btnSettingsBack.setOnClickListener {
                findNavController().navigateUp()
            }
            settingsProfile.setOnClickListener {
                findNavController().navigate(R.id.action_settings_profile)
            }
            settingsInviteFriends.setOnClickListener {
                // Sends the share link as plain text through a system chooser with no title.
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_link))
                    type = "text/plain"
                }.let {
                    val shareIntent = Intent.createChooser(it, null)
                    startActivity(shareIntent)
                }
            }
            settingsFeedback.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(getString(R.string.feedback_link))
                // Opens the feedback link in whichever app handles the URI.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            settingsRules.setOnClickListener {
                // Opens the rules page in a Custom Tab that shows the page title and a default
                // share item.
                CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setShowTitle(true)
                    .build().apply {
                        val url = Uri.parse(getString(R.string.app_rules_link))
                        launchUrl(requireContext(), url)
                    }
            }
            settingsChangeLanguage.setOnClickListener {
                findNavController().navigate(R.id.action_settings_language)
            }
            // After confirmation, the account is deleted, and once the server confirms the session
            // ends (logging out first would revoke the token the deletion needs). The main graph is
            // then reinflated with the auth graph as its start, which clears the back stack.
            settingsDeleteAccount.setOnClickListener {
                EqDeleteAccountDialogFragment.showDialog(
                    parentFragmentManager,
                    onPositiveClickListener = {
                        viewModel.deleteAccount {
                            viewModel.logout()
                            // The controller is looked up from the activity by the main host id,
                            // not through findNavController, so the whole main graph is replaced
                            // rather than only this fragment's nested graph.
                            Navigation.findNavController(requireActivity(), R.id.main_host_fragment).apply {
                                graph = this.navInflater
                                    .inflate(R.navigation.main_host_navigation_graph)
                                    .apply { setStartDestination(R.id.auth_navigation_graph) }
                            }
                        }
                    },
                    onCloseListener = {},
                )
            }
            settingsLogout.setOnClickListener {
                viewModel.logout()
                // Logout needs no confirmation and navigates away right after the view model call
                // returns.
                Navigation.findNavController(requireActivity(), R.id.main_host_fragment).apply {
                    graph = this.navInflater
                        .inflate(R.navigation.main_host_navigation_graph)
                        .apply { setStartDestination(R.id.auth_navigation_graph) }
                }
            }
        }
    }

    /**
     * The screen only reacts to clicks, so there is no LiveData to observe.
     */
    override fun observeLiveData() {}

}
