/*
 * Parcelable emotion that also serves as an adapter item: diffing treats the same id as the same
 * item, and any differing field as changed content.
 */
package com.elravio.app.model

import android.os.Parcelable
import com.elravio.app.ui.adapter.diff.AdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmotionModel(
	val id: Int,
	val name: String,
	val color: String,
	val parentId: Int,
	override val sortedPriority: Int = 0
) : AdapterItem, Parcelable {

	/**
	 * Fills parentId with 0 and a blank color, and keeps sortedPriority at its default of 0.
	 */
	constructor(id: Int, name: String): this(
		id = id,
		name = name,
		parentId = 0,
		color = "",
	)

	override fun isTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EmotionModel &&
			this.id == anotherItem.id
	}

	override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
		return anotherItem is EmotionModel &&
			this == anotherItem
	}
}
