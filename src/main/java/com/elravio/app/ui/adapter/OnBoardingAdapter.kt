/*
 * Displays onboarding pages, each of which is either an illustration page or a quote page holding
 * a tag-selection list. A logoDrawableRes of 0 selects the quote page. The quote page builds its
 * tag list from the public tagList, so tagList must be filled before that page binds. Tag picks,
 * back presses and skip presses are passed to the constructor callbacks.
 */
package com.elravio.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.R
import com.elravio.app.databinding.ItemOnboardingBinding
import com.elravio.app.model.OnBoardingModel
import com.elravio.app.model.TagModelItem
import com.elravio.app.remote.model.TagModel
import com.elravio.app.ui.fragment.onboarding.QuotesAdapter

class OnBoardingAdapter(
    private val onTagChecked: (tagModel: TagModelItem?) -> Unit,
    private val onBack: () -> Unit,
    private val onSkip: () -> Unit
) : ListAdapter<OnBoardingModel, OnBoardingAdapter.OnBoardingViewHolder>(object :
    DiffUtil.ItemCallback<OnBoardingModel>() {
    override fun areItemsTheSame(
        oldItem: OnBoardingModel,
        newItem: OnBoardingModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: OnBoardingModel,
        newItem: OnBoardingModel
    ): Boolean {
        // Returning false marks every item with a matching id as changed, so each submitList
        // rebinds it.
        return false
    }
}) {

    // Read only during bind, so later changes appear only when the quote page is rebound.
    var tagList: ArrayList<TagModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val itemBinding =
            ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OnBoardingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: OnBoardingViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class OnBoardingViewHolder(
        private val binding: ItemOnboardingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(onBoardingModel: OnBoardingModel) {
            if (onBoardingModel.logoDrawableRes == 0) {
                binding.ivOnboarding.visibility = View.GONE
                binding.llQuote.visibility = View.VISIBLE
                binding.tvOnboardingSkip.setOnClickListener { onSkip() }
                binding.ivOnboardingBack.setOnClickListener { onBack() }
                // The localized locale_code_1 string is passed to QuotesAdapter together with
                // onTagChecked.
                val langCode = context.getString(R.string.locale_code_1)
                // A fresh QuotesAdapter replaces the list's adapter on every bind of a quote page.
                val quotesAdapter = QuotesAdapter(langCode, onTagChecked)
                binding.rvTags.adapter = quotesAdapter
                val tagsItems = arrayListOf<TagModelItem>()
                // Each TagModel is copied into a TagModelItem with its own mutable copy of the
                // name map.
                tagsItems.addAll(tagList.map { TagModelItem(id = it.id, name = it.name.toMutableMap()) })
                val tagQuotesItem =
                    tagsItems.firstOrNull { it.name.values.contains("Покращити відносини з дітьми") }
                tagQuotesItem?.let { tagsItems.remove(it) }
                // toList passes a read-only snapshot, so later edits to tagsItems do not reach the
                // submitted list.
                quotesAdapter.submitList(tagsItems.toList())
            } else {
                binding.ivOnboarding.setImageResource(onBoardingModel.logoDrawableRes)
                binding.ivOnboarding.visibility = View.VISIBLE
                binding.llQuote.visibility = View.GONE
            }

            // A zero string resource hides the title instead of setting text.
            if (onBoardingModel.titleStringRes != 0) {
                binding.txtOnboardingTitle.setText(onBoardingModel.titleStringRes)
                binding.txtOnboardingTitle.visibility = View.VISIBLE
            } else {
                binding.txtOnboardingTitle.visibility = View.GONE
            }

            // The description follows the same rule: a zero resource hides it.
            if (onBoardingModel.descriptionStringRes != 0) {
                binding.txtOnboardingDescription.setText(onBoardingModel.descriptionStringRes)
                binding.txtOnboardingDescription.visibility = View.VISIBLE
            } else {
                binding.txtOnboardingDescription.visibility = View.GONE
            }
        }
    }
}
