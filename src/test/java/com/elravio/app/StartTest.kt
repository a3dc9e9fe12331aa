/*
 * Checks where the app lands at launch. A fresh start reaches the welcome destination, and a user
 * signed up through the repository beforehand reaches the main host.
 */
package com.elravio.app

import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun newUserStartsAtWelcome() {
        val activity = startApp()
        waitUntil { visibleTexts(activity.window.decorView).isNotEmpty() }
        assertEquals(R.id.navigation_welcome, activity.mainNav().currentDestination?.id)
    }

    @Test
    fun loggedInUserStartsAtMainScreen() {
        signUp()
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
    }
}
