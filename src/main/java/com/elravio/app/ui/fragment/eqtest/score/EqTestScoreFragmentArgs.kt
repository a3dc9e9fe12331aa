/*
 * Typed holder for the score screen's six integer navigation arguments, with symmetric conversion
 * to and from a Bundle and a SavedStateHandle. All four conversions use the same string keys;
 * yourEmotions and peopleEmotions are stored under snake_case keys that differ from their property
 * names, so a key renamed in one method must be renamed in all of them. A missing key falls back
 * to 0, which for testId tells the fragment to send the five scores instead of loading a saved
 * test.
 */
package com.elravio.app.ui.fragment.eqtest.score

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to 0, so a default instance means "new test, no id" with all scores zero.
 */
data class EqTestScoreFragmentArgs(
  val testId: Int = 0,
  val awareness: Int = 0,
  val yourEmotions: Int = 0,
  val motivation: Int = 0,
  val empathy: Int = 0,
  val peopleEmotions: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("testId", this.testId)
    result.putInt("awareness", this.awareness)
    // The key is "your_emotions", not the property name; fromBundle and fromSavedStateHandle read
    // the same key.
    result.putInt("your_emotions", this.yourEmotions)
    result.putInt("motivation", this.motivation)
    result.putInt("empathy", this.empathy)
    result.putInt("people_emotions", this.peopleEmotions)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("testId", this.testId)
    result.set("awareness", this.awareness)
    result.set("your_emotions", this.yourEmotions)
    result.set("motivation", this.motivation)
    result.set("empathy", this.empathy)
    result.set("people_emotions", this.peopleEmotions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EqTestScoreFragmentArgs {
      // The class loader is set before any read from the bundle.
      bundle.setClassLoader(EqTestScoreFragmentArgs::class.java.classLoader)
      val __testId : Int
      // Bundle.getInt would also give 0 for an absent key; the explicit branch keeps the fallback
      // the same as the constructor default.
      if (bundle.containsKey("testId")) {
        __testId = bundle.getInt("testId")
      } else {
        __testId = 0
      }
      val __awareness : Int
      if (bundle.containsKey("awareness")) {
        __awareness = bundle.getInt("awareness")
      } else {
        __awareness = 0
      }
      val __yourEmotions : Int
      if (bundle.containsKey("your_emotions")) {
        __yourEmotions = bundle.getInt("your_emotions")
      } else {
        __yourEmotions = 0
      }
      val __motivation : Int
      if (bundle.containsKey("motivation")) {
        __motivation = bundle.getInt("motivation")
      } else {
        __motivation = 0
      }
      val __empathy : Int
      if (bundle.containsKey("empathy")) {
        __empathy = bundle.getInt("empathy")
      } else {
        __empathy = 0
      }
      val __peopleEmotions : Int
      if (bundle.containsKey("people_emotions")) {
        __peopleEmotions = bundle.getInt("people_emotions")
      } else {
        __peopleEmotions = 0
      }
      // Values are passed by position and must stay in constructor order; swapping two of them
      // would silently mix up the scores.
      return EqTestScoreFragmentArgs(__testId, __awareness, __yourEmotions, __motivation, __empathy,
          __peopleEmotions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EqTestScoreFragmentArgs {
      // Nullable because a SavedStateHandle can hold a key whose value is null; that case throws
      // instead of falling back to 0.
      val __testId : Int?
      if (savedStateHandle.contains("testId")) {
        __testId = savedStateHandle["testId"]
        // For example, a handle with "testId" mapped to null fails here, while a handle without
        // "testId" at all yields 0.
        if (__testId == null) {
          throw IllegalArgumentException("Argument \"testId\" of type integer does not support null values")
        }
      } else {
        __testId = 0
      }
      val __awareness : Int?
      if (savedStateHandle.contains("awareness")) {
        __awareness = savedStateHandle["awareness"]
        if (__awareness == null) {
          throw IllegalArgumentException("Argument \"awareness\" of type integer does not support null values")
        }
      } else {
        __awareness = 0
      }
      val __yourEmotions : Int?
      if (savedStateHandle.contains("your_emotions")) {
        __yourEmotions = savedStateHandle["your_emotions"]
        if (__yourEmotions == null) {
          throw IllegalArgumentException("Argument \"your_emotions\" of type integer does not support null values")
        }
      } else {
        __yourEmotions = 0
      }
      val __motivation : Int?
      if (savedStateHandle.contains("motivation")) {
        __motivation = savedStateHandle["motivation"]
        if (__motivation == null) {
          throw IllegalArgumentException("Argument \"motivation\" of type integer does not support null values")
        }
      } else {
        __motivation = 0
      }
      val __empathy : Int?
      if (savedStateHandle.contains("empathy")) {
        __empathy = savedStateHandle["empathy"]
        if (__empathy == null) {
          throw IllegalArgumentException("Argument \"empathy\" of type integer does not support null values")
        }
      } else {
        __empathy = 0
      }
      val __peopleEmotions : Int?
      if (savedStateHandle.contains("people_emotions")) {
        __peopleEmotions = savedStateHandle["people_emotions"]
        if (__peopleEmotions == null) {
          throw IllegalArgumentException("Argument \"people_emotions\" of type integer does not support null values")
        }
      } else {
        __peopleEmotions = 0
      }
      return EqTestScoreFragmentArgs(__testId, __awareness, __yourEmotions, __motivation, __empathy,
          __peopleEmotions)
    }
  }
}
