/*
 * Base ListAdapter for mixed rows that diffs with AdapterDiffCallback and takes each position's
 * view type from its item.
 */
package com.elravio.app.ui.adapter.diff

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(AdapterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemViewType()
    }

}
