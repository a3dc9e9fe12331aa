/*
 * Carries four navigation arguments for the emotions screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The to-methods write every key. A class check
 * picks the Parcelable or Serializable form of each model. The from-methods read the same keys
 * back and throw IllegalArgumentException on a missing required key or a null emotionList. The key
 * strings and the encoding must match across all four converters, or a round trip loses or rejects
 * a value.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import java.io.Serializable

/**
 * requestKeyFragmentResult and emotion may hold null, but their keys must still be present when
 * read back. emotionList must be non-null. startedFromThePush falls back to false when its key is
 * absent.
 */
data class EmotionsFragmentArgs(
    val requestKeyFragmentResult: String?,
    val emotion: EmotionModel?,
    val emotionList: EmotionsListModel,
    val startedFromThePush: Boolean = false
) : NavArgs {
    /**
     * Writes all four keys, even those whose value is null, so that the containsKey checks in
     * fromBundle pass. For example, a null emotion is stored as a null Parcelable under "emotion"
     * and is read back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
        // The check depends only on the declared supertypes of EmotionModel, so every call takes
        // the same branch. Parcelable wins when the model implements both interfaces, and the last
        // branch throws only when it implements neither.
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putParcelable("emotion", this.emotion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.putSerializable("emotion", this.emotion as Serializable?)
        } else {
            throw UnsupportedOperationException(
                EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.putParcelable("emotionList", this.emotionList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.putSerializable("emotionList", this.emotionList as Serializable)
        } else {
            throw UnsupportedOperationException(
                EmotionsListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("startedFromThePush", this.startedFromThePush)
        return result
    }

    /**
     * Mirrors toBundle key for key but stores the values in a SavedStateHandle, so that
     * fromSavedStateHandle can read them back under the same names.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestKeyFragmentResult", this.requestKeyFragmentResult)
        if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
            result.set("emotion", this.emotion as Serializable?)
        } else {
            throw UnsupportedOperationException(
                EmotionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.set("emotionList", this.emotionList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
            result.set("emotionList", this.emotionList as Serializable)
        } else {
            throw UnsupportedOperationException(
                EmotionsListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("startedFromThePush", this.startedFromThePush)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmotionsFragmentArgs {
            // Sets this class's class loader on the bundle so that the model classes stored in it
            // can be unmarshalled when they are read.
            bundle.setClassLoader(EmotionsFragmentArgs::class.java.getClassLoader())
            // Checks run in a fixed order (requestKeyFragmentResult, emotion, emotionList), and
            // the first missing key throws. A key that is present but holds null is accepted for
            // requestKeyFragmentResult and emotion. For example, a bundle that lacks "emotion"
            // throws even though the field is nullable.
            if (!bundle.containsKey("requestKeyFragmentResult")) {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            } else {
                val requestKeyFragmentResult = bundle.getString("requestKeyFragmentResult")
                if (!bundle.containsKey("emotion")) {
                    throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
                } else {
                    val emotion: EmotionModel?
                    if (!Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) && !Serializable::class.java
                            .isAssignableFrom(EmotionModel::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            EmotionModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The stored value is cast straight to EmotionModel whichever form was
                        // used to write it, and a null value gives a null emotion.
                        emotion = bundle["emotion"] as EmotionModel?
                        if (!bundle.containsKey("emotionList")) {
                            throw IllegalArgumentException("Required argument \"emotionList\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java) && !Serializable::class.java
                                .isAssignableFrom(EmotionsListModel::class.java)
                        ) {
                            throw UnsupportedOperationException(
                                EmotionsListModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            // A present emotionList key that holds null is rejected below, because
                            // the field is non-null.
                            val emotionList = bundle["emotionList"] as EmotionsListModel?
                            if (emotionList == null) {
                                throw IllegalArgumentException("Argument \"emotionList\" is marked as non-null but was passed a null value.")
                            } else {
                                // startedFromThePush is the only optional key. A bundle with only
                                // the three required keys yields startedFromThePush = false.
                                return EmotionsFragmentArgs(
                                    requestKeyFragmentResult,
                                    emotion,
                                    emotionList,
                                    if (bundle.containsKey("startedFromThePush")) bundle.getBoolean("startedFromThePush") else false
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmotionsFragmentArgs {
            // Follows the same order and rules as fromBundle, but reads through
            // SavedStateHandle.get instead of from a bundle.
            if (!savedStateHandle.contains("requestKeyFragmentResult")) {
                throw IllegalArgumentException("Required argument \"requestKeyFragmentResult\" is missing and does not have an android:defaultValue")
            } else {
                val requestKeyFragmentResult =
                    savedStateHandle.get<String?>("requestKeyFragmentResult")
                if (!savedStateHandle.contains("emotion")) {
                    throw IllegalArgumentException("Required argument \"emotion\" is missing and does not have an android:defaultValue")
                } else {
                    val emotion: EmotionModel?
                    if (!Parcelable::class.java.isAssignableFrom(EmotionModel::class.java) && !Serializable::class.java
                            .isAssignableFrom(EmotionModel::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            EmotionModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        emotion = savedStateHandle.get<Any>("emotion") as EmotionModel?
                        if (!savedStateHandle.contains("emotionList")) {
                            throw IllegalArgumentException("Required argument \"emotionList\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java) && !Serializable::class.java
                                .isAssignableFrom(EmotionsListModel::class.java)
                        ) {
                            throw UnsupportedOperationException(
                                EmotionsListModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            val emotionList = savedStateHandle.get<Any>("emotionList") as EmotionsListModel?
                            if (emotionList == null) {
                                throw IllegalArgumentException("Argument \"emotionList\" is marked as non-null but was passed a null value")
                            } else {
                                return EmotionsFragmentArgs(
                                    requestKeyFragmentResult,
                                    emotion,
                                    emotionList,
                                    if (savedStateHandle.contains("startedFromThePush")) {
                                        // Unlike fromBundle, a present startedFromThePush key that
                                        // holds null throws instead of falling back to false.
                                        savedStateHandle.get<Boolean?>("startedFromThePush")
                                            ?: throw IllegalArgumentException("Argument \"startedFromThePush\" of type boolean does not support null values")
                                    } else {
                                        false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
