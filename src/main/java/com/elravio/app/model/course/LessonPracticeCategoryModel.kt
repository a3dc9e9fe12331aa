/*
 * Converts a practice category and its nested practices to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must process fields in the same order: id, name,
 * horizontalImages, repeatable, sort, practices. Kotlin evaluates the constructor's arguments left
 * to right, which keeps the reads in that order.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable

data class LessonPracticeCategoryModel(
    val id: Int?,
    val name: String?,
    val horizontalImages: Boolean?,
    val repeatable: Boolean?,
    val sort: Int?,
    val practices: List<LessonPracticeModel>?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        practices = if (parcel.readInt() != 0) {
            // The count is read only after a nonzero flag, so two practices arrive as 1, then 2,
            // then two encoded practices.
            val size = parcel.readInt()
            ArrayList<LessonPracticeModel>(size).apply {
                // Each element consumes exactly what LessonPracticeModel.writeToParcel wrote, so
                // the next one starts where the previous one ended.
                repeat(size) { add(LessonPracticeModel.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (horizontalImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With horizontalImages = false the parcel gets 1 then 0, while null writes only 0.
            parcel.writeInt(if (horizontalImages) 1 else 0)
        }
        if (repeatable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (repeatable) 1 else 0)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (practices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first because the reader presizes its list and loops that many times.
            parcel.writeInt(practices.size)
            for (practice in practices) {
                practice.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<LessonPracticeCategoryModel> = object : Parcelable.Creator<LessonPracticeCategoryModel> {
            override fun createFromParcel(source: Parcel): LessonPracticeCategoryModel = LessonPracticeCategoryModel(source)
            override fun newArray(size: Int): Array<LessonPracticeCategoryModel?> = arrayOfNulls(size)
        }
    }
}
