/*
 * Carries the onboarding graph's single Boolean argument, needsRecreation. It converts the
 * argument between a Bundle, a SavedStateHandle and this typed data class, and falls back to false
 * whenever the key is missing.
 */
package com.elravio.app

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OnboardingNavigationGraphArgs(
  public val needsRecreation: Boolean = false,
) : NavArgs {
  /**
   * The key matches the one read by fromBundle and fromSavedStateHandle, so a round trip keeps the
   * value.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("needsRecreation", this.needsRecreation)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("needsRecreation", this.needsRecreation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingNavigationGraphArgs {
      bundle.setClassLoader(OnboardingNavigationGraphArgs::class.java.classLoader)
      val __needsRecreation : Boolean
      // A missing key yields the default false rather than an error.
      if (bundle.containsKey("needsRecreation")) {
        __needsRecreation = bundle.getBoolean("needsRecreation")
      } else {
        __needsRecreation = false
      }
      return OnboardingNavigationGraphArgs(__needsRecreation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardingNavigationGraphArgs {
      val __needsRecreation : Boolean?
      if (savedStateHandle.contains("needsRecreation")) {
        __needsRecreation = savedStateHandle["needsRecreation"]
        // A SavedStateHandle can hold null under a key that is present. That case throws
        // IllegalArgumentException instead of falling back to false.
        if (__needsRecreation == null) {
          throw IllegalArgumentException("Argument \"needsRecreation\" of type boolean does not support null values")
        }
      } else {
        __needsRecreation = false
      }
      return OnboardingNavigationGraphArgs(__needsRecreation)
    }
  }
}
