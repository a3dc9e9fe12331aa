/*
 * Navigation arguments carrying the email for the second forgot-password screen, converted to and
 * from a Bundle or a SavedStateHandle under the key "email".
 */
package com.elravio.app.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the second forgot-password screen. "email" is required and non-null,
 * and has no default value.
 */
data class ForgotPasswordSecondFragmentArgs(
  val email: String
) : NavArgs {
  /**
   * Writes under the same key that fromBundle reads, so fromBundle(toBundle()) returns equal args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordSecondFragmentArgs {
      bundle.setClassLoader(ForgotPasswordSecondFragmentArgs::class.java.getClassLoader())
      // A present key holding null and an absent key fail with different IllegalArgumentException
      // messages, so the message tells which case occurred.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordSecondFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordSecondFragmentArgs {
      // Same checks as fromBundle, applied to the handle, so args written by toSavedStateHandle
      // read back unchanged.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordSecondFragmentArgs(__email)
    }
  }
}
