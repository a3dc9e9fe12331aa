/*
 * One EQ test result for a date, holding five score blocks; as an adapter item it matches others
 * by id and reports changed content when any field, including a nested block, differs.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem
import java.time.LocalDate

data class EqTestModel (
	val id: Int,
	val date: LocalDate,
	val awareness: EqTestScoreBlockModel,
	val yourEmotions: EqTestScoreBlockModel,
	val motivation: EqTestScoreBlockModel,
	val empathy: EqTestScoreBlockModel,
	val peopleEmotions: EqTestScoreBlockModel,
	override val sortedPriority: Int = 0
) : AdapterItem {

	override fun isTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EqTestModel && anotherItem.id == id
	}

	override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EqTestModel && anotherItem == this
	}
}
