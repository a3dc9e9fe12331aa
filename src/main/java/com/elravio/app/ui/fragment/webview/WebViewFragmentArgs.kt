/*
 * Holds the one required LibraryModel argument for the web view screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "libraryModel". toBundle and toSavedStateHandle
 * write the model, and fromBundle and fromSavedStateHandle read it back. Both writers choose
 * Parcelable over Serializable when the model class implements both. Both readers throw if the key
 * is absent or maps to null, so a WebViewFragmentArgs is never built without a model.
 */
package com.elravio.app.ui.fragment.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.LibraryModel
import java.io.Serializable

data class WebViewFragmentArgs(
  val libraryModel: LibraryModel
) : NavArgs {
  /**
   * Silences the warning on the casts below. At runtime the isAssignableFrom checks decide which
   * cast actually runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model that implements both interfaces is stored with
    // putParcelable. A model that implements neither produces no Bundle and throws instead.
    if (Parcelable::class.java.isAssignableFrom(LibraryModel::class.java)) {
      result.putParcelable("libraryModel", this.libraryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LibraryModel::class.java)) {
      result.putSerializable("libraryModel", this.libraryModel as Serializable)
    } else {
      throw UnsupportedOperationException(LibraryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same test order as toBundle, so both containers hold the model in the same form.
    if (Parcelable::class.java.isAssignableFrom(LibraryModel::class.java)) {
      result.set("libraryModel", this.libraryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LibraryModel::class.java)) {
      result.set("libraryModel", this.libraryModel as Serializable)
    } else {
      throw UnsupportedOperationException(LibraryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild the app's own
      // LibraryModel class when it unparcels.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __libraryModel : LibraryModel?
      if (bundle.containsKey("libraryModel")) {
        if (Parcelable::class.java.isAssignableFrom(LibraryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LibraryModel::class.java)) {
          // The cast throws ClassCastException if the key holds an object that is not a
          // LibraryModel.
          __libraryModel = bundle.get("libraryModel") as LibraryModel?
        } else {
          throw UnsupportedOperationException(LibraryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key.
        if (__libraryModel == null) {
          throw IllegalArgumentException("Argument \"libraryModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"libraryModel\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__libraryModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __libraryModel : LibraryModel?
      if (savedStateHandle.contains("libraryModel")) {
        if (Parcelable::class.java.isAssignableFrom(LibraryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LibraryModel::class.java)) {
          // Unlike fromBundle, this path sets no class loader before reading the value.
          __libraryModel = savedStateHandle.get<LibraryModel?>("libraryModel")
        } else {
          throw UnsupportedOperationException(LibraryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__libraryModel == null) {
          throw IllegalArgumentException("Argument \"libraryModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"libraryModel\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__libraryModel)
    }
  }
}
