/*
 * Shows the profile settings screen, where the back button navigates up and tapping the avatar
 * opens the image cropper with guidelines turned on. The cropper reports back through
 * onActivityResult, which puts the cropped image's URI into the avatar view when the crop
 * succeeds. The layout, the view model class and the system bar handling are handed to the base
 * fragment through overrides.
 */
package com.elravio.app.ui.fragment.settings.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController

import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentSettingsProfileBinding
import com.elravio.app.util.addSystemBarsPadding
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsProfileFragment : Hilt_SettingsProfileFragment<SettingsProfileViewModel>() {

    override val layoutResId: Int = R.layout.fragment_settings_profile
    override val viewModelClass: Class<SettingsProfileViewModel> = SettingsProfileViewModel::class.java

    private val binding: FragmentSettingsProfileBinding by viewBinding(FragmentSettingsProfileBinding::bind)

    override fun onViewModelCreated() {
        binding.btnSettingsProfileBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivSettingsProfileAvatar.setOnClickListener {
            // Passing this fragment to start sends the crop result to this fragment's
            // onActivityResult rather than the activity's.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(requireContext(), this)
        }
    }

    override fun observeLiveData() {
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.vgSettingsProfile.addSystemBarsPadding()
    }

    override fun viewForCustomAdjustResize(): View? {
        return binding.svSettingsProfile
    }

    override fun needsLightSystemBars(): Boolean {
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, and a cancelled or failed crop leaves
        // the avatar unchanged because only RESULT_OK sets the image.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri: Uri = result.uri
                binding.ivSettingsProfileAvatar.setImageURI(resultUri)
            }
        }
    }
}
