/*
 * Holds the string keys and fixed values used for analytics parameters, grouped in nested objects
 * by feature. Keys such as "source" or "id" repeat across groups with the same text. Each Source
 * object lists the values that go with its group's source key. Keys are snake_case, while the
 * Kotlin names are camelCase.
 */
package com.elravio.app.analytics

object EventKey {

    object User {
        const val email = "email"
        const val userId = "user_id"
        const val facebook = "facebook_id"
    }

    object Notification {
        const val type = "type"
    }

    object Onboarding {
        const val duration = "duration"
    }

    object Course {
        const val id = "course_id"
        const val name = "course_name"
    }

    object TheoryPractice {
        const val source = "source"
        const val id = "id"
        const val name = "name"

        /**
         * Values for the TheoryPractice source key, naming where a theory or practice was opened
         * from.
         */
        object Source {
            const val main = "main"
            const val courses = "courses"
            const val catalog = "catalog"
            const val mainSearch = "main_search"
            const val tests = "tests"
            const val notification = "notification"
            const val workoutEmotion = "workout_emotion"
        }
    }

    object Emotions{
        const val id = "emotion_id"
        const val name = "emotion_name"
        const val source = "source"
        const val point = "point"
        const val note = "note"
        const val activityId = "activity_id"
        const val date = "date"

        /**
         * Values for the Emotions source key; "notification" has the same text as
         * TheoryPractice.Source.notification.
         */
        object Source{
            const val mainScreen = "main_screen"
            const val lesson = "lesson"
            const val plus = "plus"
            const val notification = "notification"
        }
    }
}
