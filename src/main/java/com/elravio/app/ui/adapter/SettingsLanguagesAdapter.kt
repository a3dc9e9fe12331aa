/*
 * Shows SettingsLanguageModel entries as rows with the language name and reports taps through
 * onLanguageClick. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at each
 * position to ViewHolder.bind.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemSettingsLanguageBinding
import com.elravio.app.model.SettingsLanguageModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter

class SettingsLanguagesAdapter(
    private val onLanguageClick : (language : SettingsLanguageModel) -> Unit,
) : SingleTypeListAdapter<SettingsLanguageModel, SettingsLanguagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingsLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so its click listener can reach the adapter's onLanguageClick.
     */
    inner class ViewHolder(private val binding: ItemSettingsLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: SettingsLanguageModel) {
            binding.apply {
                itemSettingsLanguage.text = language.name
                // The listener is replaced on every bind, so a recycled row reports the language
                // it shows now, not the one it was first bound to.
                root.setOnClickListener {
                    onLanguageClick(language)
                }
            }

        }
    }
}
