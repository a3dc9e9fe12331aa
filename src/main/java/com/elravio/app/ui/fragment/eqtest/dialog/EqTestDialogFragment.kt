/*
 * Shows a bottom sheet with two choices, results and start test; each closes the sheet and then
 * runs the callback the caller passed in. Callers go through showDialog, which stores both
 * callbacks on the new instance before show is called. The click handlers are attached in
 * onViewCreated once the view exists.
 */
package com.elravio.app.ui.fragment.eqtest.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEqTestBinding

class EqTestDialogFragment : BaseBottomDialogFragment() {

	@LayoutRes
	override val layoutResId = R.layout.dialog_eq_test
	
	private val binding by viewBinding(DialogEqTestBinding::bind)
	
	/**
	 * Set only through showDialog; a click while it is unset only
	 * dismisses the dialog.
	 */
	private lateinit var onResultsListener: () -> Unit
	/**
	 * Same rule as onResultsListener: assigned only in showDialog, and a Start click while it is
	 * unset only dismisses the dialog.
	 */
	private lateinit var onStartTestListener: () -> Unit
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initListeners()
	}
	
	/* ================================================================================================
	 * Listeners
	 * ================================================================================================ */
	private fun initListeners() {
		// Dismiss runs before the callback, so the callback fires after the sheet has been asked
		// to close.
		binding.eqTestResults.setOnClickListener {
			dismiss()
			if (::onResultsListener.isInitialized) onResultsListener()
		}
		binding.eqTestStart.setOnClickListener {
			dismiss()
			if (::onStartTestListener.isInitialized) onStartTestListener()
		}
	}
	
	/* ================================================================================================
	 * Companion
	 * ================================================================================================ */
	companion object {
		/**
		 * Returns the shown instance, because apply yields its receiver; the class name serves as
		 * the fragment tag.
		 */
		fun showDialog(fragmentManager: FragmentManager, onResultsListener: () -> Unit, onStartTestListener: () -> Unit) =
			EqTestDialogFragment().apply {
				this.onResultsListener = onResultsListener
				this.onStartTestListener = onStartTestListener
				show(fragmentManager, "EqTestDialogFragment")
			}
	}
}
