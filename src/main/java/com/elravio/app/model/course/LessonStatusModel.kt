/*
 * Parcels a lesson's status record as two longs around two strings, in the order id, startedAt,
 * finishedAt, lessonId. The Parcel constructor reads them back in the same order.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable

class LessonStatusModel(
    val id: Long = 0,
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val lessonId: Long = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // No presence flag is needed here because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(startedAt)
        parcel.writeString(finishedAt)
        parcel.writeLong(lessonId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LessonStatusModel> {
            override fun createFromParcel(parcel: Parcel): LessonStatusModel {
                return LessonStatusModel(parcel)
            }

            override fun newArray(size: Int): Array<LessonStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
