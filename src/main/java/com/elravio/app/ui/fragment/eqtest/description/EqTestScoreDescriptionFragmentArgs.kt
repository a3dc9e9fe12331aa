/*
 * Wraps the one required navigation argument, scoreType, and converts it to and from a Bundle or a
 * SavedStateHandle under the same "scoreType" key. Each conversion checks at runtime whether
 * EqTestScoreBlockEnumModel implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it implements neither. Reading rejects a missing key or a
 * stored null with IllegalArgumentException, so any instance built here holds a non-null
 * scoreType.
 */
package com.elravio.app.ui.fragment.eqtest.description

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.EqTestScoreBlockEnumModel
import java.io.Serializable

data class EqTestScoreDescriptionFragmentArgs(
  val scoreType: EqTestScoreBlockEnumModel
) : NavArgs {
  /**
   * The suppression covers casts that static types cannot justify; the runtime interface check
   * before each cast is what makes them valid.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
      result.putParcelable("scoreType", this.scoreType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
      result.putSerializable("scoreType", this.scoreType as Serializable)
    } else {
      // Reached only when the type implements neither interface; the message names Enum because
      // Java enums are Serializable by the language.
      throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
      // Uses the same key as toBundle, so either form can be read back by the matching from
      // method.
      result.set("scoreType", this.scoreType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
      result.set("scoreType", this.scoreType as Serializable)
    } else {
      throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EqTestScoreDescriptionFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal the app's own Parcelable classes
      // when get is called.
      bundle.setClassLoader(EqTestScoreDescriptionFragmentArgs::class.java.classLoader)
      val __scoreType : EqTestScoreBlockEnumModel?
      if (bundle.containsKey("scoreType")) {
        if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java) ||
            Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
          // An untyped get followed by a cast; a value of some other type under this key fails
          // with ClassCastException.
          __scoreType = bundle.get("scoreType") as EqTestScoreBlockEnumModel?
        } else {
          throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key, though
        // both throw IllegalArgumentException.
        if (__scoreType == null) {
          throw IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue")
      }
      return EqTestScoreDescriptionFragmentArgs(__scoreType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EqTestScoreDescriptionFragmentArgs {
      val __scoreType : EqTestScoreBlockEnumModel?
      if (savedStateHandle.contains("scoreType")) {
        if (Parcelable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java) ||
            Serializable::class.java.isAssignableFrom(EqTestScoreBlockEnumModel::class.java)) {
          // The declared type of __scoreType drives the cast on this generic read.
          __scoreType = savedStateHandle["scoreType"]
        } else {
          throw UnsupportedOperationException(EqTestScoreBlockEnumModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scoreType == null) {
          throw IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue")
      }
      return EqTestScoreDescriptionFragmentArgs(__scoreType)
    }
  }
}
