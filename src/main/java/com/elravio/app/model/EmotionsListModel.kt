/*
 * Parcelable pair of an emotion list and an optional saved scroll state.
 */
package com.elravio.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmotionsListModel (
	val emotions: List<EmotionModel>,
	val scrollState: Parcelable?
): Parcelable
