/*
 * Builds the NavDirections for three navigation actions tied to the feelings screen. Each
 * companion factory returns a private data class or an ActionOnlyNavDirections that pairs an R.id
 * action with a Bundle of arguments. The navigation component reads getActionId and getArguments
 * from it. The argument keys and storage rules match those of FeelingsFragmentArgs.
 */
package com.elravio.app.ui.fragment.emotions.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EmotionsListModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, so no instance
 * is created.
 */
class FeelingsFragmentDirections private constructor() {
    companion object {
        /**
         * Because startedFromThePush defaults to false, callers that omit it still get the flag
         * key written as false rather than absent.
         */
        fun actionNavigationEmotionsToFeelings(
            requestKeyFragmentResult: String?,
            emotion: EmotionModel?,
            emotionList: EmotionsListModel,
            startedFromThePush: Boolean = false
        ): NavDirections = ActionNavigationEmotionsToFeelings(
            requestKeyFragmentResult,
            emotion,
            emotionList,
            startedFromThePush
        )

        /**
         * emotion is non-null here, unlike in the feelings action, so this action always writes a
         * real value under that key.
         */
        fun actionNavigationFeelingsToNavigationEmotionLevel(
            requestKeyFragmentResult: String?,
            emotion: EmotionModel
        ): NavDirections = ActionNavigationFeelingsToNavigationEmotionLevel(
            requestKeyFragmentResult,
            emotion
        )

        /**
         * Carries no arguments; ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionNavigationFeelingsToNavigationDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_feelings_to_navigation_dashboard)
    }

    private data class ActionNavigationEmotionsToFeelings(
        val requestKeyFragmentResult: String?,
        val emotion: EmotionModel?,
        val emotionList: EmotionsListModel,
        val startedFromThePush: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_navigation_emotions_to_feelings

        /**
         * Writes the same four keys in the same form as FeelingsFragmentArgs.toBundle, so
         * fromBundle finds every required key; a null emotion is still written as a present key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
            // The Parcelable-or-Serializable choice rests on the declared EmotionModel class, so
            // it is the same for every instance, and Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putParcelable("emotion", this.emotion as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putSerializable("emotion", this.emotion as Serializable?)
            } else {
                throw UnsupportedOperationException(EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
                result.putParcelable("emotionList", this.emotionList as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmotionsListModel::class.java)) {
                result.putSerializable("emotionList", this.emotionList as Serializable)
            } else {
                throw UnsupportedOperationException(EmotionsListModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("startedFromThePush", this.startedFromThePush)
            return result
        }
    }

    private data class ActionNavigationFeelingsToNavigationEmotionLevel(
        val requestKeyFragmentResult: String?,
        val emotion: EmotionModel
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_navigation_feelings_to_navigation_emotion_level

        /**
         * Only two keys are written; neither a list nor a push flag travels with this action.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("requestKeyFragmentResult", this.requestKeyFragmentResult)
            if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                // The cast is non-null because the emotion property cannot hold null.
                result.putParcelable("emotion", this.emotion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putSerializable("emotion", this.emotion as Serializable)
            } else {
                throw UnsupportedOperationException(EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }
}
