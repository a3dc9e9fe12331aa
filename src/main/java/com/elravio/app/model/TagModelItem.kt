/*
 * Tag entry for adapter lists that can be put in a Parcel, with names held in a string-keyed map
 * and a checked flag. Only id crosses a Parcel; after createFromParcel, name is an empty map,
 * checked is false and sortedPriority is 0. In diffing, identity rests on id alone.
 */
package com.elravio.app.model

import android.os.Parcel
import android.os.Parcelable

import com.elravio.app.ui.adapter.diff.AdapterItem

class TagModelItem(
    override val sortedPriority: Int = 0,
    var id: Int = 0,
    var name: MutableMap<String, String> = HashMap(),
    var checked: Boolean = false): Parcelable, AdapterItem {
    constructor(parcel: Parcel) : this() {
        // Reads id in the same order writeToParcel writes it; every other field keeps its
        // constructor default.
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return anotherItem is TagModelItem && anotherItem.id == id
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return true
    }

    companion object CREATOR : Parcelable.Creator<TagModelItem> {
        override fun createFromParcel(parcel: Parcel): TagModelItem {
            return TagModelItem(parcel)
        }

        override fun newArray(size: Int): Array<TagModelItem?> {
            return arrayOfNulls(size)
        }
    }
}
