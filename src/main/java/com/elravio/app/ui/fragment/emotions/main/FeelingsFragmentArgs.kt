/*
 * Carries the four navigation arguments of the feelings screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same four string keys. toBundle and toSavedStateHandle
 * write every field. They choose Parcelable or Serializable storage for the two model types by
 * checking the declared class. fromBundle and fromSavedStateHandle read the same keys back in a
 * fixed order and throw on the first required key that is absent. Only startedFromThePush may be
 * missing on read, and it then falls back to false, matching the constructor default.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only emotionList is non-null; requestKeyFragmentResult and emotion may hold null, yet both
 * readers still require their keys to be present.
 */
data class FeelingsFragmentArgs(
    val requestKeyFragmentResult: String?,
    val emotion: EmotionModel?,
    val emotionList: EmotionsListModel,
    val startedFromThePush: Boolean = false
) : NavArgs {
    /**
     * Produces a Bundle that fromBundle accepts: all four keys are written on every call, null
     * values included, so the presence checks there pass even when requestKeyFragmentResult or
     * emotion is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
        // The storage form is decided from the EmotionModel class rather than the instance, so
        // every call takes the same branch; Parcelable is tested first and wins if the type
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putParcelable("emotion", this.emotion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putSerializable("emotion", this.emotion as Serializable?)
        } else {
            // Reached only when EmotionModel implements neither interface, in which case every
            // call fails before a Bundle is returned.
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same dispatch for the list; the cast is non-null because the emotionList property can
        // never hold null.
        if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.putParcelable("emotionList", this.emotionList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.putSerializable("emotionList", this.emotionList as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionsListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("startedFromThePush", this.startedFromThePush)
        return result
    }

    /**
     * Mirrors toBundle key for key and uses the same Parcelable-first choice, so
     * fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestKeyFragmentResult", this.requestKeyFragmentResult)
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Serializable?)
        } else {
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.set("emotionList", this.emotionList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.set("emotionList", this.emotionList as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionsListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("startedFromThePush", this.startedFromThePush)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle made by toBundle or by the matching navigation
         * action. Checks run in the order requestKeyFragmentResult, emotion, emotionList,
         * startedFromThePush, and the first absent required key throws IllegalArgumentException.
         * Example: a Bundle holding requestKeyFragmentResult = null, emotion = null and a list,
         * with no startedFromThePush key, yields arguments (null, null, list, false).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeelingsFragmentArgs {
            var startedFromThePush1: Boolean
            // The class loader is set before any get call so the Bundle can unparcel the app's own
            // model classes.
            bundle.classLoader = FeelingsFragmentArgs::class.java.classLoader
            var requestKeyFragmentResult1: String?
            val emotion1: EmotionModel?
            val emotionList1: EmotionsListModel?
            if (bundle.containsKey("requestKeyFragmentResult")) {
                // Only the key's presence is enforced; getString may still return null, which the
                // nullable field accepts.
                requestKeyFragmentResult1 = bundle.getString("requestKeyFragmentResult")
            } else {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("emotion")) {
                throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                Serializable::class.java.isAssignableFrom(EmotionModel::class.java)
            ) {
                // bundle.get returns whichever form toBundle stored, and the cast accepts null, so
                // an explicitly stored null emotion passes through.
                emotion1 = bundle.get("emotion") as EmotionModel?
                if (!bundle.containsKey("emotionList")) {
                    throw IllegalArgumentException("Required argument \"emotionList\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)
                ) {
                    emotionList1 = bundle.get("emotionList") as EmotionsListModel?
                    if (emotionList1 != null) {
                        // The flag is optional: a missing key means false, the same as the
                        // constructor default.
                        if (bundle.containsKey("startedFromThePush")) {
                            startedFromThePush1 = bundle.getBoolean("startedFromThePush")
                        } else {
                            startedFromThePush1 = false
                        }
                        return FeelingsFragmentArgs(
                            requestKeyFragmentResult1,
                            emotion1,
                            emotionList1,
                            startedFromThePush1
                        )
                    } else {
                        throw IllegalArgumentException("Argument \"emotionList\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EmotionsListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Reached only if EmotionModel implements neither interface; the list and the flag
                // are then never read.
                throw UnsupportedOperationException(EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        /**
         * Same checks in the same order as fromBundle, but values come from a SavedStateHandle
         * such as one filled by toSavedStateHandle; no class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeelingsFragmentArgs {
            val startedFromThePush1: Boolean?
            val requestKeyFragmentResult1: String?
            val emotion1: EmotionModel?
            val emotionList1: EmotionsListModel?
            if (savedStateHandle.contains("requestKeyFragmentResult")) {
                requestKeyFragmentResult1 = savedStateHandle.get<String>("requestKeyFragmentResult")
            } else {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("emotion")) {
                throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                Serializable::class.java.isAssignableFrom(EmotionModel::class.java)
            ) {
                emotion1 = savedStateHandle.get<EmotionModel>("emotion")
                if (!savedStateHandle.contains("emotionList")) {
                    throw IllegalArgumentException("Required argument \"emotionList\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)
                ) {
                    emotionList1 = savedStateHandle.get<EmotionsListModel>("emotionList")
                    if (emotionList1 == null) {
                        throw IllegalArgumentException("Argument \"emotionList\" is marked as non-null but was passed a null value")
                    }
                    if (savedStateHandle.contains("startedFromThePush")) {
                        // get<Boolean> yields a nullable Boolean, so a key present with a null
                        // value is rejected instead of becoming false; getBoolean on a Bundle
                        // cannot report null, which is why fromBundle has no such check.
                        startedFromThePush1 = savedStateHandle.get<Boolean>("startedFromThePush")
                        if (startedFromThePush1 == null) {
                            throw IllegalArgumentException("Argument \"startedFromThePush\" of type boolean does not support null values")
                        }
                    } else {
                        startedFromThePush1 = false
                    }
                    return FeelingsFragmentArgs(
                        requestKeyFragmentResult1,
                        emotion1,
                        emotionList1,
                        startedFromThePush1
                    )
                } else {
                    throw UnsupportedOperationException(EmotionsListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw UnsupportedOperationException(EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
