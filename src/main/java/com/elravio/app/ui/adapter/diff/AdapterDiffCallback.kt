/*
 * Lets DiffUtil compare adapter rows by handing both identity and content checks to each
 * AdapterItem's own comparison methods.
 */
package com.elravio.app.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil

class AdapterDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.isTheSame(newItem)

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.isContentTheSame(newItem)


}
