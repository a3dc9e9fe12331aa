/*
 * Holds one course with its lessons and optional status, and lets list diffing match courses by
 * id. It also flattens the whole course tree into a Parcel and back. writeToParcel and
 * createFromParcel must visit the fields in the same order, and each status and lesson writes and
 * reads its own block inline at its turn.
 */
package com.elravio.app.model.course

import android.os.Parcel
import android.os.Parcelable
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel

data class CourseModel(
    val id: Long,
    val title: String,
    val subTitle: String,
    val description: String,
    val image: String?,
    val imageCover: String?,
    val isPublished: Boolean,
    val completedLessons: Int,
    val lessonsCount: Int,
    val completed: Int,
    var status: CourseStatusModel?,
    val lessonList: List<LessonModel>,
    override val sortedPriority: Int = 0,

    ) : AdapterItem, Parcelable {

    /**
     * This, isPersonalCourse and theoryIds are not in the primary constructor, so they are left
     * out of equals, copy and the parcel. A course read back from a Parcel has them at null, false
     * and empty.
     */
    var eqTestViewModel: EqTestViewModel? = null

    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        // Identity is the id alone, and any other item type is never the same.
        return if (anotherItem is CourseModel) id == anotherItem.id else false
    }

    /**
     * Content counts as unchanged when title and completed match, even if fields such as
     * lessonList differ.
     */
    override fun isContentTheSame(anotherItem: AdapterItem): Boolean =
        title == (anotherItem as CourseModel).title && completed == anotherItem.completed
    var isPersonalCourse = false
    var theoryIds: List<Int> = emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(imageCover)
        parcel.writeInt(if (isPublished) 1 else 0)
        parcel.writeInt(completedLessons)
        parcel.writeInt(lessonsCount)
        parcel.writeInt(completed)
        // 1 marks a present status, 0 a missing one
        status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The count goes first so the reader knows how many lesson blocks follow: for 3 lessons
        // this writes 3, then three lesson blocks.
        parcel.writeInt(lessonList.size)
        lessonList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sortedPriority)
    }

    companion object CREATOR : Parcelable.Creator<CourseModel> {
        override fun createFromParcel(parcel: Parcel): CourseModel {
            val id = parcel.readLong()
            // title, subTitle and description were written from non-null values, so the reads
            // assert non-null.
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val description = parcel.readString()!!
            val image = parcel.readString()
            val imageCover = parcel.readString()
            val isPublished = parcel.readInt() != 0
            val completedLessons = parcel.readInt()
            val lessonsCount = parcel.readInt()
            val completed = parcel.readInt()
            val status = if(parcel.readInt()==0) {
                null
            } else CourseStatusModel.CREATOR.createFromParcel(parcel)
            val lessonCount = parcel.readInt()
            val tempList = mutableListOf<LessonModel>()
            for(i in 0 until lessonCount) {
                tempList += LessonModel.CREATOR.createFromParcel(parcel)
            }
            // sortedPriority is written after all lesson blocks, so it can only be read once the
            // loop has consumed them.
            val sortedPriority = parcel.readInt()
            return CourseModel(id,title,subTitle,description,image,imageCover,isPublished,completedLessons,lessonsCount,completed,status,tempList,sortedPriority)
        }

        override fun newArray(size: Int): Array<CourseModel?> {
            return arrayOfNulls(size)
        }
    }
}
