/*
 * Lists past EQ tests as rows of formatted dates; tapping a row passes its EqTestModel to
 * onTestClick.
 */
package com.elravio.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravio.app.databinding.ItemEqTestResultBinding
import com.elravio.app.model.EqTestModel
import com.elravio.app.ui.adapter.diff.SingleTypeListAdapter
import java.time.format.DateTimeFormatter

internal class EqTestResultsAdapter(
    private val onTestClick: (eqTest: EqTestModel) -> Unit
) : SingleTypeListAdapter<EqTestModel, EqTestResultsAdapter.ViewHolder>() {

    /**
     * One formatter is shared by all rows: full weekday name, unpadded day, full month name and
     * four-digit year, in the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEqTestResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemEqTestResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(eqTest: EqTestModel) {
            // The weekday name leads the text, so capitalize() uppercases its first letter where
            // the locale writes weekday names in lowercase.
            binding.eqTestResult.text = eqTest.date.format(dateFormatter).capitalize()
            binding.root.setOnClickListener { onTestClick(eqTest) }
        }
    }
}
