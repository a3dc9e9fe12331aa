/*
 * Lists library entries, each showing a name, a logo loaded with Coil and a "soon" overlay, and
 * passes a tapped entry to onLaboratoryClick. ListAdapter diffs each submitted list with the
 * inline callback, keying rows by id.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.elravio.app.databinding.ItemLibraryBinding
import com.elravio.app.model.LibraryModel

internal class LibraryListAdapter(
    private val onLaboratoryClick: (laboratory: LibraryModel) -> Unit
) : ListAdapter<LibraryModel, LibraryListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LibraryModel>() {
        /**
         * Rows are matched by id, and name, logo and soon are compared as content. Only a change in
         * one of these three makes a matched row rebind.
         */
        override fun areItemsTheSame(oldItem: LibraryModel, newItem: LibraryModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LibraryModel, newItem: LibraryModel): Boolean {
            return oldItem.nameStringRes == newItem.nameStringRes &&
                    oldItem.logoRegDrawable == newItem.logoRegDrawable &&
                    oldItem.soon == newItem.soon
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLibraryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemLibraryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(libraryModel: LibraryModel) {
            // The listener is set on every bind for any entry, but entries marked soon swallow the
            // tap, so only available entries reach onLaboratoryClick.
            binding.root.setOnClickListener {
                if (!libraryModel.soon) onLaboratoryClick(libraryModel)
            }

            // Set both ways on each bind, so a recycled row that showed the overlay loses it when
            // it is bound to an available entry.
            binding.viewLibrarySoon.isVisible = libraryModel.soon

            binding.txtLibraryName.setText(libraryModel.nameStringRes)
            // logoRegDrawable is loaded through Coil's ImageView.load, which queues a request and
            // sets the image when it completes.
            binding.ivLibraryLogo.load(libraryModel.logoRegDrawable)
        }
    }
}
