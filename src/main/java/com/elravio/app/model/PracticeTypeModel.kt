/*
 * Parcelable name and value pair for a practice type.
 */
package com.elravio.app.model

import android.os.Parcel
import android.os.Parcelable

data class PracticeTypeModel(
    val name: String,
    val value: String
) : Parcelable {

    /**
     * Reads name then value, matching writeToParcel; a null string read back throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<PracticeTypeModel> {
        override fun createFromParcel(parcel: Parcel): PracticeTypeModel {
            return PracticeTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<PracticeTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
