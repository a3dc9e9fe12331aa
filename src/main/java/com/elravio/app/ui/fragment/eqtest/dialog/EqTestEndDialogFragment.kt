/*
 * Shows a bottom sheet asking the user to confirm ending the test. Confirm closes the sheet and
 * then runs the caller's callback, while Continue only closes it. showDialog stores the callback
 * on the new instance before calling show, and onViewCreated attaches the click handlers once the
 * view is bound.
 */
package com.elravio.app.ui.fragment.eqtest.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEqTestEndBinding

class EqTestEndDialogFragment : BaseBottomDialogFragment() {

	@LayoutRes
	override val layoutResId = R.layout.dialog_eq_test_end
	
	private val binding by viewBinding(DialogEqTestEndBinding::bind)
	
	/**
	 * Assigned only in showDialog; a Confirm click while it is unset just closes the sheet.
	 */
	private lateinit var onConfirmListener: () -> Unit
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initListeners()
	}
	
	/* ================================================================================================
	 * Listeners
	 * ================================================================================================ */
	private fun initListeners() {
		binding.eqTestEndConfirm.setOnClickListener {
			dismiss()
			if (::onConfirmListener.isInitialized) onConfirmListener()
		}
		// Continue has no callback, so choosing it only removes the sheet and reports nothing
		// back.
		binding.eqTestEndContinue.setOnClickListener {
			dismiss()
		}
	}
	
	/* ================================================================================================
	 * Companion
	 * ================================================================================================ */
	companion object {
		fun showDialog(fragmentManager: FragmentManager,
					   onConfirmListener: () -> Unit) =
			EqTestEndDialogFragment().apply {
				this.onConfirmListener = onConfirmListener
				show(fragmentManager, "EqTestEndDialogFragment")
			}
	}
}
