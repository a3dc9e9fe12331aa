/*
 * Describes a library entry by resource ids for its name, logo and URL, plus a soon flag, and lets
 * Android pass it through a Parcel.
 */
package com.elravio.app.model

import android.os.Parcel
import android.os.Parcelable

class LibraryModel(
    val id: Long,
    val nameStringRes: Int,
    val logoRegDrawable: Int,
    val urlStringRes: Int = 0,
    val soon: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side breaks
     * restoring.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(nameStringRes)
        parcel.writeInt(logoRegDrawable)
        parcel.writeInt(urlStringRes)
        // The flag is stored as 1 or 0 and read back as nonzero.
        parcel.writeInt(if (soon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibraryModel> {
        override fun createFromParcel(parcel: Parcel): LibraryModel {
            return LibraryModel(parcel)
        }

        override fun newArray(size: Int): Array<LibraryModel?> {
            return arrayOfNulls(size)
        }
    }
}
