/*
 * Shows a bottom dialog built from the dialog_choose_profile_photo layout, and its companion's
 * showDialog creates a new instance and shows it on the given fragment manager in one call.
 */
package com.elravio.app.ui.fragment.settings.profile

import androidx.fragment.app.FragmentManager

import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.model.EmotionActivityModel

class ChooseProfilePhotoFragment : BaseBottomDialogFragment() {

    override val layoutResId: Int
        get() = R.layout.dialog_choose_profile_photo

    companion object {

        fun showDialog(
            fragmentManager: FragmentManager,
            onSaveListener: (item: EmotionActivityModel) -> Unit
        ): ChooseProfilePhotoFragment {
            return ChooseProfilePhotoFragment().apply {
                // The tag passed to show lets the fragment manager find this dialog again by the
                // same string.
                show(fragmentManager, "ChooseProfilePhotoFragment")
            }
        }
    }
}
