/*
 * Shows a blurred demo dialog with subscribe and close buttons and passes each action to the
 * caller. Callers create it through showDialog, which stores the three callbacks on the new
 * instance before showing it. Subscribe dismisses the dialog before running its callback, while
 * close runs its callback first. The dismiss callback also runs after either button, because both
 * dismiss the dialog.
 */
package com.elravio.app.ui.fragment.player.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBlurDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeDemoBinding

class DemoDialogFragment: BaseBlurDialogFragment() {
    override val layoutResId: Int = R.layout.dialog_practice_demo
    private val binding by viewBinding(DialogPracticeDemoBinding::bind)

    private lateinit var onSubscribeListener: () -> Unit
    private lateinit var onCloseListener: () -> Unit
    private lateinit var onDismissListener: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is dismissed before the subscribe callback runs, so that callback can open
        // other screens.
        binding.btnSubscribe.setOnClickListener {
            dismiss()
            onSubscribeListener()
        }

        // The close callback runs while the dialog is still shown, and only then is the dialog
        // dismissed.
        binding.btnClose.setOnClickListener {
            onCloseListener()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether from either button or from closing the dialog
        // another way.
        onDismissListener()
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            onSubscribeListener: () -> Unit,
            onCloseListener: () -> Unit,
            onDismissListener: () -> Unit
        ): DemoDialogFragment {
            // The callbacks are assigned before show, so they are set by the time the view is
            // created.
            return DemoDialogFragment().apply {
                this@apply.onSubscribeListener = onSubscribeListener
                this@apply.onCloseListener = onCloseListener
                this@apply.onDismissListener = onDismissListener
                show(fragmentManager, "DemoDialogFragment")
            }
        }
    }
}
