/*
 * A parcelable list row holding an emotion label, a color string, a count and a sort priority;
 * diffing treats two rows as the same item when their emotion strings match, and as unchanged only
 * when all four fields are equal.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.ui.adapter.diff.AdapterItem

data class EmotionDetailModel(var emotion: String, var color: String, var count: Int, override val sortedPriority: Int = 0) : android.os.Parcelable,
    AdapterItem {
    override fun isTheSame(anotherItem: AdapterItem)
        : Boolean = anotherItem is EmotionDetailModel
            && emotion == anotherItem.emotion

    override fun isContentTheSame(anotherItem: AdapterItem) : Boolean = anotherItem is EmotionDetailModel
            && this == anotherItem

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(emotion)
        parcel.writeString(color)
        parcel.writeInt(count)
        parcel.writeInt(sortedPriority)
    }

    companion object CREATOR : android.os.Parcelable.Creator<EmotionDetailModel> {
        override fun createFromParcel(parcel: android.os.Parcel): EmotionDetailModel {
            // Fields are read back in the order writeToParcel wrote them, and a null string in the
            // parcel throws here.
            return EmotionDetailModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EmotionDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
