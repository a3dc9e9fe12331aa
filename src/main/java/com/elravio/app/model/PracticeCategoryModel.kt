/*
 * Holds a practice category with its type list and optional practice list, and helpers giving the
 * first two types' names and values as empty strings when absent. It is flattened into a Parcel by
 * hand, with presence flags before nullable values and sizes before lists.
 */
package com.elravio.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PracticeCategoryModel(
    val id: Int,
    val name: String,
    val horizontalImages: Boolean,
    val repeatable: Boolean,
    val sort: Int?,
    val types: List<PracticeTypeModel>,
    val practices: List<PracticeModel>?
) : Parcelable {

    fun getFirstTypeName() = types.firstOrNull()?.name ?: ""

    /**
     * Index 1 is read only when there are at least two types, so a one-type category yields an
     * empty string.
     */
    fun getSecondTypeName() = if (types.size > 1) types[1].name else ""

    fun getFirstType() = types.firstOrNull()?.value ?: ""

    fun getSecondType() = if (types.size > 1) types[1].value else ""

    /**
     * Must mirror writeToParcel exactly: sort and practices follow a presence int, and each list
     * follows its size.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List(parcel.readInt()) {
            // Each type entry is read with the same type's creator that writeToParcel's entries
            // match.
            PracticeTypeModel.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcelableCreator<PracticeModel>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (horizontalImages) 1 else 0)
        parcel.writeInt(if (repeatable) 1 else 0)
        // A 0 marks null, while a 1 is followed by the value, so the reader knows whether a second
        // int follows.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeInt(types.size)
        types.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (practices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(practices.size)
            practices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PracticeCategoryModel> {
        override fun createFromParcel(parcel: Parcel): PracticeCategoryModel {
            return PracticeCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<PracticeCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
