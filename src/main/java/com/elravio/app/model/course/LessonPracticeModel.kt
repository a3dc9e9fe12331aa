/*
 * Parcels a lesson practice entry as a required id, then an optional status and an optional
 * practice, each preceded by a presence int. The nested objects are written with their own
 * writeToParcel. They are read back through LessonStatusModel.CREATOR and through the creator that
 * parcelableCreator finds for PracticeModel. Their formats must therefore line up with this order.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable
import com.elravio.app.model.PracticeModel
import kotlinx.parcelize.parcelableCreator

data class LessonPracticeModel(
    val id: Long,
    var statusModel: LessonStatusModel?,
    val practiceModel: PracticeModel?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else LessonStatusModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcelableCreator<PracticeModel>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (statusModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // statusModel is a var, so it cannot be smart-cast after the null check and still
            // needs the safe call.
            statusModel?.writeToParcel(parcel, flags)
        }
        if (practiceModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            practiceModel?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<LessonPracticeModel> = object : Parcelable.Creator<LessonPracticeModel> {
            override fun createFromParcel(parcel: Parcel): LessonPracticeModel {
                return LessonPracticeModel(parcel)
            }

            override fun newArray(size: Int): Array<LessonPracticeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
