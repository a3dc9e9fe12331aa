/*
 * Lists the navigation actions available from the main host as factory functions. Each function
 * wraps one action id in ActionOnlyNavDirections, so none of them carries arguments. The private
 * constructor leaves the companion as the only way to get these directions. Callers that need
 * arguments, such as the emotions screen opened with a request key and a list, navigate by id with
 * their own bundle instead.
 */
package com.elravio.app.ui.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elravio.app.R

class MainHostFragmentDirections private constructor() {
  companion object {
    fun actionCourseDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_course_detail)

    fun actionPersonalCourseDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personal_course_detail)

    fun actionEmotions(): NavDirections = ActionOnlyNavDirections(R.id.action_emotions)

    fun actionFeelings(): NavDirections = ActionOnlyNavDirections(R.id.action_feelings)

    fun actionSubscription(): NavDirections = ActionOnlyNavDirections(R.id.action_subscription)

    fun actionPlayer(): NavDirections = ActionOnlyNavDirections(R.id.action_player)

    fun actionPracticeSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_practice_search)

    fun actionLibrary(): NavDirections = ActionOnlyNavDirections(R.id.action_library)

    fun actionDiary(): NavDirections = ActionOnlyNavDirections(R.id.action_diary)

    fun actionNavigationMainHostToAuthNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_main_host_to_auth_navigation_graph)
  }
}
