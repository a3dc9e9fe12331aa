/*
 * Shows a personal course as a list of scored blocks and practices. When the view is ready it
 * wires the back and info buttons, sets a title chosen by language, and attaches the adapter. On
 * the first view of this instance it also asks the view model to load scores for the course id
 * from the navigation args. Results from scoreLiveData are submitted to the adapter. A navigation
 * result of true under DO_CONTENT_UPDATE_KEY triggers a reload. Tapping a block opens the score
 * description, and tapping a practice opens the player with source "tests".
 */
package com.elravio.app.ui.fragment.personalCourse

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.google.android.material.transition.MaterialSharedAxis
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentPersonalCourseDetailBinding
import com.elravio.app.ui.adapter.PersonalCourseAdapter
import com.elravio.app.ui.adapter.decoration.ListItemDecoration
import com.elravio.app.ui.common.extensions.getNavigationResult
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreFragmentDirections
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.practice.dialog.PracticeNoteDialogFragment
import com.elravio.app.util.addSystemBarsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalCourseFragment :
	Hilt_PersonalCourseFragment<PersonalCourseViewModel>() {
	
	override val layoutResId: Int = R.layout.fragment_personal_course_detail
	private val binding by viewBinding(FragmentPersonalCourseDetailBinding::bind)
	
	private val args: PersonalCourseFragmentArgs by navArgs()
	
	/**
	 * This field lives on the fragment rather than the view, so it persists when the view is
	 * rebuilt. The initial load therefore runs once per fragment instance, not on every view
	 * recreation.
	 */
	private var fragmentCreated = false
	
	private val adapter =
		PersonalCourseAdapter(onBlockClick = {
			val navAction =
				EqTestScoreFragmentDirections.actionNavigationEqTestScoreToNavigationEqTestScoreDescription(
					it
				)
			findNavController().navigate(navAction)
		}, onPracticeClick = { practice ->
			val args = PlayerFragmentArgs(practice, source = "tests")
			Navigation.findNavController(requireActivity(), R.id.main_host_fragment).navigate(R.id.action_player, args.toBundle())
		})
	
	override fun onViewModelCreated() {
		getNavigationResult<Boolean>(DO_CONTENT_UPDATE_KEY)?.observe(viewLifecycleOwner) {
			// A false result is ignored. Only true reloads, and it uses the same course id as the
			// first load.
			if (it) viewModel.loadScores(args.course.id.toInt())
		}
		
		binding.let {
			it.btnCourseDetailBack.setOnClickListener {
				findNavController().navigateUp()
			}

			it.btnCourseDetailInfo.setOnClickListener {
				val information = getString(R.string.personal_course_description)

				PracticeNoteDialogFragment.showDialog(childFragmentManager, information, false) { }
			}
			
			// A null language becomes an empty string and so gets the generic title.
			it.txtCourseDetailName.text = getString(getTitleResourceId(viewModel.getLang().orEmpty()))
			
			// Setup RecyclerView
			it.personalCourseRecycler.layoutManager = LinearLayoutManager(context)
			val itemDivider = ListItemDecoration(context)
			it.personalCourseRecycler.addItemDecoration(itemDivider)
			
			it.personalCourseRecycler.adapter = adapter
		}
		
		if (!fragmentCreated) {
			fragmentCreated = true
			// Load practices
			viewModel.loadScores(args.course.id.toInt())
		}
		
	}

	/**
	 * For example, "uk" maps to the _ua title string, while "de" or "" falls through to the
	 * generic title.
	 */
	private fun getTitleResourceId(lang: String): Int {
		return when (lang) {
			"en" -> R.string.personal_course_title_en
			"uk" -> R.string.personal_course_title_ua
			else -> R.string.personal_course_title
		}
	}
	
	override fun observeLiveData() {
		// The observer is tied to the view lifecycle, so it is removed with the view and re-added
		// with the next one. On re-adding, LiveData redelivers its latest list to the same
		// adapter.
		viewModel.scoreLiveData.observe(viewLifecycleOwner) { items ->
			adapter.submitList(items)
		}
	}
	
	override fun setupSystemBarsPadding(view: View) {
		binding.personalCourseContainer.addSystemBarsPadding()
	}
	
	/**
	 * The screen slides in when entering and when leaving on pop. When another screen covers it,
	 * it moves on the shared Y axis forward, and backward when it returns.
	 */
	override fun setupTransitions() {
		enterTransition = Slide()
		returnTransition = Slide()
		exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
		reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
	}
	
	override val viewModelClass = PersonalCourseViewModel::class.java
	
	override fun needsLightSystemBars() = true
	
	companion object {
		const val DO_CONTENT_UPDATE_KEY = "DO_CONTENT_UPDATE_KEY"
	}
}
