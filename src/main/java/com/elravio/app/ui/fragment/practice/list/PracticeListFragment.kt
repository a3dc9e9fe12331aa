/*
 * Shows one page of practices for a category and type in a RecyclerView. onViewModelCreated reads
 * the navigation arguments, builds the adapter, adds scroll reporting and asks the view model for
 * the practices. observeLiveData then puts a label before the first practice of each section and
 * submits the list. Free practices, or any practice when the user is subscribed, go to
 * onPracticeClickSubscribed, and the rest go to onNoSubscription. newInstance swaps the default
 * callbacks for ones the caller supplies.
 */
package com.elravio.app.ui.fragment.practice.list

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentPracticeListBinding
import com.elravio.app.model.PracticeCategoryModel
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticeSectionEnumModel
import com.elravio.app.ui.adapter.PracticeListAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatDialogController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PracticeListFragment : Hilt_PracticeListFragment<PracticeListViewModel>() {

    override val layoutResId = R.layout.fragment_practice_list
    override val viewModelClass = PracticeListViewModel::class.java
    private lateinit var args: PracticeListFragmentArgs
    // A page that the system restores is not built by newInstance, so its clicks open the player
    // as the catalog's callbacks do.
    private var onPracticeClickSubscribed: (PracticeModel) -> Unit = ::openPlayer
    private var onNoSubscription: (PracticeModel) -> Unit = ::openPlayer

    private val binding: FragmentPracticeListBinding by viewBinding(FragmentPracticeListBinding::bind)

    lateinit var adapter: PracticeListAdapter

    /**
     * The callbacks read the adapter property when they run, so they use whichever adapter was
     * built most recently.
     */
    private fun createAdapter() {
        adapter = PracticeListAdapter(
            onRepeatClick = { position, practice ->
                PracticeRepeatDialogController(childFragmentManager, practice, false) { time, days ->
                    val anyChanged = practice.repeatTime != time || practice.repeatDays != days
                    practice.repeatTime = time
                    practice.repeatDays = days
                    if (anyChanged) {
                        // The row is redrawn directly because the model object was changed in
                        // place and no new list was submitted.
                        adapter.notifyItemChanged(position)
                    }
                }.show()
            },
            onPracticeClick = {
                if (it.availableWithoutSubscription) {
                    onPracticeClickSubscribed(it)
                } else {
                    if (viewModel.isSubscribed()) {
                        onPracticeClickSubscribed(it)
                    } else {
                        onNoSubscription(it)
                    }
                }
            },
        )
    }

    fun onVisible() {
        binding.practiceListRecycler.scrollToPosition(0)
    }

    private fun openPlayer(practice: PracticeModel) {
        requireActivity().findNavController(R.id.main_host_fragment)
            .navigate(R.id.action_player, PlayerFragmentArgs(practice = practice, source = "catalog").toBundle())
    }

    override fun onViewModelCreated() {
        args = PracticeListFragmentArgs.fromBundle(requireArguments())
        createAdapter()

        val layoutManager = LinearLayoutManager(context)
        binding.practiceListRecycler.layoutManager = layoutManager
        binding.practiceListRecycler.adapter = adapter
        binding.practiceListRecycler.addItemDecoration(SpaceItemDecoration(1))

        binding.practiceListRecycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll event reports the index of the last visible row, which can be
                    // -1 when no row is shown.
                    val position = layoutManager.findLastVisibleItemPosition()
                    viewModel.monitorPracticesScroll(position)
                }
            }
        )
        // The results arrive later through practicesLiveData, which observeLiveData handles.
        viewModel.getPractices(args.practiceCategory.id, args.practiceType)
    }

    override fun setupSystemBarsPadding(view: View) {
    }

    override fun needsLightSystemBars(): Boolean {
        return true
    }

    override fun observeLiveData() {
        viewModel.practicesLiveData.observe(viewLifecycleOwner) { items ->
            val mutableList = items.toMutableList<AdapterItem>()
            // The sections are handled in declaration order. Each inserted label shifts the rows
            // after it, but addSection looks up its index again every time.
            for (sectionModel in PracticeSectionEnumModel.values()) {
                mutableList.addSection(sectionModel)
            }
            // This is set before submitList so the rows bound from the new list use the current
            // subscription state.
            adapter.isUserSubscribed = viewModel.isSubscribed()
            adapter.submitList(mutableList)
        }
    }

    private fun MutableList<AdapterItem>.addSection(section: PracticeSectionEnumModel) {
        // Example: for [A(s1), B(s1), C(s2)], s1 gets a label at 0. C has moved to index 3, so
        // s2's label goes in at 3.
        val index = indexOfFirst { item -> item is PracticeModel && item.section == section }
        if (index < 0) {
            return
        }

        // The flag is true only while the list has no PracticeLabel yet, which is normally the
        // first label inserted.
        val label = section.getAdapterLabelItem(none { item -> item is AdapterItem.PracticeLabel })
        add(index, label)
    }

    companion object {
        fun newInstance(
            practiceCategory: PracticeCategoryModel, practiceType: String,
            onPracticeClickSubscribed: (PracticeModel) -> Unit,
            onNoSubscription: (PracticeModel) -> Unit,
        ): PracticeListFragment {
            return PracticeListFragment().apply {
                this.onPracticeClickSubscribed = onPracticeClickSubscribed
                this.onNoSubscription = onNoSubscription
                // Only the category and type go into the arguments bundle. The callbacks are kept
                // as fields alone.
                arguments = PracticeListFragmentArgs(practiceCategory, practiceType).toBundle()
            }
        }
    }

}
