/*
 * Shows a full-screen blurred dialog with a reserve button and a close button. showDialog stores
 * the reserve callback and then shows the dialog. onViewCreated wires both buttons only if that
 * callback exists. Close just dismisses. Reserve dismisses and then runs the callback.
 */
package com.elravio.app.ui.fragment.dashboard.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBlurDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEqUnlockYearBinding

class EqUnlockYearDialog : BaseBlurDialogFragment() {

    override val layoutResId: Int
        get() = R.layout.dialog_eq_unlock_year

    private val binding: DialogEqUnlockYearBinding by viewBinding(
        DialogEqUnlockYearBinding::bind
    )

    /**
     * Set only through showDialog; a dialog recreated without it is dismissed before use.
     */
    private lateinit var onBtnClick: () -> Unit

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            onBtnClick: () -> Unit
        ) : EqUnlockYearDialog {
            return EqUnlockYearDialog().apply {
                this.onBtnClick = onBtnClick
                show(fragmentManager, EqUnlockYearDialog::class.java.simpleName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this check, the onBtnClick() call in the reserve listener would throw
        // UninitializedPropertyAccessException on tap.
        if (!::onBtnClick.isInitialized) {
            dismiss()
            return
        }

        binding.btnUnlockYearClose.setOnClickListener { dismiss() }
        binding.btnUnlockYearReserve.setOnClickListener { dismiss(); onBtnClick() }

        // The window is resized after the view exists. It is skipped when the dialog returns early
        // above.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

}
