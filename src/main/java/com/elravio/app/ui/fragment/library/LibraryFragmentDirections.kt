/*
 * Builds the navigation action that carries a LibraryModel from the library screen to the webview
 * screen. The companion factory wraps the model in a private data class, and the navigation
 * component reads that object's action id and argument bundle when it navigates.
 */
package com.elravio.app.ui.fragment.library

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.LibraryModel
import java.io.Serializable

class LibraryFragmentDirections private constructor() {
  private data class ActionNavigationLibraryToNavigationWebview(
    public val libraryModel: LibraryModel
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_library_to_navigation_webview

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a model that implements both interfaces goes in as a
      // Parcelable. The bundle key is "libraryModel".
      if (Parcelable::class.java.isAssignableFrom(LibraryModel::class.java)) {
        result.putParcelable("libraryModel", this.libraryModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LibraryModel::class.java)) {
        result.putSerializable("libraryModel", this.libraryModel as Serializable)
      } else {
        // This is thrown only when getArguments runs, not when the factory builds the action.
        throw UnsupportedOperationException(LibraryModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public
        fun actionNavigationLibraryToNavigationWebview(libraryModel: LibraryModel): NavDirections =
        ActionNavigationLibraryToNavigationWebview(libraryModel)
  }
}
