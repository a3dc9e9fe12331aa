/*
 * Dialog built from dialog_course_completed whose close button dismisses it. showDialog creates an
 * instance, attaches the dismissal callback before calling show, and returns the instance, so the
 * callback is in place for the first dismissal.
 */
package com.elravio.app.ui.fragment.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogCourseCompletedBinding

class CourseCompletedDialogFragment : BaseBottomDialogFragment() {

    companion object {
        /**
         * onDismiss runs after every dismissal, by the close button or otherwise.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            onDismiss: () -> Unit
        ) = CourseCompletedDialogFragment().apply {
            setAfterDismissListener(onDismiss)
            // The fixed tag does not stop a second call from adding another instance.
            show(fragmentManager, "CourseCompletedDialogFragment")
        }
    }

    override val layoutResId = R.layout.dialog_course_completed

    private val binding by viewBinding(DialogCourseCompletedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCourseCompletedClose.setOnClickListener {
            dismiss()
        }
    }
}
