/*
 * Carries the two arguments of the emotion level screen, a nullable request key string and an
 * emotion model, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "requestKeyFragmentResult" and "emotion". The writers store the emotion as Parcelable if
 * EmotionModel implements it, otherwise as Serializable, and throw UnsupportedOperationException
 * if it is neither; the readers apply the same type rule. Both readers require both keys: a
 * missing key throws IllegalArgumentException, and so does a null emotion, while a null request
 * key is accepted.
 */
package com.elravio.app.ui.fragment.emotions.level

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.EmotionModel
import java.io.Serializable

data class EmotionLevelFragmentArgs(
        val requestKeyFragmentResult: String?,
        val emotion: EmotionModel
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a model implementing both is written with
     * putParcelable; fromBundle reads it back with bundle.get whichever put was used.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            __outBundle.putParcelable("emotion", this.emotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            __outBundle.putSerializable("emotion", this.emotion as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("requestKeyFragmentResult", this.requestKeyFragmentResult)
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            __outSavedStateHandle.set("emotion", this.emotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            __outSavedStateHandle.set("emotion", this.emotion as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmotionLevelFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable emotion
            // can be rebuilt with this app's classes.
            bundle.setClassLoader(EmotionLevelFragmentArgs::class.java.classLoader)
            val __requestKeyFragmentResult : String?
            if (bundle.containsKey("requestKeyFragmentResult")) {
                __requestKeyFragmentResult = bundle.getString("requestKeyFragmentResult")
            } else {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            }
            val __emotion : EmotionModel?
            if (bundle.containsKey("emotion")) {
                if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the explicit
                    // check below and becomes an IllegalArgumentException rather than a cast
                    // failure.
                    __emotion = bundle.get("emotion") as EmotionModel?
                } else {
                    throw UnsupportedOperationException(EmotionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__emotion == null) {
                    throw IllegalArgumentException("Argument \"emotion\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
            }
            return EmotionLevelFragmentArgs(__requestKeyFragmentResult, __emotion)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmotionLevelFragmentArgs {
            val __requestKeyFragmentResult : String?
            if (savedStateHandle.contains("requestKeyFragmentResult")) {
                // As in fromBundle, only the key must exist; a stored null gives a null request
                // key.
                __requestKeyFragmentResult = savedStateHandle["requestKeyFragmentResult"]
            } else {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            }
            val __emotion : EmotionModel?
            if (savedStateHandle.contains("emotion")) {
                if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                    __emotion = savedStateHandle["emotion"]
                } else {
                    throw UnsupportedOperationException(EmotionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null emotion is rejected here because the constructor takes a non-null
                // EmotionModel.
                if (__emotion == null) {
                    throw IllegalArgumentException("Argument \"emotion\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
            }
            return EmotionLevelFragmentArgs(__requestKeyFragmentResult, __emotion)
        }
    }
}
