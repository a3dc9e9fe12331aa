/*
 * Describes one practice as a parcelable list item, holding media paths, a duration in seconds, an
 * emotions type, a section and an optional repeat schedule. For adapter diffing, items match by
 * id, and their content is compared through data-class equality. Because of that, a change to any
 * constructor property, including the mutable repeat fields, counts as changed content.
 */
package com.elravio.app.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elravio.app.R
import com.elravio.app.ui.adapter.diff.AdapterItem
import kotlinx.parcelize.Parcelize
import java.time.DayOfWeek
import java.time.LocalTime

@Parcelize
data class PracticeModel(
    val id: Int,
    val categoryId: Int,
    val name: String,
    val description: String,
    val audio: String,
    val image: String,
    val fullscreenImage: String,
    val duration: Int,
    val type: EmotionsType,
    val images: List<String>,
    val horizontalImage: Boolean,
    val isNew: Boolean,
    val downloaded: String,
    val section: PracticeSectionEnumModel = PracticeSectionEnumModel.RECOMMENDED,
    val availableWithoutSubscription: Boolean,
    val repeatable: Boolean,
    var repeatTime: LocalTime? = null,
    var repeatDays: List<DayOfWeek>? = null,
    val isPlaying: Boolean,
    override val sortedPriority: Int = 0,
) : AdapterItem, Parcelable {

    /**
     * NONE carries 0 rather than a string resource, so its nameResId must not be resolved.
     */
    enum class EmotionsType(@StringRes val nameResId: Int) {
        OWN(R.string.practice_emotions_type_own),
        ALIEN(R.string.practice_emotions_type_alien),
        NONE(0)
    }

    val durationText: String
        get() {
            // Splits the duration in seconds into minutes and zero-padded seconds, so 125 gives
            // 2:05.
            val minutes = duration / 60
            val seconds = duration % 60
            return String.format("%d:%02d", minutes, seconds)
        }

    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is PracticeModel) return false
        return anotherItem.id == this.id
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        if (anotherItem !is PracticeModel) return false

        return anotherItem == this
    }
}
