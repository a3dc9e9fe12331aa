/*
 * Shows a confirmation dialog for deleting an account, created through showDialog, which stores
 * both callbacks before calling show. The positive button dismisses and then runs the positive
 * callback. The negative button runs the close callback and then dismisses. Because onDismiss also
 * runs the close callback, it fires on every dismissal, whatever path led there.
 */
package com.elravio.app.ui.fragment.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBlurDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogDeleteAccountBinding

class EqDeleteAccountDialogFragment : BaseBlurDialogFragment() {

    /**
     * Both listeners do nothing until they are set. showDialog is the only place here
     * that sets them.
     */
    private var onPositiveClickListener: () -> Unit = {}
    private var onCloseListener: () -> Unit = {}
    override val layoutResId = R.layout.dialog_delete_account
    private val binding by viewBinding(DialogDeleteAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvPositive.setOnClickListener {
                dismiss()
                onPositiveClickListener.invoke()
            }
            tvNegative.setOnClickListener {
                onCloseListener.invoke()
                dismiss()
            }
        }
    }

    /**
     * Both buttons call dismiss, so this runs after the positive button as well as after the
     * negative one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseListener.invoke()
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            onPositiveClickListener: () -> Unit,
            onCloseListener: () -> Unit
        ) = EqDeleteAccountDialogFragment().also {
            it.onPositiveClickListener = onPositiveClickListener
            it.onCloseListener = onCloseListener
            // The class name serves as the fragment manager tag.
            it.show(fragmentManager, "EqDeleteAccountDialogFragment")
        }
    }
}
