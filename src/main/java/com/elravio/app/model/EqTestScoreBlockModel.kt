/*
 * Score for one block type, with points and optional practices; diffing treats blocks of the same
 * type as the same item, and any other difference as changed content.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem

data class EqTestScoreBlockModel (
	val type: EqTestScoreBlockEnumModel,
	val points: Int,
	val practices: List<PracticeModel>?,
	override val sortedPriority: Int = 0
) : AdapterItem {

	override fun isTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EqTestScoreBlockModel
			&& type == anotherItem.type
	}

	override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EqTestScoreBlockModel && this == anotherItem
	}
}
