/*
 * Holds the diary screen's two navigation flags and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "startedFromThePush" and "toDiary". Both flags default to false,
 * and each reader falls back to false when its key is missing, so a missing key never causes a
 * failure. The SavedStateHandle reader throws when a key is present but its value is null.
 */
package com.elravio.app.ui.fragment.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryFragmentArgs(
    val startedFromThePush: Boolean = false,
    val toDiary: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startedFromThePush", this.startedFromThePush)
        result.putBoolean("toDiary", this.toDiary)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("startedFromThePush", this.startedFromThePush)
        result.set("toDiary", this.toDiary)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiaryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DiaryFragmentArgs::class.java.classLoader
            val __startedFromThePush : Boolean
            // Each key is checked on its own. For example, a bundle holding only toDiary=true
            // produces (false, true).
            if (bundle.containsKey("startedFromThePush")) {
                __startedFromThePush = bundle.getBoolean("startedFromThePush")
            } else {
                __startedFromThePush = false
            }
            val __toDiary : Boolean
            if (bundle.containsKey("toDiary")) {
                __toDiary = bundle.getBoolean("toDiary")
            } else {
                __toDiary = false
            }
            return DiaryFragmentArgs(__startedFromThePush, __toDiary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryFragmentArgs {
            val __startedFromThePush : Boolean?
            if (savedStateHandle.contains("startedFromThePush")) {
                // A key that is present but holds null throws an IllegalArgumentException instead
                // of being treated as false.
                __startedFromThePush = savedStateHandle["startedFromThePush"]
                if (__startedFromThePush == null) {
                    throw IllegalArgumentException("Argument \"startedFromThePush\" of type boolean does not support null values")
                }
            } else {
                __startedFromThePush = false
            }
            val __toDiary : Boolean?
            if (savedStateHandle.contains("toDiary")) {
                __toDiary = savedStateHandle["toDiary"]
                if (__toDiary == null) {
                    throw IllegalArgumentException("Argument \"toDiary\" of type boolean does not support null values")
                }
            } else {
                __toDiary = false
            }
            return DiaryFragmentArgs(__startedFromThePush, __toDiary)
        }
    }
}
