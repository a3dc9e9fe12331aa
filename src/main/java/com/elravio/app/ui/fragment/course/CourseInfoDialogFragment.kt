/*
 * Shows one course's title and HTML description in a bottom-sheet dialog. showDialog builds the
 * fragment, stores the course as a parcelable argument and shows it. onViewCreated reads that
 * argument back to fill the views.
 */
package com.elravio.app.ui.fragment.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogCourseInfoBinding
import com.elravio.app.model.course.CourseModel
import com.elravio.app.util.html.setHtmlWithLists

class CourseInfoDialogFragment : BaseBottomDialogFragment() {

    companion object {
        const val COURSE = "COURSE"

        /**
         * Because of apply, this returns the dialog instance that was just shown.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            courseModel: CourseModel
        ) = CourseInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(COURSE, courseModel)
            }
            show(fragmentManager, "CourseInfoDialogFragment")
        }
    }

    override val layoutResId = R.layout.dialog_course_info

    private val binding by viewBinding(DialogCourseInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when no arguments or no course were stored, and the title is then set to
        // null.
        val course = arguments?.getParcelable<CourseModel>(COURSE)

        binding.txtCourseInfoTitle.text = course?.title

        // When the description is null, setHtmlWithLists is skipped and the view keeps its layout
        // text.
        course?.description?.let {
            binding.txtCourseInfoDescription.setHtmlWithLists(
                html = it
            )
        }

        binding.btnCourseInfoClose.setOnClickListener {
            dismiss()
        }
    }
}
