/*
 * Builds the navigation action from the emotion level screen to the consolidate emotion screen.
 * The outer constructor and the action class are both private, so callers can only get an action
 * through the companion factory, which returns it as NavDirections. The action reports the
 * navigation resource id and supplies an arguments bundle with the emotion under "emotion" and the
 * level under "emotionLevel".
 */
package com.elravio.app.ui.fragment.emotions.level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elravio.app.R
import com.elravio.app.model.EmotionModel
import java.io.Serializable

class EmotionLevelFragmentDirections private constructor() {
    private data class ActionNavigationEmotionLevelToNavigationConsolidateEmotion(
        val emotion: EmotionModel,
        val emotionLevel: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_navigation_emotion_level_to_navigation_consolidate_emotion

        /**
         * A fresh Bundle is built on each call. If EmotionModel is neither Parcelable nor
         * Serializable, the UnsupportedOperationException appears when getArguments is called, not
         * when the action is created.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putParcelable("emotion", this.emotion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmotionModel::class.java)) {
                result.putSerializable("emotion", this.emotion as Serializable)
            } else {
                throw UnsupportedOperationException(EmotionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("emotionLevel", this.emotionLevel)
            return result
        }
    }

    companion object {
        fun actionNavigationEmotionLevelToNavigationConsolidateEmotion(
            emotion: EmotionModel,
            emotionLevel: Int
        ): NavDirections =
            ActionNavigationEmotionLevelToNavigationConsolidateEmotion(emotion, emotionLevel)
    }
}
