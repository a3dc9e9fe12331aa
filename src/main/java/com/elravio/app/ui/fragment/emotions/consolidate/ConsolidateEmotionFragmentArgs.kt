/*
 * Holds the two required arguments of the consolidate screen, an emotion model and an integer
 * level, and converts them to and from a Bundle or a SavedStateHandle under the keys "emotion" and
 * "emotionLevel". On writing, a runtime check on EmotionModel's class chooses Parcelable or
 * Serializable storage, and UnsupportedOperationException is thrown if the class is neither. On
 * reading, each key must be present and non-null, or IllegalArgumentException is thrown. Each from
 * method therefore restores the two values that the matching to method stored.
 */
package com.elravio.app.ui.fragment.emotions.consolidate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.EmotionModel
import java.io.Serializable

data class ConsolidateEmotionFragmentArgs(
    val emotion: EmotionModel,
    val emotionLevel: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putParcelable("emotion", this.emotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putSerializable("emotion", this.emotion as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any Int is stored as-is, including zero or a negative value; no range is enforced here.
        result.putInt("emotionLevel", this.emotionLevel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Serializable)
        } else {
            throw UnsupportedOperationException(EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("emotionLevel", this.emotionLevel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsolidateEmotionFragmentArgs {
            // The bundle is given this class's loader so that the stored EmotionModel can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(ConsolidateEmotionFragmentArgs::class.java.classLoader)
            val __emotion : EmotionModel?
            if (bundle.containsKey("emotion")) {
                if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                    // The untyped get is cast afterwards, so a value of another type under
                    // "emotion" fails with ClassCastException.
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
            // getInt returns 0 for a missing key, so this presence check is what makes a missing
            // level an error instead of a silent 0.
            if (bundle.containsKey("emotionLevel")) {
                val __emotionLevel : Int
                // In this branch a bundle always yields a primitive, so no null check is needed
                // here, unlike the SavedStateHandle path.
                __emotionLevel = bundle.getInt("emotionLevel")
                return ConsolidateEmotionFragmentArgs(__emotion, __emotionLevel)
            } else {
                throw IllegalArgumentException("Required argument \"emotionLevel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsolidateEmotionFragmentArgs {
            val __emotion : EmotionModel?
            if (savedStateHandle.contains("emotion")) {
                if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                    __emotion = savedStateHandle.get<EmotionModel?>("emotion")
                } else {
                    throw UnsupportedOperationException(EmotionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__emotion == null) {
                    throw IllegalArgumentException("Argument \"emotion\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
            }
            val __emotionLevel : Int?
            if (savedStateHandle.contains("emotionLevel")) {
                // The handle stores boxed values, so an explicit null can be stored under this
                // key; it is rejected below.
                __emotionLevel = savedStateHandle["emotionLevel"]
                if (__emotionLevel == null) {
                    throw IllegalArgumentException("Argument \"emotionLevel\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emotionLevel\" is missing and does not have an android:defaultValue")
            }
            return ConsolidateEmotionFragmentArgs(__emotion, __emotionLevel)
        }
    }
}
