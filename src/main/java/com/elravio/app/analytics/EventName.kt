/*
 * Holds the analytics event name strings, grouped by feature in nested objects so that callers
 * reference names such as EventName.Course.courseStarted. Each value is a snake_case string meant
 * as the name argument of AnalyticsManager.logEvent. Paired names like Started and Ended mark the
 * two ends of one activity, and parameters for these events come from EventKey.
 */
package com.elravio.app.analytics

object EventName {

    object Notification {
        const val notificationOpened = "notification_opened"
    }

    object Registration {
        const val registerScreenFinished = "register_screen_finished"
    }

    object Subscription {
        const val subscriptionScreenClosed = "subscription_screen_closed"
    }

    object Emotion {
        const val newEmotionClicked = "new_emotion_clicked"
        const val emotionTabClicked = "emotion_tab_clicked"
        const val makeANoteClicked = "make_a_note_clicked"
        const val feelingClicked = "feeling_clicked"
        const val workoutEmotionClicked = "workout_emotion_clicked"
    }

    object Theory {
        const val theoryPracticeStarted = "theory_practice_started"
        const val theoryPracticeEnded = "theory_practice_ended"
    }

    object Course {
        const val courseStarted = "course_started"
        const val courseEnded = "course_ended"
    }

    object Diary{
        const val dairyScreen = "dairy_screen"
    }

    object Library{
        const val libraryScreen = "library_screen"
    }
}
