/*
 * Holds the five arguments passed to the welcome screen and converts them to and from a Bundle or
 * a SavedStateHandle. The writers store each property under a key equal to its name, and the two
 * readers look up those same keys, so a round trip gives back an equal instance. A key that is
 * absent falls back to the constructor default: the text "null" for the strings and -1 for
 * companyId.
 */
package com.elravio.app.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WelcomeFragmentArgs(
  val nextOpen: String? = "null",
  val companyName: String? = "null",
  val username: String? = "null",
  val companyId: Long = -1L,
  val userEmail: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString accepts null, so a null property is still stored as a present key. fromBundle then
    // finds the key and returns null instead of the "null" default.
    result.putString("nextOpen", this.nextOpen)
    result.putString("companyName", this.companyName)
    result.putString("username", this.username)
    // companyId is a primitive long, so it can never be stored as null here.
    result.putLong("companyId", this.companyId)
    result.putString("userEmail", this.userEmail)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nextOpen", this.nextOpen)
    result.set("companyName", this.companyName)
    result.set("username", this.username)
    result.set("companyId", this.companyId)
    result.set("userEmail", this.userEmail)
    return result
  }

  public companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
      // The class loader is set before any values are read from the bundle.
      bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
      val __nextOpen : String?
      if (bundle.containsKey("nextOpen")) {
        __nextOpen = bundle.getString("nextOpen")
      } else {
        // The key is missing, so the default text is used. A key that is present but holds null
        // stays null.
        __nextOpen = "null"
      }
      val __companyName : String?
      if (bundle.containsKey("companyName")) {
        __companyName = bundle.getString("companyName")
      } else {
        __companyName = "null"
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
      } else {
        __username = "null"
      }
      val __companyId : Long
      if (bundle.containsKey("companyId")) {
        // getLong is only reached when the key exists, so the -1 fallback is never mixed with a
        // stored value.
        __companyId = bundle.getLong("companyId")
      } else {
        __companyId = -1L
      }
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        __userEmail = bundle.getString("userEmail")
      } else {
        __userEmail = "null"
      }
      return WelcomeFragmentArgs(__nextOpen, __companyName, __username, __companyId, __userEmail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
      val __nextOpen : String?
      if (savedStateHandle.contains("nextOpen")) {
        __nextOpen = savedStateHandle["nextOpen"]
      } else {
        __nextOpen = "null"
      }
      val __companyName : String?
      if (savedStateHandle.contains("companyName")) {
        __companyName = savedStateHandle["companyName"]
      } else {
        __companyName = "null"
      }
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
      } else {
        __username = "null"
      }
      val __companyId : Long?
      if (savedStateHandle.contains("companyId")) {
        // A SavedStateHandle can hold a key with a null value, so the value is read as a nullable
        // Long first.
        __companyId = savedStateHandle["companyId"]
        // A null companyId is rejected with an exception, while string keys holding null are
        // passed through as null.
        if (__companyId == null) {
          throw IllegalArgumentException("Argument \"companyId\" of type long does not support null values")
        }
      } else {
        // The key is absent, so companyId falls back to the same -1 default used by fromBundle.
        __companyId = -1L
      }
      val __userEmail : String?
      if (savedStateHandle.contains("userEmail")) {
        __userEmail = savedStateHandle["userEmail"]
      } else {
        __userEmail = "null"
      }
      return WelcomeFragmentArgs(__nextOpen, __companyName, __username, __companyId, __userEmail)
    }
  }
}
