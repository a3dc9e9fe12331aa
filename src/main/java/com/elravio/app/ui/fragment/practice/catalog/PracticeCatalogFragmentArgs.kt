/*
 * Holds one required PracticeCategoryModel navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "practiceCategory". Writing decides at runtime
 * whether the model class implements Parcelable or Serializable and stores it that way. Reading
 * accepts either interface, then demands that the key exists and holds a non-null value. A Bundle
 * made by toBundle can be read back by fromBundle, and the same holds for toSavedStateHandle and
 * fromSavedStateHandle.
 */
package com.elravio.app.ui.fragment.practice.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.PracticeCategoryModel
import java.io.Serializable

data class PracticeCatalogFragmentArgs(
  val practiceCategory: PracticeCategoryModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.putParcelable("practiceCategory", this.practiceCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.putSerializable("practiceCategory", this.practiceCategory as Serializable)
    } else {
      // Reached only when the model class implements neither interface, so every call fails the
      // same way.
      throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same interface order as toBundle, so both forms store the value identically.
    if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.set("practiceCategory", this.practiceCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
      result.set("practiceCategory", this.practiceCategory as Serializable)
    } else {
      throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticeCatalogFragmentArgs {
      // Sets the class loader used when unparceling, so the app's model class can be rebuilt from
      // the Bundle.
      bundle.setClassLoader(PracticeCatalogFragmentArgs::class.java.classLoader)
      val __practiceCategory : PracticeCategoryModel?
      if (bundle.containsKey("practiceCategory")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
          // Either stored form comes back through the untyped get and is cast to the nullable
          // model.
          __practiceCategory = bundle.get("practiceCategory") as PracticeCategoryModel?
        } else {
          throw UnsupportedOperationException(PracticeCategoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected here, separately from a missing key.
        if (__practiceCategory == null) {
          throw IllegalArgumentException("Argument \"practiceCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key always throws.
        throw IllegalArgumentException("Required argument \"practiceCategory\" is missing and does not have an android:defaultValue")
      }
      return PracticeCatalogFragmentArgs(__practiceCategory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PracticeCatalogFragmentArgs {
      // Unlike fromBundle, this path sets no class loader and reads the value with a typed get.
      val __practiceCategory : PracticeCategoryModel?
      if (savedStateHandle.contains("practiceCategory")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeCategoryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeCategoryModel::class.java)) {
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
      return PracticeCatalogFragmentArgs(__practiceCategory)
    }
  }
}
