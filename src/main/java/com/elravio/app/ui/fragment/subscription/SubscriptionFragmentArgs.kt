/*
 * Holds the three navigation arguments of the subscription screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys practice, practiceId and startedFromThePush. When a
 * key is missing, every reader falls back to the constructor default. The practice model is stored
 * as Parcelable or as Serializable, depending on which one PracticeModel implements, and this is
 * checked at run time.
 */
package com.elravio.app.ui.fragment.subscription

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.elravio.app.model.PracticeModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class SubscriptionFragmentArgs(
  val practice: PracticeModel? = null,
  val practiceId: Int = 0,
  val startedFromThePush: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a model that implements both is stored as Parcelable. If it
    // implements neither, no practice key is written, and fromBundle later returns a null
    // practice.
    if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      __result.putParcelable("practice", this.practice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      __result.putSerializable("practice", this.practice as Serializable?)
    }
    __result.putInt("practiceId", this.practiceId)
    __result.putBoolean("startedFromThePush", this.startedFromThePush)
    return __result
  }

  /**
   * Mirrors toBundle but writes into a SavedStateHandle, storing the values directly under the
   * same keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      __result.set("practice", this.practice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      __result.set("practice", this.practice as Serializable?)
    }
    __result.set("practiceId", this.practiceId)
    __result.set("startedFromThePush", this.startedFromThePush)
    return __result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
      // The class loader is set before reading so that a parcelled PracticeModel can be rebuilt
      // from this app's classes.
      bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
      val __practice : PracticeModel?
      if (bundle.containsKey("practice")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
          // Reads through the untyped get and casts the result, which covers both Parcelable and
          // Serializable storage; a stored null gives a null practice.
          __practice = bundle.get("practice") as PracticeModel?
        } else {
          throw UnsupportedOperationException(PracticeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __practice = null
      }
      val __practiceId : Int
      // A missing key gives 0, the same as the constructor default. For example, a bundle holding
      // only startedFromThePush=true yields practiceId 0 and a null practice.
      if (bundle.containsKey("practiceId")) {
        __practiceId = bundle.getInt("practiceId")
      } else {
        __practiceId = 0
      }
      val __startedFromThePush : Boolean
      if (bundle.containsKey("startedFromThePush")) {
        __startedFromThePush = bundle.getBoolean("startedFromThePush")
      } else {
        __startedFromThePush = false
      }
      return SubscriptionFragmentArgs(__practice, __practiceId, __startedFromThePush)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionFragmentArgs {
      val __practice : PracticeModel?
      if (savedStateHandle.contains("practice")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
          __practice = savedStateHandle.get<PracticeModel?>("practice")
        } else {
          throw UnsupportedOperationException(PracticeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __practice = null
      }
      // This is nullable because the handle can hold an explicit null under a key that is present.
      // That case throws, and only a key that is absent falls back to 0.
      val __practiceId : Int?
      if (savedStateHandle.contains("practiceId")) {
        __practiceId = savedStateHandle["practiceId"]
        if (__practiceId == null) {
          throw IllegalArgumentException("Argument \"practiceId\" of type integer does not support null values")
        }
      } else {
        __practiceId = 0
      }
      val __startedFromThePush : Boolean?
      if (savedStateHandle.contains("startedFromThePush")) {
        __startedFromThePush = savedStateHandle["startedFromThePush"]
        // Same rule as practiceId: a key that is present but null throws, and a key that is absent
        // gives false.
        if (__startedFromThePush == null) {
          throw IllegalArgumentException("Argument \"startedFromThePush\" of type boolean does not support null values")
        }
      } else {
        __startedFromThePush = false
      }
      return SubscriptionFragmentArgs(__practice, __practiceId, __startedFromThePush)
    }
  }
}
