/*
 * Builds NavDirections for the two navigation actions that lead away from the emotions screen,
 * each pairing an action id from R.id with a Bundle of arguments. The outer constructor and both
 * action classes are private, so the companion factories are the only way to obtain these objects.
 * Each getArguments writes its keys in the same string-keyed, Parcelable-or-Serializable form that
 * EmotionsFragmentArgs.toBundle uses.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import java.io.Serializable

class EmotionsFragmentDirections private constructor() {
    /**
     * Carries only requestKeyFragmentResult and a non-null emotion, so this action writes no
     * emotionList or startedFromThePush key.
     */
    private data class ActionNavigationEmotionsToNavigationEmotionLevel(
        val requestKeyFragmentResult: String?,
        val emotion: EmotionModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_emotions_to_navigation_emotion_level

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
            if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                // The non-null cast matches the non-null emotion field. Parcelable is preferred
                // when the model implements both interfaces.
                result.putParcelable("emotion", this.emotion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putSerializable("emotion", this.emotion as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Holds the same four fields as EmotionsFragmentArgs, with the same nullability and default,
     * and getArguments writes the same keys.
     */
    private data class ActionNavigationEmotionsToNavigationFeelings(
        val requestKeyFragmentResult: String?,
        val emotion: EmotionModel?,
        val emotionList: EmotionsListModel,
        val startedFromThePush: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_emotions_to_navigation_feelings

        /**
         * Writes every key even when its value is null or false, so a reader that checks for key
         * presence finds all four.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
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
    }

    companion object {
        /**
         * Returns the private action typed as NavDirections, so callers see only its action id and
         * arguments.
         */
        fun actionNavigationEmotionsToNavigationEmotionLevel(
            requestKeyFragmentResult: String?,
            emotion: EmotionModel
        ): NavDirections {
            return ActionNavigationEmotionsToNavigationEmotionLevel(requestKeyFragmentResult, emotion)
        }

        /**
         * startedFromThePush defaults to false, so callers that omit it still get that key
         * written, holding false.
         */
        fun actionNavigationEmotionsToNavigationFeelings(
            requestKeyFragmentResult: String?,
            emotion: EmotionModel?,
            emotionList: EmotionsListModel,
            startedFromThePush: Boolean = false
        ): NavDirections {
            return ActionNavigationEmotionsToNavigationFeelings(
                requestKeyFragmentResult,
                emotion,
                emotionList,
                startedFromThePush
            )
        }
    }
}
