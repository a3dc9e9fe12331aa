/*
 * Holds one lesson with its optional status, emotions and practice categories, and flattens it
 * into a Parcel and back. CourseModel writes and reads each lesson inline within its own parcel.
 * createFromParcel must read the same sequence writeToParcel writes, and each nested model writes
 * its own block in place between the flags and counts.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable
import com.elravio.app.model.EmotionModel
import kotlinx.parcelize.parcelableCreator

class LessonModel(
    val id: Long,
    val courseId: Long,
    val description: String,
    var status: LessonStatusModel?,
    val emotionList: List<EmotionModel>?,
    val categoryList: List<LessonPracticeCategoryModel>?,
    var isDescriptionExpanded: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable members are preceded by a presence flag: 1 present, 0 missing
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(courseId)
        parcel.writeString(description)
        status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // Each list writes its flag, then its size, then its items, so null and empty stay
        // distinct. A null list writes only 0, an empty list writes 1 and 0, and two emotions
        // write 1, 2, then two emotion blocks.
        emotionList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        categoryList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)

        }
        // The expanded state travels with the lesson, so it is kept across parcelling.
        parcel.writeInt(if(isDescriptionExpanded)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LessonModel> {
        override fun createFromParcel(parcel: Parcel): LessonModel {
            val id = parcel.readLong()
            val courseId = parcel.readLong()
            val description = parcel.readString()!!

            val status = if(parcel.readInt()==0) {
                null
            } else LessonStatusModel.CREATOR.createFromParcel(parcel)

            // A 0 flag gives a null list; otherwise the size read next decides how many emotion
            // blocks are consumed.
            val emotionList = if(parcel.readInt()==0) null else {
                val emotionListSize = parcel.readInt()
                val tempEmotionList = mutableListOf<EmotionModel>()
                for(i in 0 until emotionListSize) {
                    // parcelableCreator from kotlinx.parcelize supplies the Creator of
                    // EmotionModel.
                    tempEmotionList += parcelableCreator<EmotionModel>().createFromParcel(parcel)
                }
                tempEmotionList
            }

            val categoryList = if(parcel.readInt()==0) null else {
                val categoryListSize = parcel.readInt()
                val tempCategoryList = mutableListOf<LessonPracticeCategoryModel>()
                for(i in 0 until categoryListSize) {
                    tempCategoryList += LessonPracticeCategoryModel.CREATOR.createFromParcel(parcel)
                }
                tempCategoryList
            }
            // This is read last, matching its last place in writeToParcel.
            val isDescriptionExpanded = parcel.readInt()!=0
            return LessonModel(id,courseId,description,status,emotionList,categoryList,isDescriptionExpanded)
        }

        override fun newArray(size: Int): Array<LessonModel?> {
            return arrayOfNulls(size)
        }
    }
}
