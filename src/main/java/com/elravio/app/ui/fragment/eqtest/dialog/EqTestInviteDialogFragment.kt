/*
 * Shows a bottom sheet inviting the user to take the test, with Later and Start buttons that both
 * close it; only Start then runs the caller's callback. showDialog sets that callback on the new
 * instance before show, and onViewCreated wires both buttons after the superclass has set up the
 * view.
 */
package com.elravio.app.ui.fragment.eqtest.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogEqTestInviteBinding

class EqTestInviteDialogFragment : BaseBottomDialogFragment() {

	@LayoutRes
	override val layoutResId = R.layout.dialog_eq_test_invite
	
	private val binding by viewBinding(DialogEqTestInviteBinding::bind)
	
	/**
	 * Assigned only in showDialog; a Start click while it is unset only
	 * closes the sheet.
	 */
	private lateinit var onStartListener: () -> Unit
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initListeners()
	}
	
	/* ================================================================================================
	 * Listeners
	 * ================================================================================================ */
	private fun initListeners() {
		// Later only dismisses; the caller gets no callback for it.
		binding.eqTestInviteLater.setOnClickListener {
			dismiss()
		}
		binding.eqTestInviteStart.setOnClickListener {
			dismiss()
			if (::onStartListener.isInitialized) onStartListener()
		}
	}
	
	/* ================================================================================================
	 * Companion
	 * ================================================================================================ */
	companion object {
		/**
		 * The tag matches the class name, and the returned value is the fragment already handed to
		 * the manager by show.
		 */
		fun showDialog(fragmentManager: FragmentManager, onStartListener: () -> Unit) =
			EqTestInviteDialogFragment().apply {
				this.onStartListener = onStartListener
				show(fragmentManager, "EqTestInviteDialogFragment")
			}
	}
}
