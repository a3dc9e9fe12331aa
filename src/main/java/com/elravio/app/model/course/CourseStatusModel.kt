/*
 * Carries a course's start and finish times as nullable strings plus two ids, and copies them into
 * and out of a Parcel field by field in one fixed order: long, string, string, long.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable

class CourseStatusModel(
    val id: Long = 0,
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val courseId: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(startedAt)
        parcel.writeString(finishedAt)
        parcel.writeLong(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseStatusModel> {
        /**
         * Reads in the order writeToParcel wrote, and a null startedAt or finishedAt comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): CourseStatusModel {
            val id = parcel.readLong()
            val startedAt = parcel.readString()
            val finishedAt = parcel.readString()
            val courseId = parcel.readLong()
            return CourseStatusModel(id, startedAt, finishedAt, courseId)
        }

        override fun newArray(size: Int): Array<CourseStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
