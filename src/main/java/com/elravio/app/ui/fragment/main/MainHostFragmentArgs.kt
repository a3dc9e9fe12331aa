/*
 * Carries the host's single navigation argument, needsRecreation, which defaults to false. The
 * argument can be written to a Bundle or a SavedStateHandle and rebuilt from either. A missing key
 * yields the default in both cases. A null value stored in the handle raises
 * IllegalArgumentException, because the argument is a primitive boolean.
 */
package com.elravio.app.ui.fragment.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainHostFragmentArgs(
  val needsRecreation: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("needsRecreation", this.needsRecreation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("needsRecreation", this.needsRecreation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainHostFragmentArgs {
      // Sets the class loader so the bundle can be read with this class's loader.
      bundle.setClassLoader(MainHostFragmentArgs::class.java.classLoader)
      val __needsRecreation : Boolean
      if (bundle.containsKey("needsRecreation")) {
        __needsRecreation = bundle.getBoolean("needsRecreation")
      } else {
        __needsRecreation = false
      }
      return MainHostFragmentArgs(__needsRecreation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainHostFragmentArgs {
      val __needsRecreation : Boolean?
      if (savedStateHandle.contains("needsRecreation")) {
        __needsRecreation = savedStateHandle["needsRecreation"]
        // A present key holding null is rejected rather than treated as false.
        if (__needsRecreation == null) {
          throw IllegalArgumentException("Argument \"needsRecreation\" of type boolean does not support null values")
        }
      } else {
        __needsRecreation = false
      }
      return MainHostFragmentArgs(__needsRecreation)
    }
  }
}
