/*
 * Shows a bottom sheet that asks whether to end the practice and runs a callback only when the
 * user confirms. showDialog sets the callback before showing the sheet. onViewCreated checks that
 * the callback is set before it wires up the buttons. Both buttons close the sheet, and only the
 * end button goes on to call the callback.
 */
package com.elravio.app.ui.fragment.player.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeEndConfirmationBinding

class PracticeEndConfirmationDialogFragment: BaseBottomDialogFragment() {
    override val layoutResId: Int = R.layout.dialog_practice_end_confirmation
    private val binding by viewBinding(DialogPracticeEndConfirmationBinding::bind)

    /**
     * Set only by showDialog; any other instance is closed when its view is created.
     */
    private lateinit var onConfirmListener: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has lost its listener, so it is closed.
        if (!::onConfirmListener.isInitialized) {
            dismiss()
            return
        }

        // The sheet is dismissed first, and only then is the confirm callback run.
        binding.practiceEndConfirmationEnd.setOnClickListener {
            dismiss()
            onConfirmListener()
        }

        // Continuing only closes the sheet and leaves the practice running.
        binding.practiceEndConfirmationContinue.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            onConfirmListener: () -> Unit,
        ): PracticeEndConfirmationDialogFragment {
            // Assigning the listener before show makes the isInitialized check pass for dialogs
            // opened this way.
            return PracticeEndConfirmationDialogFragment().apply {
                this@apply.onConfirmListener = onConfirmListener
                show(fragmentManager, "PracticeEndConfirmationDialogFragment")
            }
        }
    }
}
