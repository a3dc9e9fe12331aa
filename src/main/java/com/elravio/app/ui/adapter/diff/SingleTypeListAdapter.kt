/*
 * Base ListAdapter whose rows are all expected to be of type T, diffed with AdapterDiffCallback.
 */
package com.elravio.app.ui.adapter.diff

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class SingleTypeListAdapter<T : AdapterItem, VH : RecyclerView.ViewHolder> :
    ListAdapter<AdapterItem, VH>(AdapterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemViewType()
    }

    /**
     * Returns the stored item typed as T, so subclasses can bind it without casting.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItem(position: Int): T = super.getItem(position) as T

}
