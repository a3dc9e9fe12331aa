/*
 * Shows tags as a list of checkboxes where at most one stays checked. Checking a row clears the
 * checked flag on every other item in the current list, reports the chosen item to onTagChecked,
 * and unchecking reports null. The whole list is then redrawn after a 50 ms delay. Each row's
 * label uses the name for the given language, then the "en" name, then an empty string.
 */
package com.elravio.app.ui.fragment.onboarding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemQuoteBinding
import com.elravio.app.model.TagModelItem
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter

class QuotesAdapter(
	private val lang: String,
	private val onTagChecked: (TagModelItem?) -> Unit
) : SingleTypeListAdapter<TagModelItem, QuotesAdapter.ViewHolder>() {
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		val binding =
			ItemQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: ViewHolder,
		position: Int
	) {
		holder.bind(getItem(position), lang) { isChecked, tagModelItem ->
			if (isChecked) {
				// Uncheck all other tags
				(currentList as List<TagModelItem>).forEach { item ->
					if (item.id != tagModelItem.id && item.checked) {
						item.checked = false
					}
				}
				onTagChecked(tagModelItem)
			} else {
				onTagChecked(null)
			}

			// The flag is stored on the model item, so it is what survives recycling and the later
			// redraw.
			tagModelItem.checked = isChecked
			// The full redraw is posted to the main thread after 50 ms, so this checkbox finishes
			// its change before the other rows are rebound to show their cleared flags.
			Handler(Looper.getMainLooper()).postDelayed({
				notifyDataSetChanged()
			}, 50)
		}

		
	}

	inner class ViewHolder(
		private val binding: ItemQuoteBinding
	) : RecyclerView.ViewHolder(binding.root) {
		
		fun bind(
			item: TagModelItem,
			lang: String,
			onCheckedChanged: (Boolean, TagModelItem) -> Unit
		) {
			// For example, with lang "uk" and no "uk" key the "en" name is shown, and with neither
			// key the label is empty.
			binding.checkboxQuote.text = item.name[lang] ?: item.name["en"] ?: ""

			// Remove listener to avoid recycling issues
			binding.checkboxQuote.setOnCheckedChangeListener(null)
			// The listener is detached first, so setting the bound state here does not fire
			// onCheckedChanged.
			binding.checkboxQuote.isChecked = item.checked

			binding.checkboxQuote.setOnCheckedChangeListener { _, isChecked ->
				onCheckedChanged(isChecked, item)
			}
		}
	}
}
