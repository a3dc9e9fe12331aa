/*
 * Converts the single course navigation argument to and from a Bundle or a SavedStateHandle under
 * the key "course". Writes store it as Parcelable when CourseModel implements Parcelable,
 * otherwise as Serializable, and throw UnsupportedOperationException if it implements neither.
 * Reads accept either form and throw IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.elravio.app.ui.fragment.course

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.course.CourseModel
import java.io.Serializable

/**
 * Navigation arguments for the course screen. "course" is required and non-null, and has
 * no default value.
 */
data class CourseDetailFragmentArgs(
  val course: CourseModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared CourseModel class, not the runtime object, so every call takes
    // the same branch. Parcelable wins if the class implements both.
    if (Parcelable::class.java.isAssignableFrom(CourseModel::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseModel::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseModel::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order as toBundle, so both targets hold the same kind of value.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CourseModel::class.java)) {
      result.set("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseModel::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseModel::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CourseDetailFragmentArgs {
      // Gives the bundle this class's loader so the stored CourseModel can be rebuilt when the
      // bundle is unparceled.
      bundle.setClassLoader(CourseDetailFragmentArgs::class.java.classLoader)
      val __course : CourseModel?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseModel::class.java)) {
          // The cast to CourseModel? lets a stored null reach the check below, while a value of
          // another type throws ClassCastException.
          __course = bundle.get("course") as CourseModel?
        } else {
          throw UnsupportedOperationException(CourseModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key, which fails
        // in the else branch.
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      return CourseDetailFragmentArgs(__course)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourseDetailFragmentArgs {
      val __course : CourseModel?
      if (savedStateHandle.contains("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseModel::class.java)) {
          // A key set explicitly to null still passes contains, so this path needs the same null
          // check.
          __course = savedStateHandle.get<CourseModel?>("course")
        } else {
          throw UnsupportedOperationException(CourseModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      return CourseDetailFragmentArgs(__course)
    }
  }
}
