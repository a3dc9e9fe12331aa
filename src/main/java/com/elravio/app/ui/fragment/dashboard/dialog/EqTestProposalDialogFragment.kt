/*
 * Shows a blurred dialog proposing the EQ test, with a positive button and a close button.
 * showDialog sets three callbacks on a new instance and then shows it. Any dismissal calls the
 * dismiss callback from onDismiss, including dismissals from the buttons. So a button tap runs its
 * own callback and then the dismiss callback as well.
 */
package com.elravio.app.ui.fragment.dashboard.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBlurDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEqTestProposalBinding

class EqTestProposalDialogFragment : BaseBlurDialogFragment() {

    override val layoutResId: Int
        get() = R.layout.dialog_eq_test_proposal

    private val binding: DialogEqTestProposalBinding by viewBinding(
        DialogEqTestProposalBinding::bind
    )

    /**
     * Assigned only in showDialog; an instance created by any other path keeps these as no-ops.
     */
    private var onPositiveClickListener: (() -> Unit) = {}
    private var onCloseListener: (() -> Unit) = {}
    private var onDismissListener: (() -> Unit) = {}


    companion object {

        fun showDialog(
            fragmentManager: FragmentManager,
            onPositiveClickListener: () -> Unit,
            onCloseListener: () -> Unit,
            onDismissListener: () -> Unit
        ) : EqTestProposalDialogFragment {
            return EqTestProposalDialogFragment().apply {
                this.onPositiveClickListener = onPositiveClickListener
                this.onCloseListener = onCloseListener
                this.onDismissListener = onDismissListener

                // The tag is this class's simple name.
                show(fragmentManager, this::class.java.simpleName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The dialog is dismissed first, so onDismissListener runs before
            // onPositiveClickListener.
            btnPositive.setOnClickListener { dismiss(); onPositiveClickListener() }
            // Here the order is reversed: onCloseListener runs before dismiss, and so before
            // onDismissListener.
            btnClose.setOnClickListener { onCloseListener(); dismiss() }
        }
    }

    /**
     * Also runs after a back press or an outside tap, which call neither button callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener()
    }
}
