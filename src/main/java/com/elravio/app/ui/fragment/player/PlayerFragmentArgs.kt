/*
 * Carries the player screen's four navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write all four
 * keys. fromBundle and fromSavedStateHandle read them back and require the "practice" key to be
 * present, although its value may be null. They use 0, false and null for the other three when
 * those keys are absent. How PracticeModel is stored is decided at runtime by checking whether its
 * class implements Parcelable, then Serializable, and any other type raises
 * UnsupportedOperationException.
 */
package com.elravio.app.ui.fragment.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.PracticeModel
import java.io.Serializable

/**
 * practice has no default, so callers must pass it explicitly. The other three defaults equal the
 * fallbacks the readers use when a key is missing.
 */
data class PlayerFragmentArgs(
  public val practice: PracticeModel?,
  public val practiceId: Int = 0,
  public val startedFromThePush: Boolean = false,
  public val source: String? = null
) : NavArgs {
  /**
   * The suppression silences warnings on the casts below. The isAssignableFrom checks ensure that
   * only the cast matching PracticeModel's actual supertype runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as a
    // Parcelable. A null practice is still written under the key, so fromBundle finds the key and
    // returns a null practice instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      result.putParcelable("practice", this.practice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      result.putSerializable("practice", this.practice as Serializable?)
    } else {
      throw UnsupportedOperationException(PracticeModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The primitive fields are written even at their defaults, so a round trip through fromBundle
    // gives back equal values.
    result.putInt("practiceId", this.practiceId)
    result.putBoolean("startedFromThePush", this.startedFromThePush)
    // A null source is stored under the key, and getString later returns that null.
    result.putString("source", this.source)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back unchanged.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      result.set("practice", this.practice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
      result.set("practice", this.practice as Serializable?)
    } else {
      throw UnsupportedOperationException(PracticeModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("practiceId", this.practiceId)
    result.set("startedFromThePush", this.startedFromThePush)
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel PracticeModel with the
      // app's classes. Without it, unmarshalling a custom Parcelable can fail with
      // ClassNotFoundException.
      bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
      val __practice : PracticeModel?
      if (bundle.containsKey("practice")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeModel::class.java)) {
          // Both storage kinds are read with the untyped get plus a cast, and a stored null yields
          // a null practice.
          __practice = bundle.get("practice") as PracticeModel?
        } else {
          throw UnsupportedOperationException(PracticeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key is mandatory even though its value may be null.
        throw IllegalArgumentException("Required argument \"practice\" is missing and does not have an android:defaultValue")
      }
      val __practiceId : Int
      // A missing key falls back to the constructor default. For example, a Bundle holding only
      // "practice" yields practiceId 0, startedFromThePush false and source null.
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
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return PlayerFragmentArgs(__practice, __practiceId, __startedFromThePush, __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PlayerFragmentArgs {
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
        throw IllegalArgumentException("Required argument \"practice\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle can hold an explicit null under a present key, so a nullable local lets
      // the code reject it. For example, a "practiceId" entry set to null throws instead of
      // becoming 0.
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
        if (__startedFromThePush == null) {
          throw IllegalArgumentException("Argument \"startedFromThePush\" of type boolean does not support null values")
        }
      } else {
        __startedFromThePush = false
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // A stored null is accepted here, giving the same result as an absent key.
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return PlayerFragmentArgs(__practice, __practiceId, __startedFromThePush, __source)
    }
  }
}
