/*
 * Converts the practice list screen's two navigation arguments, a category object and a type
 * string, to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both
 * values under the keys "practiceCategory" and "practiceType". fromBundle and fromSavedStateHandle
 * read them back under the same keys, so the keys must match across all four methods. Reading
 * throws IllegalArgumentException when either key is absent or holds null. Every method throws
 * UnsupportedOperationException if PracticeCategoryModel is neither Parcelable nor Serializable.
 */
package com.elravio.app.ui.fragment.practice.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.PracticeCategoryModel
import java.io.Serializable

data class PracticeListFragmentArgs(
  val practiceCategory: PracticeCategoryModel,
  val practiceType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class at runtime, and Parcelable is tested first, so a category
    // type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.putParcelable("practiceCategory", this.practiceCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.putSerializable("practiceCategory", this.practiceCategory as Serializable)
    } else {
      // Reached only when the category type implements neither interface, so a half-filled Bundle
      // is never returned.
      throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("practiceType", this.practiceType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both containers hold the category in
    // the same form.
    if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.set("practiceCategory", this.practiceCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.set("practiceCategory", this.practiceCategory as Serializable)
    } else {
      throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("practiceType", this.practiceType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticeListFragmentArgs {
      // Unparcelling a custom Parcelable needs a class loader that can see the app's classes, so
      // it is set before any value is read.
      bundle.setClassLoader(PracticeListFragmentArgs::class.java.getClassLoader())
      val __practiceCategory : PracticeCategoryModel?
      if (bundle.containsKey("practiceCategory")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
          // Bundle.get returns whichever form was stored, and the cast accepts either one. A value
          // of some other type under this key would throw ClassCastException here.
          __practiceCategory = bundle.get("practiceCategory") as PracticeCategoryModel?
        } else {
          throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, which
        // gets its own message below.
        if (__practiceCategory == null) {
          throw IllegalArgumentException("Argument \"practiceCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"practiceCategory\" is missing and does not have an android:defaultValue")
      }
      val __practiceType : String?
      if (bundle.containsKey("practiceType")) {
        // getString also returns null when the key holds a non-String value, so such a Bundle
        // fails with the null-value error.
        __practiceType = bundle.getString("practiceType")
        if (__practiceType == null) {
          throw IllegalArgumentException("Argument \"practiceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"practiceType\" is missing and does not have an android:defaultValue")
      }
      return PracticeListFragmentArgs(__practiceCategory, __practiceType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PracticeListFragmentArgs {
      val __practiceCategory : PracticeCategoryModel?
      if (savedStateHandle.contains("practiceCategory")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
          // SavedStateHandle keeps the object itself, so no class loader setup is needed before
          // this read.
          __practiceCategory = savedStateHandle.get<PracticeCategoryModel?>("practiceCategory")
        } else {
          throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__practiceCategory == null) {
          throw IllegalArgumentException("Argument \"practiceCategory\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"practiceCategory\" is missing and does not have an android:defaultValue")
      }
      val __practiceType : String?
      if (savedStateHandle.contains("practiceType")) {
        // The type of the read is inferred from the String? declaration above.
        __practiceType = savedStateHandle["practiceType"]
        if (__practiceType == null) {
          throw IllegalArgumentException("Argument \"practiceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"practiceType\" is missing and does not have an android:defaultValue")
      }
      return PracticeListFragmentArgs(__practiceCategory, __practiceType)
    }
  }
}
