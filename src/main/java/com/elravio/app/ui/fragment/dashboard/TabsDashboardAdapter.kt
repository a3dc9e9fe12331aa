/*
 * Shows the dashboard as rows, each holding its own horizontal list of emotions. On bind, the
 * row's EmotionsListItem list goes to that row's EmotionsAdapter. A tap on an emotion calls the
 * constructor callback with the emotion, the row's inner RecyclerView and that list's saved scroll
 * position.
 */
package com.elravio.app.ui.fragment.dashboard

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemMainEmotionsBinding
import com.elravio.app.model.EmotionModel
import com.elravio.app.ui.adapter.EmotionsAdapter
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.adapter.diff.EmotionsListItem
import com.elravio.app.ui.adapter.diff.ItemListAdapter

class TabsDashboardAdapter(
    private val onEmotionClick: (EmotionModel, View, Parcelable?) -> Unit
) : ItemListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionsViewHolder {
        val binding = ItemMainEmotionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmotionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if(holder is EmotionsViewHolder){
            // An item that is not an EmotionsListItem throws ClassCastException here.
            getItem(position).let { it as EmotionsListItem }.run {
                holder.bind(list)
            }
        }
    }

    inner class EmotionsViewHolder(private val binding: ItemMainEmotionsBinding) :
        RecyclerView.ViewHolder(binding.root){

        /**
         * Each holder owns one inner adapter for its whole life. Rebinding to a new position only
         * replaces that adapter's list.
         */
        private val adapter = EmotionsAdapter {
            onEmotionClick(it, emotionsRecyclerView, scrollState)
        }

        val emotionsRecyclerView: View
            get() = binding.itemMainEmotions
        /**
         * Read again on every click, so the callback gets the scroll position at tap time. It is
         * null when no layout manager is set.
         */
        val scrollState: Parcelable?
            get() = binding.itemMainEmotions.layoutManager?.onSaveInstanceState()

        /**
         * Runs once per holder. Adding the decoration in bind would stack extra spacing each time
         * the row is reused.
         */
        init {
            binding.itemMainEmotions.run {
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = this@EmotionsViewHolder.adapter

                addItemDecoration(SpaceItemDecoration())
            }
        }

        fun bind(emotions: List<EmotionModel>){
            adapter.submitList(emotions)
        }
    }
}
